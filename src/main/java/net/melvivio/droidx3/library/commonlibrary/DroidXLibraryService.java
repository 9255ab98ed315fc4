/*
 * Runs an Android service that is both bound and started, and carries anti-malware scan results
 * and lifecycle commands to a ServiceHandler on the main looper. Commands are Bundles keyed by
 * Constants.DX_ACTION; they arrive from onStartCommand, initializeDroidXService, sendMessage,
 * onBind and the detection path, and all are posted through sendToHandler. Engine results enter
 * through dispatchScanResult into handleScanResult. That method files each result in a
 * GlobalValues malware store, then either reports it straight to the DroidXCallbackListenerV2 or
 * posts a handler action, depending on the default remove-dialog mode. The public static methods
 * that take selfRef expose private state and operations to code outside the class that holds a
 * service reference. The resultType field is shared between handleScanResult and notifyScanResult,
 * and the two receiver fields are static, so they outlive a single service instance.
 */
package net.melvivio.droidx3.library.commonlibrary;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.melvivio.d3o.library.EngineResultHandler;
import net.melvivio.d3o.library.InitCompleteListener;
import net.melvivio.d3o.library.InitResultListener;
import net.melvivio.d3o.library.ParentCheckAlarm;
import net.melvivio.d3o.library.DroidXServiceApi;
import net.melvivio.d3o.library.ServiceBinder;
import net.melvivio.d3o.library.ServiceCallbackAdapter;
import net.melvivio.d3o.library.ServiceHandler;
import net.melvivio.d3o.library.StringDecoder;
import net.melvivio.droidx3.common.CommonPolicy;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.notification.NotificationActionIntentService;
import net.melvivio.droidx3.notification.NotificationUtil;
import net.melvivio.droidx3.receiver.PackageInstallReceiver;
import net.melvivio.droidx3.receiver.SDCardMountedReceiver;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

public class DroidXLibraryService extends Service implements DroidXServiceApi {
    private static final String tag = "";
    /**
     * Wraps this service and is returned unchanged from every onBind call.
     */
    private final IBinder binder = new ServiceBinder(this);
    /**
     * Changed only through setStarted and read only through isStarted; nothing inside the class
     * reads it.
     */
    private boolean started = false;
    /**
     * Defaults to 1. handleScanResult overwrites it with 1 for scan type 19 and with 2 for any
     * other type, and setResultType can also overwrite it. notifyScanResult later reads whichever
     * value was written last.
     */
    private int resultType = 1;
    /**
     * A single worker thread, so submitted tasks run one at a time in submission order. onDestroy
     * shuts it down only inside its handler-not-null branch.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private EngineResultHandler scanner;
    private ServiceHandler handler;
    private CommonPolicy policy;
    /**
     * Static, so a registered receiver instance is kept across service instances, and
     * registerReceivers reuses it instead of creating another.
     */
    private static BroadcastReceiver packageInstallReceiver = null;
    private static BroadcastReceiver sdCardReceiver = null;

    private DroidXCallbackListenerV2 callbackListener;

    /**
     * Built during construction with this service, before onCreate has created handler, policy and
     * scanner.
     */
    public InitResultListener serviceCallback = new InitCompleteListener(this);

    private void cancelNotification() {
        // getSystemService may return null, hence the guard. Only the notification with id -60876
        // is cancelled, whatever else the app has posted.
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(StringDecoder.decode(""));
        if (notificationManager != null)
            notificationManager.cancel(-60876);
    }

    /**
     * Posts action 0, which is also the action handleStartIntent falls back to when a start intent
     * lacks the DX_ACTION extra.
     */
    private void requestStop() {
        DXLog.LOGD(tag, StringDecoder.decode(""));
        Bundle msg = new Bundle();
        msg.putInt(Constants.DX_ACTION, 0);
        sendToHandler(msg);
    }

