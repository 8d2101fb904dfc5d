/*
 * An in-memory bitmap cache keyed by drawable resource id, whose capacity, memCacheSize from the
 * params, is counted in bitmap bytes through sizeOf.
 */
package love.onglyman.pic2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class ImageCache extends LruCache<Integer, Bitmap> {

	public ImageCache(Context context, ImageCacheParams cacheParams)
	{
		super(cacheParams.memCacheSize);
	}

	@Override
	protected int sizeOf(Integer key, Bitmap bitmap)
	{
		return bitmap.getByteCount();
	}

	public static class ImageCacheParams {

		public int memCacheSize;

		public ImageCacheParams(String uniqueName)
		{
		}
	}
}
