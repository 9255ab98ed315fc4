/*
 * Keeps the device's push token in step with the server and turns push payloads into local
 * notifications. Tokens come from FirebaseMessaging through getFcmToken. updateFcmToken(String)
 * first copies a new token into a backup preference. updateFcmToken() later works from that
 * backup. Both send the token and the required version code to the SDK account only when one of
 * them differs from what the last successful update saved. The in-memory fcmMode flag lets
 * repeated no-argument calls return early once an update is done, and clearData resets it.
 * Payloads go to the SDK first and become a notification only when it reports a logged-out state.
 */
package com.dorletec.konamoney.data.source.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.push.PushNotificationHelper;
import com.dorletec.konamoney.push.fcm.FcmPush2Activity;
import com.dorletec.konamoney.push.fcm.FcmPushActivity;
import com.dorletec.konamoney.screen.MainThreadHandler;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.enums.FcmPayloadStatus;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.Map;

public class FcmDataRepository implements FcmDataSource {

    /**
     * Lazily created shared instance. setMock replaces it, and clearMock or destroyInstance drop
     * it so the next getInstance builds a fresh one with fcmMode back at NONE.
     */
    private static FcmDataRepository sInstance;

    private final String TAG = FcmDataRepository.class.getSimpleName();

    /**
     * fcmMode itself only ever holds NONE or DONE. SAME and NEED_UPDATE appear only as return
     * codes of checkFcmToken and the private updateFcmToken.
     */
    private final int MODE_FCM_NONE = 0;
    private final int MODE_FCM_SAME = 1;
    private final int MODE_FCM_NEED_UPDATE = 2;
    private final int MODE_FCM_DONE = 3;
    private int fcmMode = MODE_FCM_NONE;


    public FcmDataRepository() {}

    /**
     * Stores the token under the backup preference, which is separate from the confirmed token
     * written by saveFcmToken. It also drops the done flag so the next no-argument updateFcmToken
     * does not return early.
     */
    private void backupFcmToken(String fcmToken) {
        fcmMode = MODE_FCM_NONE;
        SharedPrefsManager.saveString(KonaApplication.getContext(), "name.fcm_backup", "key.fcm_token", fcmToken);
    }

    /**
     * Compares against the last token the server accepted. An empty token gives NONE, an equal one
     * gives SAME, and anything else gives NEED_UPDATE.
     */
    private int checkFcmToken(String fcmTokenOfUpdate) {

        if (TextUtils.isEmpty(fcmTokenOfUpdate))
            return MODE_FCM_NONE;

        if (fcmTokenOfUpdate.equals(SharedPrefsManager.getString(KonaApplication.getContext(),
                "name.fcm_token", "key.fcm_token"))) {
            return MODE_FCM_SAME;
        }

        return MODE_FCM_NEED_UPDATE;
    }

