/*
 * Handles each notification action intent on the IntentService worker thread. It splits the action
 * string into a package name and a target path and records them as a ScanResult in GlobalValues.
 * Then it either opens a removal or uninstall dialog or reports straight to the shared
 * ServiceCallback. Afterwards it cancels the item's notification and, when the group check allows,
 * the group notification. A separate exact-match action only reports a finished uninstall.
 */
package net.melvivio.droidx3.notification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

/**
 * <p>Handle click event (Action on notification, eg : UnInstall buttons)</p>
 */

public class NotificationActionIntentService extends IntentService {

	final private static String TAG = ServiceCallbackController.decodeString("");

	public NotificationActionIntentService() {
		super(DroidXState.decodeString(""));
	}

	@Override
	public void onHandleIntent(Intent intent) {
		// IntentService may pass null when restarted after its process died; nothing is done then.
		if (intent == null) {
			return;
		}

		NotificationManager notificationManager = null;
		notificationManager = (NotificationManager) getApplicationContext().getSystemService(ServiceCallbackController.decodeString(""));
		String action = intent.getAction();
		if (action != null && action.contains(DroidXState.decodeString("")) && action.contains(ServiceCallbackController.decodeString("")))
		{
			// The name runs from three characters past the first marker up to the second marker,
			// so the second must sit at least that far along or substring throws. The target path
			// starts at the same place and keeps everything to the end, second marker included.
			String packageName = action.substring(action.indexOf(DroidXState.decodeString(""))+3, action.indexOf(ServiceCallbackController.decodeString("")));
			String targetPath = action.substring(action.indexOf(DroidXState.decodeString(""))+3);
			
			ScanResult scanResult = new ScanResult();
			scanResult.setPackageName(packageName);
			scanResult.setTargetPath(targetPath);
			
			DXLog.LOGD(ServiceCallbackController.decodeString(""), DroidXState.decodeString("") + packageName+ServiceCallbackController.decodeString("") + targetPath);
			
			if(action.startsWith(DroidXState.decodeString("")))
			{
				if(packageName.startsWith(ServiceCallbackController.decodeString("")))	// remove file.
				{
					// Code 4 here and 3 in the uninstall branch set the kind of entry stored for
					// this ScanResult.
					GlobalValues.setMalwareStore(scanResult, 4);
					
					try
					{
						Intent alertIntent = new Intent(getApplicationContext(), DialogRemoveFile.class);
						// NEW_TASK is required to start an activity from a service context;
						// EXCLUDE_FROM_RECENTS keeps the dialog out of the recents list.
						int addFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;

						alertIntent.setFlags(addFlags);
						alertIntent.setAction(targetPath);
						alertIntent.putExtra(DroidXState.decodeString(""), true);
						startActivity(alertIntent);
					}catch(Exception e)
					{
						// If the dialog cannot start, the callback still gets the same result the
						// no-dialog branch reports.
						DXLog.LOGE(ServiceCallbackController.decodeString(""), DroidXState.decodeString(""));

						if (ServiceCallbackController.getServiceCallback() != null)
							ServiceCallbackController.getServiceCallback().onDialogRemoveFileRemoveNextFile(true);

					}
				}
				else	// Uninstall
				{
					GlobalValues.setMalwareStore(scanResult, 3);
					try
					{
						Intent alertIntent = new Intent(getApplicationContext(), DialogUnInstall.class);
						int addFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;

						alertIntent.setFlags(addFlags);
						alertIntent.setAction(packageName);
						alertIntent.putExtra(ServiceCallbackController.decodeString(""), false);
						startActivity(alertIntent);
					}catch(Exception e)
					{
						DXLog.LOGE(DroidXState.decodeString(""), ServiceCallbackController.decodeString(""));

						if (ServiceCallbackController.getServiceCallback() != null)
							ServiceCallbackController.getServiceCallback().onDialogUninstallRemoveNextAppFinished(false, null);

					}
				}
				if(notificationManager != null)
				{
					// The id is the package name's hashCode, so only an identical package string
					// cancels this notification.
					notificationManager.cancel(packageName.hashCode()); //Remove notification

				}
			}
			else if(action.startsWith(DroidXState.decodeString("")))
			{
				// Records the same entry as above but opens no dialog and reports to the callback
				// at once.
				if(packageName.startsWith(ServiceCallbackController.decodeString("")))	// remove file.
				{
					GlobalValues.setMalwareStore(scanResult, 4);

					if (ServiceCallbackController.getServiceCallback() != null)
						ServiceCallbackController.getServiceCallback().onDialogRemoveFileRemoveNextFile(true);

				}
				else	// Uninstall
				{
					GlobalValues.setMalwareStore(scanResult, 3);

					if (ServiceCallbackController.getServiceCallback() != null)
						ServiceCallbackController.getServiceCallback().onDialogUninstallRemoveNextAppFinished(false, null);

				}
				if(notificationManager != null)
				{
					notificationManager.cancel(packageName.hashCode()); //Remove notification

				}
			}
			// Runs after either branch; the group id is cancelled only when
			// IsLeftGroupNotification returns true for it.
			if(NotificationUtil.IsLeftGroupNotification(getApplicationContext(), -15584170))
			{
				if(notificationManager != null)
				{
					notificationManager.cancel(-15584170); //Remove notification group

				}
			}
		}
		else if(action != null && action.equals(DroidXState.decodeString("")))
		{
			// Reports success with this app's own package name and leaves GlobalValues untouched.
			if (ServiceCallbackController.getServiceCallback() != null)
				ServiceCallbackController.getServiceCallback().onDialogUninstallRemoveNextAppFinished(true, getPackageName());

		}
	}

	/**
	 * Started service
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// The super call is what queues the intent for onHandleIntent; without it, nothing would
		// be handled.
		return super.onStartCommand(intent, flags, startId);
	}
}