    private void unregisterReceivers() {
        DXLog.LOGD(tag, StringDecoder.decode(""));
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Because one catch covers both calls, a throw on the first skips the second,
        // and the first field stays non-null.
        try {
            if (packageInstallReceiver != null) {
                unregisterReceiver(packageInstallReceiver);
                // Clearing the field stops a later call from unregistering the same receiver a
                // second time.
                packageInstallReceiver = null;
            }
            if (sdCardReceiver != null) {
                unregisterReceiver(sdCardReceiver);
                sdCardReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            DXLog.LOGE(tag, StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * Obtains a pooled Message bound to the handler, attaches the bundle as its data and queues it
     * on the main looper. Before onCreate or after onDestroy the handler is null, and the bundle
     * is dropped with only a debug log.
     */
    private void sendToHandler(Bundle msg) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.setData(msg);
            handler.sendMessage(message);
        } else {
            DXLog.LOGD(tag, StringDecoder.decode(""));
        }
    }

    /**
     * Each receiver is registered only when its GlobalValues option is on, and the SD card
     * receiver only below API 28. Reached from outside through doRegisterReceivers.
     */
    private void registerReceivers() {
        if (GlobalValues.getPackageInstallReceiverOption()) {
            DXLog.LOGD(tag, StringDecoder.decode(""));
            if (packageInstallReceiver == null) {
                packageInstallReceiver = new PackageInstallReceiver();
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(""));
            intentFilter.addDataScheme(StringDecoder.decode(""));
            registerReceiver(packageInstallReceiver, intentFilter);
        }
        if (GlobalValues.getSDCardMountReceiverOption()) {
            if (Build.VERSION.SDK_INT < 28) {
                if (sdCardReceiver == null) {
                    sdCardReceiver = new SDCardMountedReceiver();
                }
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringDecoder.decode(""));
                intentFilter.addDataScheme(StringDecoder.decode(""));
                registerReceiver(sdCardReceiver, intentFilter);
            }
        }
    }

    @Override
    public void initializeDroidXService() {
        DXLog.LOGT(tag, StringDecoder.decode(""));
        Bundle msg = new Bundle();
        msg.putInt(Constants.DX_ACTION, 1);
        sendMessage(msg);
    }

    @Override
    public IBinder onBind(Intent intent) {
        DXLog.LOGD(tag, StringDecoder.decode(""));
        // From Android O onward, each bind queues a stop request (action 0) before the binder is
        // returned; the binder is returned either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestStop();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DXLog.LOGD(tag, StringDecoder.decode(""));
        // Binding the handler to the main looper means every posted action runs on the main
        // thread, whichever thread sent it. The handler is created before scanner and before
        // registerServiceCallback, so messages sent during their setup are not dropped.
        handler = new ServiceHandler(this, Looper.getMainLooper());
        policy = new CommonPolicy(this);
        scanner = new EngineResultHandler(this, this);
        registerServiceCallback();
    }

    @Override
    public void onDestroy() {
        // Teardown runs in this order: unregister receivers, cancel the notification, cancel the
        // parent check alarm, drop the listener, stop the engine and finally clear the handler
        // queue.
        Log.d(tag, StringDecoder.decode(""));
        unregisterReceivers();
        cancelNotification();
        releaseResources();
        if (callbackListener != null) {
            callbackListener = null;
        }
        if (scanner != null) {
            scanner.stopEngine();
        }
        scanner = null;
        if (handler != null) {
            // Passing null removes every pending message and callback, so no queued action runs
            // against the destroyed service.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            // Reached only when handler is still non-null; if the handler was already null, the
            // executor is left running.
            executor.shutdownNow();
        }
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        DXLog.LOGD(tag, StringDecoder.decode(""));
    }

    @Override
    public boolean onUnbind(Intent intent) {
        DXLog.LOGD(tag, StringDecoder.decode(""));
        // The engine is stopped on every unbind. From O onward the service also stops itself and
        // returns true, which asks the system to call onRebind instead of onBind for the next
        // client; before O it returns false.
        if (scanner != null) {
            scanner.stopEngine();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopSelf();
            return true;
        }
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DXLog.LOGD(tag, StringDecoder.decode(""));
        // START_NOT_STICKY means the system does not recreate the service after killing it just to
        // redeliver a null intent. handleStartIntent still guards against null.
        handleStartIntent(intent, startId);
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        DXLog.LOGD(tag, StringDecoder.decode(""));
        // Cancels the notification and the parent check alarm before stopSelf, so neither outlives
        // the task that was swiped away.
        cancelNotification();
        releaseResources();
        stopSelf();
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d(tag, StringDecoder.decode("") + level);
        // The three RUNNING levels and TRIM_MEMORY_COMPLETE stop the service; every other level,
        // such as UI_HIDDEN or BACKGROUND, goes to the default handling.
        switch (level) {
            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_RUNNING_MODERATE:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_COMPLETE:
                stopSelf();
                break;
            default:
                super.onTrimMemory(level);
        }
    }

    @Override
    public void sendMessage(Bundle msg) {
        // Same route as sendToHandler, except that a null handler is logged here at error level.
        if (handler != null) {
            sendToHandler(msg);
        } else {
            DXLog.LOGE(tag, StringDecoder.decode(""));
        }
    }

    @Override
    public void setDXCallbackListener(DroidXCallbackListenerV2 listener) {
        this.callbackListener = listener;
    }

    private void releaseResources() {
        // A new ParentCheckAlarm is built on the application context just to cancel the check; no
        // instance is kept in a field.
        new ParentCheckAlarm(getApplicationContext()).cancelCheck();
    }

    private void startRemoveDialog(boolean bUSBMode) {
        try {
            Intent removeActivityIntent = new Intent(this, DialogRemoveFile.class);
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
            // EXCLUDE_FROM_RECENTS keeps the dialog out of the recents list.
            removeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            removeActivityIntent.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, bUSBMode);
            getApplicationContext().startActivity(removeActivityIntent);
        } catch (Exception ex) {
            DXLog.LOGE(tag, StringDecoder.decode(""));
        }
    }

