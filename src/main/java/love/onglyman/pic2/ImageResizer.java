/*
 * Puts drawable resources into ImageViews, showing a cached bitmap at once or else a loading image
 * while a downsampled copy decodes off the main thread. setImageCache must be called before
 * loadImage, which reads the shared cache unconditionally. The view's tag holds its latest
 * requested id, so a decode that finishes late does not overwrite a newer request.
 */
package love.onglyman.pic2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

public class ImageResizer {

	private int mImageSize;
	private int mLoadingImage;
	private ImageCache mImageCache;

	public ImageResizer(Context context, int imageSize)
	{
		mImageSize = imageSize;
	}

	public void setLoadingImage(int resId)
	{
		mLoadingImage = resId;
	}

	public void setImageCache(ImageCache imageCache)
	{
		mImageCache = imageCache;
	}

	public void loadImage(final int resId, final ImageView imageView)
	{
		imageView.setTag(resId);
		Bitmap bitmap = mImageCache.get(resId);
		if (bitmap != null)
		{
			imageView.setImageBitmap(bitmap);
			return;
		}
		imageView.setImageResource(mLoadingImage);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params)
			{
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				// This bounds-only pass fills outWidth and outHeight without allocating pixels.
				BitmapFactory.decodeResource(imageView.getResources(), resId, options);
				options.inSampleSize = 1;
				// The sample size doubles while the short side, halved once more, still reaches
				// mImageSize; for 400 x 300 with size 100, 300/2 = 150 moves it to 2, then 300/4 =
				// 75 stops, giving 200 x 150.
				while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= mImageSize)
				{
					options.inSampleSize *= 2;
				}
				options.inJustDecodeBounds = false;
				Bitmap bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId, options);
				// This is cached on the background thread, so a later loadImage of this id skips
				// decoding.
				mImageCache.put(resId, bitmap);
				return bitmap;
			}

			@Override
			protected void onPostExecute(Bitmap bitmap)
			{
				if (imageView.getTag().equals(resId))
				{
					imageView.setImageBitmap(bitmap);
				}
			}
		}.execute();
	}
}
