/*
 * For a matching broadcast, drops a fixed-length prefix from the intent's data URI to get a path.
 * It then forwards a Bundle tagged with 65, plus that path, to the shared ServiceCallback.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melvivio.d3o.scan.StringDecryptor;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * BroadcastReceiver for SD card
 */
public class SDCardMountedReceiver extends BroadcastReceiver {
	private final String logTag = SDCardMountedReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(DroidXState.decodeString(""))) {
			// Only the prefix's length is used, so that many leading characters are dropped
			// without being compared. getData() must be non-null and at least that long, or this
			// line throws.
			String sdcardFullPath = intent.getData().toString().substring(StringDecryptor.decodeString("").length());
			
			DXLog.LOGD(logTag, DroidXState.decodeString("") + sdcardFullPath);
			if (sdcardFullPath != null) {
				DXLog.LOGD(logTag, StringDecryptor.decodeString("") + sdcardFullPath);
				
				Bundle broadcastBundle = new Bundle();
				broadcastBundle.putInt(DroidXState.decodeString(""), 65);
				broadcastBundle.putString(StringDecryptor.decodeString(""), sdcardFullPath);
				broadcastBundle.putString(DroidXState.decodeString(""), StringDecryptor.decodeString(""));
				
				// Unlike the install receiver, nothing is logged when no callback is registered.
				// The path also goes to the callback as a separate argument.
				if (ServiceCallbackController.getServiceCallback() != null)
					ServiceCallbackController.getServiceCallback().
						onSDCardMountedReceiverOnReceive(context, broadcastBundle, sdcardFullPath);
			}
		}
	}
}
