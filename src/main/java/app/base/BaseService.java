/*
 * Service base class giving subclasses three helpers: a short toast from a string resource, a
 * check of whether this process is in the foreground, and a broadcast that closes system dialogs.
 */
package app.base;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

public abstract class BaseService extends Service
{
	public final String tag = "BaseService";

	public final void showToast(int message)
	{
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public final boolean isInBackground()
	{
		ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
		// getMyMemoryState fills the passed record with this process's own importance, so no
		// process list has to be scanned.
		ActivityManager.getMyMemoryState(appProcessInfo);
		// Any importance but foreground counts, so a merely visible process is in the background too.
		boolean inBackground = appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		String msg = "Is in background: " + inBackground;
		Log.i(tag, msg);
		return inBackground;
	}

	public final void closeSystemDialogs()
	{
		// From Android 12 on, the platform restricts this broadcast, so it is sent only on older
		// releases.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
		{
			Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
			sendBroadcast(intent);
		}
	}
}
