/*
 * Sets up app-wide state when the process starts: a shared thumbnail loader backed by an image
 * cache, plus the list of asset folders under "mmpic". getImages turns one gridImage row into the
 * full asset paths of its folder and keeps each listing keyed by row index. getImages reads the
 * static context, so it depends on onCreate having run first.
 */
package love.onglyman.pic2;

import android.app.Application;
import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AppContent extends Application {

	public static Context context;
	public static ImageResizer mImageWorker = null;
	private static final String IMAGE_CACHE_DIR = "thumbs";
	
	public static String[] imagedirs = null;
	
	private static Map<Integer,String[]> imagepathsMap = new HashMap<Integer,String[]>();
	
	public static final Object[][] gridImage = {
		{R.drawable.m1,"meinv"},
		{R.drawable.m2,"xiaoqingxi"},
		{R.drawable.m3,"youhuo"},
		{R.drawable.m4,"shishen"}
	};
	
	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(IMAGE_CACHE_DIR);
		final int imageThumbSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
		// Memory class is in megabytes. It is multiplied before the divide, so a memory class of
		// 48 gives 48*1024*1024/3 = 16,777,216 bytes.
		cacheParams.memCacheSize = 1024 * 1024 * Utils.getMemoryClass(context) / 3;
		mImageWorker = new ImageResizer(context, imageThumbSize); 
		mImageWorker.setLoadingImage(android.R.color.transparent);
		mImageWorker.setImageCache(new ImageCache(context,cacheParams));
		try {
			imagedirs = context.getResources().getAssets().list("mmpic");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static String[] getImages(int index)
	{
		
		String[] imgs = imagepathsMap.get(index);
		// Only successful listings are stored, so a folder whose listing threw is listed again on
		// the next call.
		if(imgs == null)
		{
			try 
			{
				String path = "mmpic/"+gridImage[index][1];
				imgs = context.getResources().getAssets().list(path);
				// Each bare file name is prefixed so that AssetManager.open can use it as is. For
				// example, "a.jpg" in row 0 becomes "mmpic/<row-0 name>/a.jpg".
				for(int j = 0;j<imgs.length;j++)
				{
					imgs[j] = path+"/"+imgs[j];
				}
				imagepathsMap.put(index, imgs);
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
		}
		return imgs;
	}
}
