/*
 * Drives the DroidX library's startup chain for one activity. Each callback records a stage in
 * DxSvcStatus and starts the next library step: init leads to update, update leads to the rooting
 * check, and a passing rooting check leads to a fast malware scan. Progress steps of 20, 40 and
 * 60, plus handler message 100, tell the intro screen how far things got. A failed init or a bad
 * root result stops the library and closes the app's activities, and found malware is handed to
 * the delete screen.
 */
package com.dorletec.konamoney.droidx3;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.droidx3.util.DxSvcStatus;
import com.dorletec.konamoney.push.PushNotificationHelper;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.droidx3.DroidXServiceListDeleteActivity;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class DroidXServiceListener implements DroidXCallbackListenerV2 {
    private final String TAG = "DXLog_Listener";
    private ProgressBar mProgressBar;
    private Handler mMainHandler;
    private Activity mActivity;
    /**
     * Sets status 0 and progress 20 before any callback arrives. progressBar is dereferenced
     * directly here, so this constructor needs a non-null one, unlike the later callbacks, which
     * null-check it.
     */
    public DroidXServiceListener(ProgressBar progressBar, Handler mainHandler, Activity activity){
        DxSvcStatus.setStatus(0);
        mProgressBar = progressBar;
        mActivity = activity;
        mMainHandler = mainHandler;
        mProgressBar.setProgress(20);
    }

    private Activity getActivity(){
        return mActivity;
    }
    private Context getContext(){
        return mActivity;
    }
    /**
     * Tells the intro screen to move on by sending what 100. Does nothing when the activity is not
     * an IntroActivity, is finishing, or no handler was given, as with the single-argument
     * constructor.
     */
    private void goNext(){
        Activity activity = getActivity();
        if(null == activity) return;
        if(activity instanceof IntroActivity && !activity.isFinishing() && mMainHandler != null){
            mMainHandler.sendEmptyMessage(100);
        }
    }
    /** 앱 포그라운드 여부 체크 */
    private boolean isAppOnForeground() {
        // True only if a running process named after this package has IMPORTANCE_FOREGROUND; a
        // null or empty process list counts as background.
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
        if(procs == null || procs.size() == 0) {
            return false;
        }

        String packageName = getContext().getPackageName();

        for(ActivityManager.RunningAppProcessInfo p : procs) {
            if(p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    p.processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * DroidX 라이브러리 중지
     */
    private void stopDroidX() {
        KonaLog.d("DXLog", "stopDroidX()....");

        DroidXLibraryManager libManager = DroidXLibraryManager.getInstance();

        if(libManager != null && libManager.chkProc())
        {
            libManager.stopService();
        }
    }

    @Override
    public void callbackInit(int iResult) {
        KonaLog.i(TAG, "callbackInit: " + iResult);
        DxSvcStatus.setStatus(1);
        // Zero is success: progress goes to 40 and an update is requested, and callbackUpdate
        // continues the chain. Any other code is shown in a toast, then the library is stopped and
        // the app's activities are closed.
        if(iResult == 0) {
            if(mProgressBar !=null) mProgressBar.setProgress(40);
            DroidXLibraryManager.getInstance().runUpdate();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.dx_init_error, iResult), Toast.LENGTH_LONG).show();
            stopDroidX();
            ActivityUtil.finishAffinityOfRunningActivity();
        }
    }

    @Override
    public void callbackUpdate(int iResult) {
        KonaLog.i(TAG, "callbackUpdate: " + iResult);
        DxSvcStatus.setStatus(2);
        // The rooting check starts whatever iResult the update reported, so a failed update does
        // not halt the chain.
        DroidXLibraryManager.getInstance().runRootingCheck();
    }

    @Override
    public void callbackMalware(int iResult) {

    }

    @Override
    public void callbackRoot(int iResult) {
        KonaLog.i(TAG, "callbackRoot: " + iResult);
        // Status is read before 3 overwrites it. If a malware result (5) already arrived, a
        // passing root check restores 5 and returns, so no second scan starts and goNext is not
        // sent again.
        int dsStat = DxSvcStatus.getStatus();
        DxSvcStatus.setStatus(3);
        if(iResult == 0) {
            if(dsStat == 5){
                DxSvcStatus.setStatus(5);
                return;
            }
            if(mProgressBar !=null) mProgressBar.setProgress(60);

            // The scan reports later through callbackMalwareResult, and goNext lets the intro
            // screen continue without waiting for it.
            DroidXLibraryManager.getInstance().runFastMalwareScan();
            goNext();
        } else {
            String message = "";
            // Positive codes use the rooting alert. -100 is only logged and leaves the app
            // running. Other negatives use the generic root error.
            if(iResult > 0) {
                message = getContext().getString(R.string.alert_system_rooting, EnvAccess.getEnvValue(), iResult);
            } else if (iResult == -100) {
                KonaLog.d(TAG, "백신 명령을 수행 중입니다. 잠시후에 다시 시도해주세요 - resultCode: " + iResult);
                return;
            } else {
                message = getContext().getString(R.string.dx_root_error, iResult);
            }

            Activity runningActivity = KonaApplication.getRunningActivity();
            // A dialog that closes the app from its button is shown only when this listener's
            // IntroActivity is the running activity and is not finishing. Otherwise, for example
            // when another screen is in front, a toast is shown and the app closes at once.
            if(getActivity()!= null && getActivity() instanceof IntroActivity &&
                    runningActivity != null && getActivity()== runningActivity && !getActivity().isFinishing()) {
                CommonUtil.showSingleChoiceDialogFull(getContext(), getContext().getString(R.string.alert1_common_title),
                        message, getContext().getString(R.string.alert_system_rooting_button),
                        true, false, () -> {
                            stopDroidX();
                            ActivityUtil.finishAffinityOfRunningActivity();
                        });
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                stopDroidX();
                ActivityUtil.finishAffinityOfRunningActivity();
            }
        }
    }
    @Override
    public void callbackMalwareResult(int iResult, int iTotalMalware, Map mapResult) {
        KonaLog.i(TAG, "callbackMalwareResult: " + iResult + " | " + iTotalMalware + " | " + mapResult.size());
        DxSvcStatus.setStatus(5);
        // Negative totals are errors: -100 is only logged, and any other value is toasted. A total
        // of zero or more with an empty map shows nothing.
        if(iTotalMalware < 0) {
            if(iTotalMalware == -100) {
                KonaLog.d(TAG, "백신 명령을 수행 중입니다. 잠시후에 다시 시도해주세요 - iResult: " + iTotalMalware);
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.dx_malware_error, iTotalMalware), Toast.LENGTH_LONG).show();
            }
        } else {
            // 감지된 바이러스 없는경우 표시안함
            if(mapResult.size() > 0) {
                Bundle bundle = new Bundle();
                // Each ScanResult is stored in the bundle under its map key, so the delete screen
                // gets every detection. The loop assumes String keys and ScanResult values.
                Set<Map.Entry<String, ScanResult>> set = mapResult.entrySet();
                for(Map.Entry<String, ScanResult> e : set) {
                    ScanResult rs = e.getValue();
                    bundle.putSerializable(e.getKey(), rs);
                    KonaLog.d(TAG, "-callbackMalwareResult : " + rs.getTargetPath() + " | " + rs.getPackageName() + " | " + rs.getResultCode());
                }

                Intent intent = new Intent(getContext(), DroidXServiceListDeleteActivity.class);
                intent.putExtra("DX_TotalSize", iTotalMalware);
                intent.putExtra("DX_Malwares", bundle);
                // The current activity's launch extras are copied onto the intent, which then
                // reaches the delete screen.
                if(getActivity().getIntent().getExtras() != null) {
                    intent.putExtras(getActivity().getIntent().getExtras());
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                getActivity().finish();

                if (!isAppOnForeground()) {
                    // The truncated millisecond clock serves as the request code, so this
                    // PendingIntent does not share a code with an earlier one that
                    // FLAG_UPDATE_CURRENT would overwrite.
                    int uniqueInt = (int) System.currentTimeMillis();
                    PendingIntent pendingIntent = PendingIntent.getActivity(KonaApplication.getContext(),
                            uniqueInt, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PushNotificationHelper.showNotification(KonaApplication.getContext(),
                            getContext().getString(R.string.notification_find_virus_title),
                            getContext().getString(R.string.notification_find_virus_message), pendingIntent, true);
                }
            }
        }

    }
    @Override
    @Deprecated
    public void callbackDetailMalware(int i) {

    }

    @Override
    public void callbackRealTimeMalware(int i) {

    }

    @Override
    public void measureUpdateEngine(String s) {

    }

    @Override
    public void updateProgress(int iPercent, String strContent) {
        // Status 4 marks update progress; the percentage is only logged and never reaches the
        // progress bar.
        DxSvcStatus.setStatus(4);
        KonaLog.i(TAG, "updateProgress: " + strContent + " | " + iPercent);
    }
    /**
     * Variant without a progress bar or handler: the progress steps are skipped by their null
     * checks and goNext never signals, but the rest of the chain runs the same.
     */
    public DroidXServiceListener(Activity activity){
        DxSvcStatus.setStatus(0);
        mProgressBar = null;
        mActivity = activity;
        mMainHandler = null;
    }
}
