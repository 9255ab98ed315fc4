/*
 * Keeps one MQTT connection to the broker at the configured URI and turns its messages into local
 * broadcasts. executeAsyncTask is the entry point: it tears the client down in FCM mode, waits in
 * 10-second steps until an MPA id is stored, and otherwise runs establishMqttConnection on a pool
 * thread. That method builds the client, connects, subscribes to the RNS id and ASP id topics, and
 * cancels any pending ping alarm. A failed connect sets a one-shot wake-up alarm 30 seconds ahead,
 * and its broadcast reaches ScheduledPingSender, which calls executeAsyncTask again. onCreate or
 * init must run first, because the alarm and retry paths use the stored context.
 */
package com.dorletec.konaprepaysdk.communicator.kcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.Configuration;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;

import java.util.Calendar;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;
import org.json.JSONException;
import org.json.JSONObject;

public class KcmClient {

	// The session state is kept between the connections, so no clean start.
	private static final boolean CLEAN_SESSION = false;
	// The quality of service to publish messages at. We used 1 to ensure that
	// the message gets delivered at lease once.
	private static final int QOS = 1;

	/**
	 * Keep-alive interval in seconds, passed to MqttConnectOptions on each connect.
	 */
	private static final int KEEP_ALIVE_SECONDS = 60;
	/**
	 * Seconds added to the current time when scheduleNextPing sets the retry alarm.
	 */
	private static final int DELAY = 30;

	/**
	 * Null until createClient succeeds and again after stopMQTTClient, so the next connection
	 * attempt builds a fresh client.
	 */
	private MqttClient client;
	/**
	 * The registered RNS id from wallet properties, used both as the MQTT client id and as the
	 * direct-message topic.
	 */
	private String kcmClientIdentifier;
	/**
	 * Set true once both topics are subscribed. ScheduledPingSender treats false as a reason to
	 * reconnect.
	 */
	private boolean isSubscribed;

	private WalletPropertiesDao walletPropertiesDao = WalletPropertiesDaoImpl.getInstance();
	private final String TAG = KcmClient.class.getSimpleName();
	/**
	 * scheduleNextPing and stopScheduleNextPing build their PendingIntent with this same code and
	 * action, so the cancel matches the alarm that was set.
	 */
	private int INTENT_REQUEST_CODE = 1329;
	private ScheduledPingSender scheduledPingSender;

	/**
	 * Runs establishMqttConnection off the main thread, because the blocking MqttClient performs
	 * network I/O in connect and subscribe.
	 */
	public class BackGroundAsyncTaskConnection extends
			AsyncTask<Void, Void, Void> {

		private BackGroundAsyncTaskConnection() {
		}

		@Override
		public Void doInBackground(Void... params) {
			establishMqttConnection();
			return null;
		}
	}

	/**
	 * Returns the holder's shared instance. KcmClientService creates a separate instance with the
	 * public constructor, so the two do not share client state.
	 */
	public static KcmClient getInstance() {
		return InnerKcmClient.getInstance();
	}

	/**
	 * Set by onCreate. The ping alarm and the 10-second retry loops dereference it.
	 */
	private Context mContext;

	public KcmClient() {

	}

	/**
	 * Blocking connect. An MqttException from here reaches establishMqttConnection, which turns it
	 * into a retry alarm.
	 */
	private void connect() throws MqttException {

		// Create connection spec
		MqttConnectOptions connOpt = new MqttConnectOptions();
		// Connect to Broker
		connOpt.setCleanSession(CLEAN_SESSION);
		connOpt.setKeepAliveInterval(KEEP_ALIVE_SECONDS);
		this.client.connect(connOpt);
	
	}

	private void subscribe(String[] topicNames) throws MqttException {

		this.client.subscribe(topicNames);
	}
	

