/*
 * On each broadcast, asks DroidXLibraryManager whether chkProc holds. While it does, the
 * ParentCheckAlarm is scheduled again. Once it fails, or no manager instance exists, it cancels a
 * fixed-id notification and the alarm.
 */
package net.melvivio.droidx3.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.melvivio.d3o.library.StringDecoder;
import net.melvivio.d3o.library.ParentCheckAlarm;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/**
 * <p>BroadcastReceiver for checking parent process</p>
 */

public class LibraryParentCheckReceiver extends BroadcastReceiver {

	private final String logTag = LibraryParentCheckReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {

		// The application context outlives this onReceive call, so it is the one handed to the
		// alarm and the notification service.
		Context appContext = context.getApplicationContext();
		
		checkParentProcess(appContext);
	}
	
	private void checkParentProcess(Context appContext) {
		
		DXLog.LOGT(logTag, StringDecoder.decode(""));

		ParentCheckAlarm alarm = new ParentCheckAlarm(appContext);
		
		// A null instance falls to the else branch, so the alarm is cancelled rather than a
		// NullPointerException being thrown.
		if (DroidXLibraryManager.getInstance() != null && 
				DroidXLibraryManager.getInstance().chkProc()) {
			
			DXLog.LOGT(logTag, StringDecoder.decode(""));
			alarm.scheduleCheck();
			
		} else {
			
			DXLog.LOGT(logTag, StringDecoder.decode(""));
			cancelNotification(appContext);
			alarm.cancelCheck();
		}
	}
	
	private void cancelNotification(Context appContext) {
		NotificationManager notificationManager = (NotificationManager)appContext.getSystemService(StringDecoder.decode(""));
		
		if (notificationManager != null) {
			notificationManager.cancel(-60876);
		}
	}

}
