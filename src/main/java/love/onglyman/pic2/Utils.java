/*
 * Returns the per-app heap limit in megabytes that ActivityManager reports for this device.
 */
package love.onglyman.pic2;

import android.app.ActivityManager;
import android.content.Context;

public class Utils {

	public static int getMemoryClass(Context context)
	{
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
	}
}