    /**
     * Builds a string from three permission results and one fixed middle character, then reads it
     * as a base-2 integer. Any parse failure returns 0.
     */
    private int computePermissionFlags() {
        final String lowBitPermission = StringDecoder.decode("");
        final String storagePermission = StringDecoder.decode("");
        final String highBitPermission = StringDecoder.decode("");

        // each permission contributes one binary digit
        String lowBit = getApplicationContext().checkCallingOrSelfPermission(lowBitPermission) == PackageManager.PERMISSION_GRANTED
                ? StringDecoder.decode("")
                : StringDecoder.decode("");
        String storageBit = getApplicationContext().checkCallingOrSelfPermission(storagePermission) == PackageManager.PERMISSION_GRANTED
                ? StringDecoder.decode("")
                : StringDecoder.decode("");
        String highBit = getApplicationContext().checkCallingOrSelfPermission(highBitPermission) == PackageManager.PERMISSION_GRANTED
                ? StringDecoder.decode("")
                : StringDecoder.decode("");

        // When storage use is off, the storage digit is forced regardless of the runtime grant.
        if (GlobalValues.getUseStorage()) {
            // Below Android R, a granted storage permission is downgraded when the external
            // storage root cannot be read. From R onward the digit depends only on
            // isExternalStorageManager, and the runtime grant is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                try {
                    if (StringDecoder.decode("").equals(storageBit)) {
                        if (!Environment.getExternalStorageDirectory().canRead()) {
                            storageBit = StringDecoder.decode("");
                        }
                    }
                } catch (Exception e) {
                    DXLog.LOGE(tag, StringDecoder.decode("") + e.getMessage());
                }
            } else {
                if (Environment.isExternalStorageManager()) {
                    storageBit = StringDecoder.decode("");
                } else {
                    storageBit = StringDecoder.decode("");
                }
            }
        } else {
            storageBit = StringDecoder.decode("");
        }
        // The digits are ordered from most significant to least: highBit, then storageBit, then
        // the fixed digit, then lowBit. lowBit is therefore the least significant, and the fixed
        // digit always sits in the second-lowest position.
        String binaryFlags = highBit + storageBit + StringDecoder.decode("") + lowBit;
        try {
            // parse the digits as a binary number
            return Integer.parseInt(binaryFlags, 2);
        } catch (Exception p) {
            return 0;
        }
    }

    private void handleStartIntent(Intent intent, int startId) {
        DXLog.LOGD(tag, StringDecoder.decode("") + startId);

        if (intent != null) {
            // A missing extra defaults to 0, so a bare start intent acts like requestStop.
            int action = intent.getIntExtra(Constants.DX_ACTION, 0);
            Bundle msg = new Bundle();
                       msg.putInt( Constants.DX_ACTION, action);
            sendToHandler( msg );
        }
    }

    /**
     * Uses the resultType field, so the report type is whatever handleScanResult or setResultType
     * stored last.
     */
    private void notifyScanResult(boolean removeType, int scanType, int detectedCount) {
        reportMalwareToCallback(resultType, removeType, scanType, detectedCount);
    }

    /**
     * !@brief : send detected result to the callback listener
     */
    private void reportMalwareToCallback(int resultType, boolean removeType, int scanType, int detectedCount) {
        // Without a listener the service stops itself and nothing is reported, whatever the
        // result.
        if (callbackListener == null) {
            DXLog.LOGE(tag, StringDecoder.decode(""));
            stopSelf();
            return;
        }
        HashMap<String, ScanResult> malwareArray;
        // A negative count means an invalid result: an empty map is sent, and no store is read.
        if (detectedCount >= 0) {
            // Trace: handleScanResult with a non-19 scan type stores into 3, then reports scanCode
            // 17 with removeType false, which reads store 3 here. Scan type 19 stores into 2 and
            // reads store 2 when removeType is true.
            if (scanType == 17 || scanType == 64 || scanType == 21) {
                if (removeType) {
                    malwareArray = GlobalValues.getMalwareStore(1);
                } else {
                    malwareArray = GlobalValues.getMalwareStore(3);
                }
            } else {
                if (removeType) {
                    malwareArray = GlobalValues.getMalwareStore(2);
                } else {
                    malwareArray = GlobalValues.getMalwareStore(4);
                }
            }
        } else {
            malwareArray = new HashMap<>();
        }
        // Only result types 1 to 4 reach the listener; any other value drops the report without a
        // log.
        switch (resultType) {
            case 1: {
                callbackListener.callbackMalwareResult(1, detectedCount, malwareArray);
                break;
            }
            case 2: {
                callbackListener.callbackMalwareResult(2, detectedCount, malwareArray);
                break;
            }
            case 3:
                callbackListener.callbackMalwareResult(3, detectedCount, malwareArray);
                break;
            case 4:
                callbackListener.callbackMalwareResult(4, detectedCount, malwareArray);
                break;
            default:
                break;
        }
    }

    @Deprecated
    private void showMalwareNotification(int scanType, boolean isBackground, String packageName, String filePath) {
        // create malware notification
        try {
            // The id comes from the package name's hash, so a second notification for the same
            // package replaces the first. A null packageName throws here and lands in the outer
            // Throwable catch.
            final int resId = packageName.hashCode();
            final int smallIconResId = getResources().getIdentifier(Constants.DX_NOTIFICATION_ICON_W_RES_ID, StringDecoder.decode(""), getPackageName());
            String actionStringResId = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_DELETE_ACTION_NAME, StringDecoder.decode(""), getPackageName()));
            String actionStringResId2 = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONFIRM_ACTION_NAME, StringDecoder.decode(""), getPackageName()));
            String tickerText = null;
            String contentText = null;
            Bitmap icon = null;
            CharSequence appName = null;

            // Only scan types 64 and 19 fill the ticker, content text and title. For any other
            // type they stay null.
            if (scanType == 64) {
                tickerText = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_APP_TICKER_NAME, StringDecoder.decode(""), getPackageName()));
                icon = NotificationUtil.GetLargeIcon(getPackageManager(), packageName);
                contentText = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONTENT_APP_TEXT_NAME, StringDecoder.decode(""), getPackageName()));
                try {
                    // A lookup failure leaves appName null and the notification is still posted.
                    appName = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                } catch (Throwable t) {
                    DXLog.LOGE(tag, StringDecoder.decode("") + t.getMessage());
                }
            } else if (scanType == 19) {
                tickerText = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_FILE_TICKER_NAME, StringDecoder.decode(""), getPackageName()));
                contentText = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONTENT_FILE_TEXT_NAME, StringDecoder.decode(""), getPackageName()));
                // lastIndexOf returns -1 when there is no separator, so +1 yields 0 and the whole
                // path is used. For a/b.apk the title is b.apk.
                appName = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
            }
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(StringDecoder.decode(""));
            if (notificationManager != null) {
                // Package name and file path are built into the action string, so each detected
                // item gets its own delete intent and pending intent.
                Intent intent = NotificationUtil.createIntent(Constants.DX_REALTIME_NOTIFICATION_DELETE_ACTION + StringDecoder.decode("") + packageName + StringDecoder.decode("") + filePath, NotificationActionIntentService.class, -1,
                        isBackground, getApplicationContext());

                PendingIntent pendingIndentUninstall = NotificationUtil.createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, intent, this);

                Notification.Action productionSystemAction = NotificationUtil
                        .createNotificationAction(null, actionStringResId, pendingIndentUninstall);

                // Built the same way as the delete intent, but with the confirm-action prefix. It
                // backs the second action and is passed again as the last notification argument.
                Intent intentIgnore = NotificationUtil.createIntent(Constants.DX_REALTIME_NOTIFICATION_CONFIRM_ACTION + StringDecoder.decode("") + packageName + StringDecoder.decode("") + filePath,
                        NotificationActionIntentService.class, -1,
                        isBackground, this);
                PendingIntent pendingIndentIgnore = NotificationUtil
                        .createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, intentIgnore, this);

                Notification.Action releaseSystemAction = NotificationUtil
                        .createNotificationAction(null, actionStringResId2, pendingIndentIgnore);

                //Create notification
                Notification notification = NotificationUtil.GetNotification(getApplicationContext(),
                        Constants.DX_REALTIME_NOTIFICATION_CHANNEL_ID,
                        icon,
                        appName, tickerText, contentText, smallIconResId, false, Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY,
                        productionSystemAction, releaseSystemAction, pendingIndentUninstall,
                        NotificationUtil.createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, intentIgnore, this));
                notificationManager.notify(resId, notification);

                //Create group summary notification
                int groupNotificationId = -15584170;
                // The group summary uses a fixed id, and is posted only when no summary with that
                // id is active and UnderCountNotification returns false.
                if ( ! NotificationUtil.IsActiveGroupSummaryNotification(getApplicationContext(), groupNotificationId)
                        &&  ! NotificationUtil.UnderCountNotification(getApplicationContext()) ) {
                    // The summary's title is this app's own label, not the detected app's label.
                    appName = getApplicationInfo().loadLabel(getPackageManager());

                    Notification groupNotification = NotificationUtil.GetNotification(
                            getApplicationContext(),
                            Constants.DX_REALTIME_NOTIFICATION_CHANNEL_ID,
                            null,
                            appName, null, null, smallIconResId, true, Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY, null, null, null, null);
                    notificationManager.notify(groupNotificationId, groupNotification);
                }
            }
        } catch (Throwable t) {
            DXLog.LOGE(tag, StringDecoder.decode("") + t.getMessage());
        }
    }

    /**
     * !@brief : start uninstall dialog
     * !@param
     */
    private void startUninstallDialog(boolean removeType) {
        try {
            Intent uninstallIntent = new Intent(this, DialogUnInstall.class);
            uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Same launch pattern as startRemoveDialog: the boolean travels under
            // DX_MALWARE_REMOVE_TYPE, and failures are only logged.
            uninstallIntent.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, removeType);
            getApplicationContext().startActivity(uninstallIntent);
        } catch (Exception ex) {
            DXLog.LOGE(tag, StringDecoder.decode(""));
        }
    }

    /**
     * !@brief : handle engine detected result
     */
    private void handleScanResult(int scanType, boolean isRealTime, ScanResult scanResult) {
        // Scan type 19 maps to code 19, result type 1, action 33 and store 2. Every other type
        // maps to code 17, result type 2, action 32 and store 3.
        int action, storage, resultType, scanCode;
        if (scanType == 19) {
            scanCode = 19;
            resultType = 1;
            action = 33;
            storage = 2;
        } else {
            scanCode = 17;
            resultType = 2;
            action = 32;
            storage = 3;
        }
        final int ONE_RESULT = 1;
        // Written before any branch, so even a null or invalid result changes what a later
        // notifyScanResult reports.
        this.resultType = resultType;
        if (scanResult != null) {
            // A negative result type is reported by handleInvalidResult and nothing is stored.
            // Result codes of 2 or more are neither stored nor reported.
            if (!handleInvalidResult(scanType, resultType, scanCode, isRealTime, scanResult)) {
                if (!GlobalValues.isbDefaultRemoveDialogMode()) {
                    if (scanResult.getResultCode() < 2) {
                        GlobalValues.setMalwareStore(scanResult, storage);
                        reportMalwareToCallback(resultType, isRealTime, scanCode, ONE_RESULT);
                    }
                } else {
                    if (scanResult.getResultCode() < 2) {
                        // In dialog mode, a valid detection is stored and posted as a handler
                        // action, and the early return skips drainQueue.
                        storeAndNotify(action, storage, isRealTime, scanResult);
                        return;
                    }
                }
            }
        } else {
            // A null result is reported with a count of 1 and no stored item in direct mode. In
            // dialog mode it goes to notifyCallback with code 0.
            if (!GlobalValues.isbDefaultRemoveDialogMode()) {
                reportMalwareToCallback(resultType, isRealTime, scanCode, ONE_RESULT);
            } else {
                notifyCallback(scanType, 0);
            }
        }
        // Runs on every path except the dialog-mode early return above.
        EngineResultHandler.drainQueue(scanner);
    }

    private void registerServiceCallback() {
        // Called from onCreate, so the adapter is installed globally before any command or result
        // can arrive.
        ServiceCallbackController.setServiceCallback( new ServiceCallbackAdapter( this ) );
        DXLog.LOGD(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * !@brief : reports a result whose type is negative
     * !@return true if the result was reported here
     */
    private boolean handleInvalidResult(int scanType, int resultType, int scanCode, boolean isRealTime, ScanResult scanResult) {
        // The negative type is passed as the detected count. For a type of -1,
        // reportMalwareToCallback takes its empty-map branch and sends -1.
        if ( scanResult.getType() <= -1) {
            if (!GlobalValues.isbDefaultRemoveDialogMode()) {
                reportMalwareToCallback(resultType, isRealTime, scanCode, scanResult.getType());
            } else {
                notifyCallback(scanType, scanResult.getType());
            }
            return true;
        } else return false;
    }

    private void notifyCallback(int scanType, int resultcode) {
        if (callbackListener == null) {
            DXLog.LOGE(tag, StringDecoder.decode(""));
            stopSelf();
            return;
        }
        // Only scan types 64 and 19 produce a callback. handleScanResult passes the raw scan type,
        // so a type such as 17 reaches this method and reports nothing.
        if (scanType == 64) {
            callbackListener.callbackRealTimeMalware(resultcode);
        } else if (scanType == 19) {
            callbackListener.callbackMalware(resultcode);
        }
    }

    /**
     * !@brief : stores the detected result and posts the action to the handler
     */
    private void storeAndNotify(int action, int storage, boolean isRealtime, ScanResult scanResult) {
        // The store is written synchronously before the message is queued, so the entry is already
        // in place when the main looper handles the action.
        GlobalValues.setMalwareStore(scanResult, storage);
        Bundle detectMsg = new Bundle();
               detectMsg.putInt( Constants.DX_ACTION, action);
               detectMsg.putBoolean( Constants.DX_MALWARE_REMOVE_TYPE, isRealtime);
        sendToHandler( detectMsg );
    }

    /**
     * Static accessors that take the service explicitly. They give code outside the class access
     * to private fields and methods, and add no checks of their own.
     */
    public static int getResultType(DroidXLibraryService selfRef) {
        return selfRef.resultType;
    }

    public static int getPermissionFlags(DroidXLibraryService selfRef) {
        return selfRef.computePermissionFlags();
    }

    /**
     * Returns the value just assigned, so callers can chain the assignment.
     */
    public static int setResultType(DroidXLibraryService selfRef, int resultType) {
        return selfRef.resultType = resultType;
    }

    public static ExecutorService getExecutor(DroidXLibraryService selfRef) {
        return selfRef.executor;
    }

    public static EngineResultHandler getScanner(DroidXLibraryService selfRef) {
        return selfRef.scanner;
    }

    public static CommonPolicy getPolicy(DroidXLibraryService selfRef) {
        return selfRef.policy;
    }

    public static DroidXCallbackListenerV2 getCallbackListener(DroidXLibraryService selfRef) {
        return selfRef.callbackListener;
    }

    public static void doRegisterReceivers(DroidXLibraryService selfRef) {
        selfRef.registerReceivers();
    }

    /**
     * The parameter named action is the scan type that handleScanResult maps to codes, stores and
     * actions.
     */
    public static void dispatchScanResult(DroidXLibraryService selfRef, int action, boolean isRealTime, ScanResult scanResult) {
        selfRef.handleScanResult(action, isRealTime, scanResult);
    }

    public static void sendBundle(DroidXLibraryService selfRef, Bundle bundle) {
        selfRef.sendToHandler(bundle);
    }

    public static void showRemoveDialog(DroidXLibraryService selfRef, boolean isUsbMode) {
        selfRef.startRemoveDialog(isUsbMode);
    }

    public static void showUninstallDialog(DroidXLibraryService selfRef, boolean removeType) {
        selfRef.startUninstallDialog(removeType);
    }

    public static void notifyScanResultFor(DroidXLibraryService selfRef, boolean removeType, int scanType, int detectedCount) {
        selfRef.notifyScanResult(removeType, scanType, detectedCount);
    }

    public static boolean isStarted(DroidXLibraryService selfRef) {
        return selfRef.started;
    }

    /**
     * Returns the value just assigned, like setResultType.
     */
    public static boolean setStarted(DroidXLibraryService selfRef, boolean started) {
        return selfRef.started = started;
    }

    public static String getTag() {
        return tag;
    }
}
