/*
 * A Robolectric test that resolves the activity class from the package's launch intent, runs it to
 * resumed, drains the main looper and draws the decor view into a PNG, printing its path.
 */
package love.onglyman.pic2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

// Starts the manifest's launcher activity as a device would and saves a screenshot.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception
	{
		// An inline executor makes AsyncTask decodes run synchronously, so images are ready before
		// the screenshot.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("love.onglyman.pic2");
		Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		View decor = Robolectric.buildActivity(main, intent).setup().get().getWindow().getDecorView();
		// This runs posted main-thread work, such as onPostExecute and layout, before drawing.
		ShadowLooper.idleMainLooper();
		// The bitmap is sized to the laid-out decor; a zero width or height would make
		// createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		String path = "target/screenshot.png";
		shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(path));
		System.out.println(path);
	}
}
