/*
 * An ImageView that fits a bitmap to the whole display and lets a pinch gesture zoom it. Scale
 * callbacks and bitmapResume both write the one mMatrix and apply it, so zoom accumulates until
 * bitmapResume resets it. setBitmap must come before bitmapResume, which reads mBitmap's size.
 */
package love.onglyman.pic2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class SImageView extends ImageView {

	private Matrix mMatrix = new Matrix();
	private Bitmap mBitmap;
	private ScaleGestureDetector mScaleDetector;

	public SImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The MATRIX scale type is needed for setImageMatrix to take effect.
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector)
			{
				// Scaling about the focus point compounds onto the current zoom and keeps that
				// point fixed on screen.
				mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				setImageMatrix(mMatrix);
				return true;
			}
		});
	}

	public void setBitmap(Context context, Bitmap bitmap)
	{
		mBitmap = bitmap;
		setImageBitmap(bitmap);
		bitmapResume(context);
	}

	public void bitmapResume(Context context)
	{
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// This fits to the display size, not the view size, keeping aspect ratio and centering;
		// 400 x 300 on 480 x 800 scales by 1.2 to 480 x 360, placed 220 down.
		mMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
				new RectF(0, 0, dm.widthPixels, dm.heightPixels), Matrix.ScaleToFit.CENTER);
		setImageMatrix(mMatrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Every touch goes only to the scale detector, so no click or scroll handling runs.
		return mScaleDetector.onTouchEvent(event);
	}
}
