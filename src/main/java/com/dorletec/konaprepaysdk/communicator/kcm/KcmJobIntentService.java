package com.dorletec.konaprepaysdk.communicator.kcm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.JobIntentService;

import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * KcmJobIntentService class will start the KCM mqtt connection in background
 */
public class KcmJobIntentService extends JobIntentService {

	//Unique identifier for this particular job
	private static final int JOB_ID = 1000;
	/**
	 * Runs on a background worker thread for each enqueued intent.
	 */
	private final String TAG = KcmJobIntentService.class.getSimpleName();
	private KcmClient kcmClient;
	private Handler mHandler;

	public KcmJobIntentService() {

	}

	/**
	 * will enqueue un work the service and will run in background
	 * 
	 * @param context
	 *            application/service context
	 * @param work
	 *            intent data
	 */
	public static void enqueueWork(Context context, Intent work) {
		//Associates the service with a job ID
		enqueueWork(context, KcmJobIntentService.class, JOB_ID, work);
	}

	/**
	 * init comes first because executeAsyncTask needs the context it sets.
	 */
	@Override
	public void onHandleWork(Intent work) {
		//Will execute the mqtt intent service in background, will be called for every enqueue work
		KonaLog.d(TAG,"KcmJobIntentService > onHandleWork()");
		//Initialize before using kcm client instance
		kcmClient.init();
		try {
			kcmClient.executeAsyncTask();
		} catch (Exception e) {
			// One retry on the main thread; a second failure is only logged.
			retryHandleWork();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Shares the singleton KcmClient, so repeated jobs reuse one connection and one ping
		// receiver.
		this.kcmClient = KcmClient.getInstance();
		mHandler = new Handler(getApplicationContext().getMainLooper());
	}

	private void retryHandleWork() {
		mHandler.post(new Runnable() {
			public void run() {
				try {
					kcmClient.executeAsyncTask();
				} catch (Exception e) {
					KonaLog.d(TAG,"onHandleWork: " + e.toString());
				}
			}
		});

	}

}