    /**
     * Cancels every notification this app has posted.
     */
    public static void clearAllNotification() {
        ((NotificationManager) KonaApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void clearMock() {
        sInstance = null;
    }

    /**
     * Static wrapper the server-success listeners use to save the version code into the backup
     * preferences.
     */
    public static void applyWalletVersion(FcmDataRepository f, int versionCode) {
        f.setWalletVersion(versionCode);
    }

    public static void destroyInstance() {
        sInstance = null;
    }

    private void doneUpdateFcmToken() {
        fcmMode = MODE_FCM_DONE;
    }

    public static FcmDataRepository getInstance() {
        if (sInstance == null)
            sInstance = new FcmDataRepository();
        return sInstance;
    }

    private int getWalletVersion() {
        return SharedPrefsManager.getInt(KonaApplication.getContext(), "name.fcm_backup", "key.wallet.version");
    }

    /**
     * True whenever the required version differs from the saved one. For example, saved 5 and
     * required 6 gives true, which forces a server update even when the token is unchanged.
     */
    private boolean needUpdatedVersionCode(int versionCode) {
        /**
         * 업데이트 된 버전코드 또는 백업된 버전코드 와 동일한지 판단.
         */

        int walletVersionCode = getWalletVersion();
        KonaLog.d(TAG, "versionCode: " + versionCode + ", walletVersionCode: " + walletVersionCode);

        return versionCode != walletVersionCode;
    }

    /**
     * Builds a tap intent for cls carrying the pushId, rnsMsg and type entries of the data map,
     * each null when absent, and shows it with sound. remoteMessageData must not be null.
     */
    private void notificationBase(String title, String msg, Map<String, String> remoteMessageData, Class<?> cls, String runningStatus) {

        KonaLog.d(TAG, "background notification...");
        KonaLog.d(TAG, "title: " + title + ", message: " + msg);

        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(msg))
            return;


        Intent intent = new Intent(KonaApplication.getContext(), cls);
        intent.putExtra("pushId", remoteMessageData.get("pushId"));
        intent.putExtra("rnsMsg", remoteMessageData.get("rnsMsg"));
        intent.putExtra("type", remoteMessageData.get("type"));

        // The request code differs between notifications posted in different milliseconds. This
        // keeps FLAG_UPDATE_CURRENT from overwriting the extras of an earlier notification's
        // pending intent.
        int requestID = (int) System.currentTimeMillis();
        PendingIntent contentIntent = PendingIntent.getActivity(KonaApplication.getContext(), requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PushNotificationHelper.showNotificationWithSound(
                KonaApplication.getContext(),
                title,
                msg,
                contentIntent,
                true,
                runningStatus);
    }

    public static FcmDataRepository setMock(FcmDataRepository f) {
        sInstance = f;
        return sInstance;
    }

    private void setWalletVersion(int versionCode) {
        SharedPrefsManager.saveInt(KonaApplication.getContext(), "name.fcm_backup", "key.wallet.version", versionCode);
    }

    @Override
    public void clearData() {
        // Resetting to NONE makes the next no-argument updateFcmToken reread the preferences
        // instead of returning at once.
        fcmMode = MODE_FCM_NONE;
    }

    @Override
    public void getFcmToken(FcmTokenCallback fcmTokenCallback) {

        // The result arrives asynchronously, and onSuccess is called in both branches. On failure
        // it receives an empty string, so callers must treat an empty token as no token.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {

                    if (task.isSuccessful()) {
                        String result  = task.getResult();
                        KonaLog.e(TAG, "getFcmToken: " + result);
                        subscribeToTopic(result);
                        fcmTokenCallback.onSuccess(result);
                    }
                    else {
                        KonaLog.e(TAG, "getFcmToken: get IID/token failed", task.getException());
                        KonaLog.e(TAG, "getFcmToken: ");
                        // An empty token makes subscribeToTopic do nothing.
                        subscribeToTopic("");
                        fcmTokenCallback.onSuccess("");
                    }
                });
    }

    @Override
    public void notification(String title, String msg, Map<String, String> remoteMessageData) {
        // Same as the four-argument form with an empty running status.
        notificationBase(title, msg, remoteMessageData, FcmPush2Activity.class, "");
    }

    @Override
    public void saveFcmToken(String fcmToken) {
        SharedPrefsManager.saveString(KonaApplication.getContext(),
                "name.fcm_token",
                "key.fcm_token", fcmToken);
    }

    @Override
    public void sendFcmPayload(String title, String msg, Map<String, String> remoteMessageData, String runningStatus) {

        KonaLog.d(TAG, "sendFcmPayload...");

        // Runs on the main thread. The SDK decides what to do with the payload, and only a LOGOUT
        // status leads to a local notification, which opens FcmPushActivity instead of
        // FcmPush2Activity.
        new MainThreadHandler().post(() -> {
            FcmPayloadStatus fcmPayloadStatus = KonaPrePay.getInstance().getAccount().
                    sendFcmPayload(title, msg, remoteMessageData, runningStatus);

            if (fcmPayloadStatus == FcmPayloadStatus.LOGOUT) {

                notificationBase(title, msg, remoteMessageData, FcmPushActivity.class, runningStatus);
            }
        });
    }

    @Override
    public void subscribeToTopic(String fcmToken) {

        // The token only gates the call: any non-empty token subscribes to the same fixed topic.
        if (!TextUtils.isEmpty(fcmToken)) {
            FirebaseMessaging.getInstance().subscribeToTopic("000140000000000");
        }
    }

    /**
     * Told when the server accepted a token update, from either the first try or the retry.
     */
    public interface Callback {
        void onSuccess();
    }

