/*
 * An Android service that owns its own KcmClient and forwards lifecycle calls to it. onCreate
 * registers the ping receiver, each start command runs the connect path, and onDestroy or
 * stopService tears the MQTT client down. A static reference to the running service is set in
 * onCreate and cleared on destroy only if it still points at this instance.
 */
package com.dorletec.konaprepaysdk.communicator.kcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorletec.konaprepaysdk.utility.KonaLog;

public class KcmClientService extends Service {

	private static KcmClientService kcmClientService;
	private KcmClient kcmClient;
	private final String TAG = KcmClientService.class.getSimpleName();

	public synchronized static KcmClientService getInstance() {
		return kcmClientService;
	}

	public KcmClientService() {
		kcmClient = new KcmClient();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only started.
		throw new UnsupportedOperationException("Not Supported");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		kcmClientService = this;
		kcmClient.onCreate(this);
	}

	@Override
	public void onDestroy() {

		KonaLog.d(TAG,"Service is getting destroyed");
		if (kcmClientService == this) kcmClientService = null;
		kcmClient.onDestroy();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		KonaLog.d(TAG, "Starting KCM Client Service");
		try {
			kcmClient.executeAsyncTask();
		} catch (Exception e) {
			KonaLog.d(TAG, "onStartCommand exception: " + e.toString());
		}
		// START_REDELIVER_INTENT asks the system to restart the service and redeliver the last
		// intent if the process is killed.
		return START_REDELIVER_INTENT;
	}

	@Override
	public boolean stopService(Intent name) {
		KonaLog.d(TAG, "Service stopped");
		kcmClient.stopMQTTClient();
		return super.stopService(name);
	}

}
