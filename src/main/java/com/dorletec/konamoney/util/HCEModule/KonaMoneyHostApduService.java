/*
 * Answers contactless payment commands only while the app is in the foreground and the running
 * activity is one of the listed payment screens, and otherwise refuses them. In the allowed case
 * the command goes to the SDK's HostApduService. In every other case the service returns a fixed
 * two-byte status word. isAppBackground decides the foreground part by scanning the running
 * processes.
 */
package com.dorletec.konamoney.util.HCEModule;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.transaction.KonaPaymentHostApduService;

import java.util.ArrayList;
import java.util.List;

/**
 * 앱에서 사용하는 HostApduService 입니다.
 * 기존 HostApduService 를 상속받아서
 * 결제화면 체크하는 부분을 추가했습니다.
 */
public class KonaMoneyHostApduService extends KonaPaymentHostApduService {

    /**
     * Fully qualified class names compared with getClass().getName() of the running activity; the
     * match must be exact, so moving or renaming either payment screen requires updating this
     * list.
     */
    private static List<String> sFfcPayActivityList = new ArrayList<String>();
    static {
        sFfcPayActivityList.add("com.dorletec.konamoney.screen.paybarcode.WalletPaymentActivity");
        sFfcPayActivityList.add("com.dorletec.konamoney.screen.paybarcode.CancelPaymentActivity");
    }

    /**
     * Starts from true and becomes false when any process at foreground importance lists this
     * app's package in pkgList; the loop keeps scanning after a match, which affects only cost,
     * not the result.
     */
    private boolean isAppBackground(final Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for(ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if(processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for(String activeProcess : processInfo.pkgList) {
                    if(activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        // Refusal response returned on every path that does not reach the SDK handler.
        byte[] apduResult = new byte[] {0x6A, (byte) 0x82};

        // KONA MONEY 가 백그라운드로 내려가있는 경우 응답 거부
        if (isAppBackground(getApplicationContext())) {
            return apduResult;
        }

        if (!isAppBackground(getApplicationContext())) {
            Activity currentActivity = KonaApplication.getRunningActivity();
            // Delegation needs a non-null running activity whose class name is in the list; e.g.
            // with WalletPaymentActivity on screen the APDU goes to the SDK, while any other
            // screen gets the refusal bytes.
            if (currentActivity != null && sFfcPayActivityList.contains(currentActivity.getClass().getName())) {
                return super.processCommandApdu(apdu, extras);
            }
        }

        return apduResult;
    }
}