    @Override
    public void updateFcmToken() {

        KonaLog.d(TAG, "updateFcmToken.. internal");

        boolean needUpdatedVersionCode = needUpdatedVersionCode(CommonUtil.getRequiredVersion());
        // Once an update has finished in this process, nothing is reread until the version changes
        // or clearData or backupFcmToken resets the mode.
        if (!needUpdatedVersionCode && fcmMode == MODE_FCM_DONE) {
            KonaLog.d(TAG, "updateFcmToken: MODE_FCM_DONE/1");
            return;
        }

        String fcmToken = SharedPrefsManager.getString(KonaApplication.getContext(),
                "name.fcm_token",
                "key.fcm_token");
        String backupedFcmToken = SharedPrefsManager.getString(KonaApplication.getContext(),
                "name.fcm_backup",
                "key.fcm_token");

        KonaLog.d(TAG, "fcmToken:         " + fcmToken);
        KonaLog.d(TAG, "backupedFcmToken: " + backupedFcmToken);

        // Nothing to send when the version is unchanged and the confirmed token already equals the
        // backup, as after an earlier successful update.
        if (!needUpdatedVersionCode && !TextUtils.isEmpty(fcmToken)
                && fcmToken.equals(backupedFcmToken)) {

            KonaLog.d(TAG, "updateFcmToken: MODE_FCM_DONE/2");
            fcmMode = MODE_FCM_DONE;
            return;
        }

        // Without a backed-up token there is nothing to send, and fcmMode stays as it is.
        if (TextUtils.isEmpty(backupedFcmToken)) return;

        subscribeToTopic(backupedFcmToken);

        // The return value is known before the server replies. SAME means the backup already
        // equals the confirmed token, so the mode is marked done at once; otherwise only the
        // success callback marks it.
        int returnCode = updateFcmToken(backupedFcmToken, () -> doneUpdateFcmToken()/*onSuccess*/);
        if (returnCode == MODE_FCM_SAME) {
            KonaLog.d(TAG, "updateFcmToken: MODE_FCM_SAME");
            doneUpdateFcmToken();
        }
        else {
            KonaLog.d(TAG, "updateFcmToken: " + returnCode);
        }
    }

    @Override
    public void notification(String title, String msg, Map<String, String> remoteMessageData, String runningStatus) {
        notificationBase(title, msg, remoteMessageData, FcmPush2Activity.class, runningStatus);
    }

    @Override
    public void updateFcmToken(String fcmToken) {
        /**
         * FcmDataRepository:updateFcmToken 를 참조
         */

        KonaLog.d(TAG, "updateFcmToken.. fcmToken: " + fcmToken);
        // Backing up first means that if the server update fails, updateFcmToken() can send it
        // again later from the saved copy.
        backupFcmToken(fcmToken);

        int returnCode = updateFcmToken(fcmToken, () -> doneUpdateFcmToken()/*onSuccess*/);
        if (returnCode == MODE_FCM_SAME) {
            KonaLog.d(TAG, "updateFcmToken: MODE_FCM_SAME");
            doneUpdateFcmToken();
        }
        else {
            KonaLog.d(TAG, "updateFcmToken: " + returnCode);
        }
    }

    private int updateFcmToken(String fcmToken, Callback callback) {
        // Sends the token and version code to the server when the version code changed
        // or the token differs from the saved one; returns the result of checkFcmToken.

        int versionCode = CommonUtil.getRequiredVersion();
        boolean needUpdatedVersionCode = needUpdatedVersionCode(versionCode);
        int returnCode = checkFcmToken(fcmToken);

        // Skips the server when the version is unchanged and the token is empty or already
        // confirmed. For example, saved and required version 5 with the same token returns SAME
        // (1) without a call. A version change sends even an unchanged token.
        if (!needUpdatedVersionCode && returnCode != MODE_FCM_NEED_UPDATE) {
            return returnCode;
        }

        KonaLog.d("updateFcmToken", "0. versionCode: " + versionCode + "\nfcmToken: " + fcmToken + "\n");
        KonaPrePay.getInstance().getAccount().updateFcmToken(fcmToken, String.valueOf(versionCode), new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                // Token and version are stored only after the server accepts them, so later checks
                // compare against what the server has.
                saveFcmToken(fcmToken);
                applyWalletVersion(FcmDataRepository.this, versionCode);
                callback.onSuccess();
            }

            @Override
            public void onFailure(String errCode, String errMessage) {

                KonaLog.d("updateFcmToken", "1. errorCode: " + errCode + "\nerrorMessage: " + errMessage);

                // This error code ends the attempt with no retry and no callback.
                if ("30_1000".equals(errCode)) {
                    return;
                }

                // Retry once
                KonaPrePay.getInstance().getAccount().updateFcmToken(fcmToken, String.valueOf(versionCode), new OnTaskFinishListener() {
                    @Override
                    public void onSuccess() {
                        saveFcmToken(fcmToken);
                        applyWalletVersion(FcmDataRepository.this, versionCode);
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(String errCode, String errMessage) {
                        KonaLog.d("updateFcmToken", "2. errorCode: " + errCode + "\nerrorMessage: " + errMessage);
                    }
                });
            }
        });
        // Returned right after the request starts, before either listener has run.
        return returnCode;
    }
}
