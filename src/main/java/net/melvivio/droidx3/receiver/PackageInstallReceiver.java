/*
 * Turns a matching package broadcast into a Bundle tagged with 64 that carries the intent's data
 * string. It passes the Bundle to the shared ServiceCallback, or logs instead when none is
 * registered.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * BroadcastReceiver for package install brodcast intent
 */
public class PackageInstallReceiver extends BroadcastReceiver {
	private final String logTag = PackageInstallReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		DXLog.LOGD(logTag, ScanResult.decodeXorString("") + intent.getAction());
		String appFullPath = null;
		if (intent.getAction().equals(DroidXState.decodeString(""))) {
			appFullPath = intent.getDataString();
			DXLog.LOGD(logTag, ScanResult.decodeXorString("") + appFullPath);
			// A null or empty data string ends handling after the log line, with no bundle and no
			// callback.
			if (appFullPath != null && !appFullPath.isEmpty()) {
				
				Bundle broadcastBundle = new Bundle();
				// 64 tags this bundle's source, next to 65 used by the SD card receiver.
				broadcastBundle.putInt(DroidXState.decodeString(""), 64);
				// Reads getDataString again, which gives the same value as appFullPath checked
				// above.
				broadcastBundle.putString(ScanResult.decodeXorString(""), intent.getDataString());
				broadcastBundle.putString(DroidXState.decodeString(""), ScanResult.decodeXorString(""));
				
				if (ServiceCallbackController.getServiceCallback() != null)
					ServiceCallbackController.getServiceCallback().
						onPackageInstallReceiverOnReceive(context, broadcastBundle);
				else {
					DXLog.LOGD(logTag, DroidXState.decodeString(""));
				}
			}
		}
	}
}
