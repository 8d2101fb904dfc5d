/*
 * Drives the app end to end: the grid shows four thumbnails, a stale decode leaves a cell alone,
 * and the viewer fits, pages, pinch-zooms, refits in landscape and closes. AsyncTasks run inline,
 * so each decode finishes at once while its onPostExecute waits for the looper to idle.
 */
package love.onglyman.pic2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.View;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Pic2Test {

	private static Bitmap shown(View view)
	{
		// This assumes the drawable is a BitmapDrawable, as setImageBitmap produces.
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
	}

	private static void assertFits(ImageView view)
	{
		DisplayMetrics dm = view.getResources().getDisplayMetrics();
		Matrix fit = new Matrix();
		// The expected matrix for a 400 x 300 bitmap fitted centered into the display, the same
		// mapping bitmapResume builds.
		fit.setRectToRect(new RectF(0, 0, 400, 300), new RectF(0, 0, dm.widthPixels, dm.heightPixels), Matrix.ScaleToFit.CENTER);
		assertEquals(fit, view.getImageMatrix());
	}

	@Test
	public void gridShowsThumbnailsAndOpensViewer()
	{
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ShadowLooper.idleMainLooper();
		GridView grid = main.findViewById(R.id.gridview);
		assertEquals(4, grid.getChildCount());
		assertEquals(100, shown(grid.getChildAt(3)).getWidth());
		// A late decode leaves the cell's newer image.
		ImageView cell = (ImageView) grid.getChildAt(0);
		// Both requests decode inline, but bg's result is posted to the looper, so when it runs
		// the tag already reads m2 and it is skipped.
		AppContent.mImageWorker.loadImage(R.drawable.bg, cell);
		AppContent.mImageWorker.loadImage(R.drawable.m2, cell);
		ShadowLooper.idleMainLooper();
		assertSame(shown(grid.getChildAt(1)), shown(cell));

		// Row 3, shishen: 1.png is 400 x 300, 2.png 300 x 400.
		grid.performItemClick(null, 3, 3);
		// The viewer is built from the intent MainActivity recorded, since Robolectric does not
		// start it by itself.
		ActivityController<ImageZoomActivity> controller = Robolectric.buildActivity(ImageZoomActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		ImageZoomActivity viewer = controller.get();
		ImageView view = viewer.findViewById(R.id.iv_content);
		assertFits(view);
		// Left and right page between the row's two images, told apart by widths 300 and 400.
		viewer.findViewById(R.id.iv_left).performClick();
		assertEquals(300, shown(view).getWidth());
		viewer.findViewById(R.id.iv_right).performClick();
		assertEquals(400, shown(view).getWidth());

		// The expected pinch result is the fitted matrix scaled by 1.5 about the gesture's
		// midpoint (100, 200).
		Matrix zoomed = new Matrix(view.getImageMatrix());
		zoomed.postScale(1.5f, 1.5f, 100, 200);
		PointerCoords a = new PointerCoords(), b = new PointerCoords();
		a.x = b.x = 100;
		// Two pointers on x = 100 spread about y = 200 to spans 100, 200 and 300; the last move
		// widens 200 to 300, the 1.5 factor expected, after earlier events begin the gesture.
		for (int spread = 50; spread <= 150; spread += 50)
		{
			a.y = 200 - spread;
			b.y = 200 + spread;
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, spread == 50 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 2, new int[] {0, 1}, new PointerCoords[] {a, b}, 0, 1, 1, 0, 0, 0, 0));
		}
		assertEquals(zoomed, view.getImageMatrix());
		// After switching to landscape, the image must again fit the display, with the pinch zoom
		// discarded.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertFits(view);

		// The back button must finish the viewer.
		viewer.findViewById(R.id.bt_back).performClick();
		assertTrue(viewer.isFinishing());
	}
}