	/**
	 * Sets a one-shot RTC_WAKEUP alarm DELAY seconds from now, so a call at time t fires at t plus
	 * 30 seconds and broadcasts ACTION_MQTT_SCHEDULED. Reusing the same PendingIntent means a new
	 * call replaces a pending alarm rather than adding a second one. Returns without scheduling
	 * when no context is stored yet.
	 */
	private void scheduleNextPing() {
		// Get the pending intent for our publisher//
		if (mContext == null)
			return;
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, INTENT_REQUEST_CODE,
				new Intent(Configuration.ACTION_MQTT_SCHEDULED),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Calendar time = Calendar.getInstance();
		time.add(Calendar.SECOND, DELAY);
		AlarmManager alarmManager = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager
				.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pendingIntent);
		KonaLog.d(TAG, "Next ping scheduled...");
	}

	/**
	 * Rebuilds an equal PendingIntent so that cancel removes the alarm; it relies on mContext
	 * having been set by onCreate.
	 */
	private void stopScheduleNextPing() {

		PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, INTENT_REQUEST_CODE,
				new Intent(Configuration.ACTION_MQTT_SCHEDULED),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		AlarmManager alarmManager = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(pendingIntent);
		KonaLog.d(TAG, "Next ping stoped...");
	}
	

	/**
	 * In FCM mode the client is torn down. With a stored MPA id the connection runs on AsyncTask's
	 * thread pool. Otherwise runnable is posted to repeat this check every 10 seconds on the main
	 * looper, which needs mContext.
	 */
	public void executeAsyncTask() {
		KonaLog.d(TAG, "executeAsyncTask...");
		if (KonaUrlManager.getInstance().isFcmMode()) {
			stopMQTTClient();
		} else if (checkPrePaySDKInitializationStatus()) {
			new BackGroundAsyncTaskConnection()
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			if (null == handler)
				handler = new Handler(mContext.getMainLooper());
			handler.postDelayed(runnable, 10000);
		}
	}
	
	/**
	 * Builds a client only when none exists. It leaves client null when wallet properties are
	 * missing, the RNS id is empty, the wallet is not initialized or the server URI is null, so
	 * callers must check client afterwards. The local context shadows mContext and comes from
	 * KonaPrePayManager, and its files directory holds the Paho file persistence.
	 */
	private void createClient() throws MqttException, Exception
	{
		if (client == null) {

			WalletPropertiesData walletProperitesData = walletPropertiesDao
					.getWalletProperties();

			if (walletProperitesData == null
					|| TextUtils.isEmpty(walletProperitesData
							.getRegisteredRnsId())
					|| !KonaPaymentSDKUtility
							.isWalletAlreadyInitialized(walletPropertiesDao)) {
				return;
			}
			KonaLog.d(TAG, "Retrieving RNS ID");
			kcmClientIdentifier = walletProperitesData.getRegisteredRnsId();
			KonaLog.d(TAG, kcmClientIdentifier);
			// Check Server Url
			if (Configuration.MQTT_SERVER_URI == null) {
				KonaLog.d(TAG, "MQTT server url null");
				return;
			}
			//create a mqtt client
			Context mContext = KonaPrePayManager.getInstance().getContext();
			this.client = new MqttClient(Configuration.MQTT_SERVER_URI,
					kcmClientIdentifier, new MqttDefaultFilePersistence(
							mContext.getFilesDir().getAbsolutePath()));

			this.client.setCallback(new MqttCallback() {

				@Override
				public void connectionLost(Throwable cause) {
					KonaLog.d(TAG, "Connection Lost with MQTT in connectionLost method()");

				}

				@Override
				public void messageArrived(String topic, MqttMessage message) {
					// A message on the ASP id topic takes the multicast path; any other topic,
					// including the RNS id, takes the direct path.
					String multiCastTopic = SetUpInfo.getInstance().getAspId();
					String msg = new String(message.getPayload());
					KonaLog.d(TAG, msg);
					if (topic.equals(multiCastTopic)) {
						deliverMultiCastPushMessage(msg);
					} else {
						deliverPushMessage(msg);
					}
				}

				@Override
				public void deliveryComplete(IMqttDeliveryToken token) {

				}

				// Expects an outer object whose rnsMsg field is itself a JSON string, e.g.
				// {"rnsMsg":"{\"notificationType\":\"X\"}"} yields type X, with the inner string
				// as notificationData. A missing rnsMsg becomes an empty string, which fails to
				// parse and drops the message, and an absent or empty notificationType also drops
				// it.
				private void deliverMultiCastPushMessage(String msg) {

					String rnsmsg;
					String notificationData = "";
					String notificationType = "";
					try {
						JSONObject jsonObj = new JSONObject(msg);
						rnsmsg = jsonObj.has("rnsMsg") ? jsonObj
								.getString("rnsMsg") : "";
						JSONObject jsonObjNotification = new JSONObject(
								rnsmsg);
						if (jsonObjNotification.has("notificationType")) {
							notificationType = jsonObjNotification
									.getString("notificationType");
						}
						notificationData = rnsmsg;
					} catch (JSONException e) {
						KonaLog.e(e, TAG);
						return;
					}

					if (TextUtils.isEmpty(notificationType)) {
						return;
					}

					// Create intent message for WakefulPushMessageReceiver
					Intent dataFcmPushMessageIntent = new Intent(
							"WakefulPushMessageReceiver");
					dataFcmPushMessageIntent.putExtra("isMultiCast", true);
					dataFcmPushMessageIntent.putExtra("notificationData",
							notificationData);
					dataFcmPushMessageIntent.putExtra("notificationType",
							notificationType);

					deliverPushMessageToReceiver(dataFcmPushMessageIntent);
				}

				// type defaults to SECURE, and DIRECT messages are handed whole to the multicast
				// path. Otherwise a missing rnsMsg is sent as null with type NON_SECURE, e.g.
				// {"type":"SECURE"} alone yields NON_SECURE, while
				// {"rnsMsg":"abc","type":"SECURE"} keeps SECURE.
				private void deliverPushMessage(String msg) {
					String messageType;
					String rnsmsg;
					String type = "";
					try {
						JSONObject jsonObj = new JSONObject(msg);
						rnsmsg = jsonObj.has("rnsMsg") ? jsonObj
								.getString("rnsMsg") : null;
						type = jsonObj.has("type") ? jsonObj.getString("type")
								: "SECURE";
					} catch (JSONException e) {
						KonaLog.e(e, TAG);
						return;
					}

					//check the incoming message is Direct message or not
					if ("DIRECT".equals(type)) {
						//if yes forward the message to Multi Cast Receiver
						deliverMultiCastPushMessage(msg);
					} else {
						if (rnsmsg == null) {
							messageType = "NON_SECURE";
						} else {
							messageType = type;
						}

						// Create intent message for WakefulPushMessageReceiver
						Intent dataFcmPushMessageIntent = new Intent(
								"WakefulPushMessageReceiver");
						dataFcmPushMessageIntent.putExtra("isMultiCast",
								false);
						dataFcmPushMessageIntent.putExtra("rnsMsg", rnsmsg);
						dataFcmPushMessageIntent.putExtra("type", messageType);
						deliverPushMessageToReceiver(dataFcmPushMessageIntent);
					}
				}
			});
		}
		
	}

	/**
	 * setPackage limits the intent to this app, and LocalBroadcastManager delivers it in-process
	 * to receivers registered for the WakefulPushMessageReceiver action. On API 26 and above, send
	 * failures are logged instead of thrown.
	 */
	private void deliverPushMessageToReceiver(Intent intent) {
		Context context = KonaPrePayManager.getInstance().getContext();
		intent.setPackage(context.getPackageName());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			try {
				LocalBroadcastManager.getInstance(context)
						.sendBroadcast(intent);
			} catch (Exception e) {
				KonaLog.e(e, TAG);
			}
		} else {
			LocalBroadcastManager.getInstance(context)
					.sendBroadcast(intent);
		}
	}

	/**
	 * Synchronized so that overlapping tasks cannot create or connect the client twice. The order
	 * is: create, connect if needed, subscribe once, then cancel any pending retry alarm. A null
	 * client ends the attempt without an alarm. An MqttException from connect or subscribe
	 * schedules a retry alarm, while any other exception is only logged.
	 */
	private synchronized void establishMqttConnection() {
		if (KonaUrlManager.getInstance().isFcmMode()) {
			stopMQTTClient();
			return;
		}
		try {
			createClient();
			if (client == null) {
				return;
			}
			if (!client.isConnected()) {
				KonaLog.d(TAG, "Connecting..." + kcmClientIdentifier);
				// Connect the mqtt client
				this.connect();
				KonaLog.d(TAG, "Client is now connected");
			} else {
				// Client is connected
				KonaLog.d(TAG, "Client is connected");
			}
			// Check the Mqtt client is subscribed or not
			if (!isSubscribed) {
				String multiCastTopic = SetUpInfo.getInstance().getAspId();
				this.subscribe(new String[] { kcmClientIdentifier,
							multiCastTopic});
				isSubscribed = true;
				KonaLog.d(TAG, "is subcribe true / multi cast topic = " + multiCastTopic);
			}
			stopScheduleNextPing();

		} catch (MqttException e) {
			KonaLog.e(TAG, "Could Not connect or subscribe With MQTT Broker");
			KonaLog.e(e, TAG);
			scheduleNextPing();
		} catch (Exception e) {
			KonaLog.e(e, TAG);
		}
	}

	/**
	 * This method will stops and will clean the mqtt client objects
	 */
	public void stopMQTTClient() {
		if (this.client != null) {
			try {
				// make sure client is disconnected.
				if (this.client.isConnected()) {
					try {
						this.client.disconnect();
					} catch (MqttException e) {
						KonaLog.e(e, TAG);
					}
				}
				this.client.close();
			} catch (Exception e) {
				KonaLog.e(e, TAG);
			}
			// Nulled even when disconnect or close failed, so createClient builds a new client
			// next time.
			this.client = null;
		}
	}

	private Handler handler;
	/**
	 * Main-looper wait loop that re-posts itself every 10000 ms until an MPA id is stored, then
	 * calls executeAsyncTask.
	 */
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			if (checkPrePaySDKInitializationStatus()) {
				KcmClient.this.executeAsyncTask();
			} else {
				if (null == handler)
					handler = new Handler(mContext.getMainLooper());
				handler.postDelayed(runnable, 10000);
			}
		}
	};

	/**
	 * Only a non-empty MPA id counts as initialized; null and empty both return false.
	 */
	private boolean checkPrePaySDKInitializationStatus() {
		if (TextUtils.isEmpty(WalletPropertiesDaoImpl.getInstance().getMpaId())) {
			return false;
		}
		return true;
	}

	private Handler pingHandler;
	/**
	 * The same 10-second wait loop as runnable, but it ends by scheduling the ping alarm.
	 */
	Runnable pingRunnable = new Runnable() {

		@Override
		public void run() {
			if (checkPrePaySDKInitializationStatus()) {
				KcmClient.this.executeScheduleNextPingAsyncTask();
			} else {
				if (null == pingHandler)
					pingHandler = new Handler(mContext.getMainLooper());
				pingHandler.postDelayed(pingRunnable, 10000);
			}
		}
	};

	/**
	 * Schedules the retry alarm once an MPA id exists, otherwise starts the 10-second wait loop,
	 * which needs mContext.
	 */
	public void executeScheduleNextPingAsyncTask() {
		if (checkPrePaySDKInitializationStatus()) {
			scheduleNextPing();
		} else {
			if (null == pingHandler)
				pingHandler = new Handler(mContext.getMainLooper());
			pingHandler.postDelayed(pingRunnable, 10000);
		}
	}

	public static class InnerKcmClient {
		private static final KcmClient INSTANCE = new KcmClient();
		
		private InnerKcmClient() {
			
		}

		public static KcmClient getInstance() {
			return INSTANCE;
		}
	}

	/**
	 * Calls onCreate with the manager's context only while no context is stored, so later calls do
	 * nothing.
	 */
	public void init() {
		if(mContext == null) {
			onCreate(KonaPrePayManager.getInstance().getContext());
		}
	}

	/**
	 * On API 33 and above the receiver is registered as not exported, so only broadcasts from this
	 * app, such as the alarm's, reach it.
	 */
	public void onCreate(Context context) {
		//Assign mContext with the context of service
		mContext = context;
		// A receiver for the scheduled ping alarms
		scheduledPingSender = new ScheduledPingSender();
		// Register callback to be called when Ping is scheduled
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(scheduledPingSender,
					new IntentFilter(Configuration.ACTION_MQTT_SCHEDULED),
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(scheduledPingSender,
					new IntentFilter(Configuration.ACTION_MQTT_SCHEDULED));
		}
	}



	/**
	 * Unregisters the alarm receiver, then disconnects and releases the MQTT client through
	 * stopService.
	 */
	public void onDestroy() {
		if (scheduledPingSender != null) {
			if (mContext != null)
				mContext.unregisterReceiver(scheduledPingSender);

			scheduledPingSender = null;
			KonaLog.d(TAG, "Pingsender broadcast is disabled for service onDestroy");
		}
		stopService();
	}

	public void stopService() {
		KonaLog.d(TAG, "Service stopped");
		stopMQTTClient();
	}

	/**
	 * Alarm target: reconnects when the client is missing, disconnected or not subscribed, and
	 * otherwise does nothing.
	 */
	public class ScheduledPingSender extends BroadcastReceiver {

		private ScheduledPingSender() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A client that is connected and subscribed is left alone. In the other cases
			// executeAsyncTask runs the full connect path, which sets another alarm if it fails
			// again.
			if (client == null) {
				KonaLog.d(TAG, "Ping request received");
				KcmClient.this.executeAsyncTask();
			} else if (!client.isConnected() || !isSubscribed) {
				KonaLog.d(TAG, "Ping request received");
				KonaLog.d(TAG,
						"Client not connected. Now trying to connect");

				KcmClient.this.executeAsyncTask();

			} else {
				KonaLog.d(TAG, "Ping request received");
				KonaLog.d(TAG, "Still connected to server");

			}
		}

	}
}
