/*
 * Full-screen viewer for the images in the asset folder picked by the "index" extra, which
 * launcherActivity sets. The id field is the position within AppContent.getImages(index). The left
 * and right buttons step it with wraparound, and each step decodes that asset again and passes the
 * bitmap to SImageView. After a configuration change the view re-applies its current bitmap.
 */
package love.onglyman.pic2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;

public class ImageZoomActivity extends Activity implements View.OnClickListener {

	private SImageView ivContent;
	private int index;
	private static final String _INDEX = "index";
	private Bitmap bitmap;
	private int id;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_image_zoom);
		context = this;
		init();
	}

	private void init() 
	{
		ivContent = findViewById(R.id.iv_content);
		// The folder index defaults to 0 when the extra is missing.
		index = getIntent().getIntExtra(_INDEX, 0);
		// Starts at the first image, which matches the default value 0 of id.
		showImg(0);
		findViewById(R.id.bt_back).setOnClickListener(this);
		findViewById(R.id.iv_left).setOnClickListener(this);
		findViewById(R.id.iv_right).setOnClickListener(this);
	}

	public static void launcherActivity(Context context, int index) 
	{
		Intent intent = new Intent(context, ImageZoomActivity.class);
		intent.putExtra(_INDEX, index);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		case R.id.bt_back:
			finish();
			break;
		case R.id.iv_left:
			toLeft();
			break;
		case R.id.iv_right:
			toRight();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取当前图片数量
	 */
	private int getImagesLength()
	{
		// Each call asks AppContent again; after the first listing it returns the stored array.
		return AppContent.getImages(index).length;
	}

	private void toLeft() 
	{
		id--;
		// Wraps from the first image to the last; with 5 images, id goes 0 → -1 → 4.
		if (id < 0) 
		{
			id = getImagesLength() - 1;
		}
		showImg(id);
	}

	private void toRight() 
	{
		id++;
		// Wraps from the last image to the first; with 5 images, id goes 4 → 5 → 0.
		if (id > getImagesLength() - 1) 
		{
			id = 0;
		}
		showImg(id);
	}

	private void showImg(int id)
	{
		
		try
		{
			// Opens the asset at position id and decodes it at full size.
			InputStream is = context.getResources().getAssets().open(AppContent.getImages(index)[id]);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			ivContent.setBitmap(context, bitmap);
		}catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
		// Both orientations take the same step, re-applying the current bitmap for the new layout.
		if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE)
		{
			ivContent.bitmapResume(context);
		}
		else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT)
		{

			ivContent.bitmapResume(context);
		}
		 
		if(newConfig.hardKeyboardHidden==Configuration.HARDKEYBOARDHIDDEN_NO)
		{ 

		}
		else if(newConfig.hardKeyboardHidden==Configuration.HARDKEYBOARDHIDDEN_YES)
		{

		}
	}

}
