/*
 * Schedules a one-hour timer that, when it fires, checks whether the app's main process is in the
 * foreground and, if so, disables the session through SessionManager and calls the listener's
 * logout. Starting again cancels any pending timer, so the static field holds at most the latest
 * countdown. The timer callback clears that field before its check. ForegroundCheckTask does the
 * process lookup and is awaited synchronously from the timer thread.
 */
package com.dorletec.konamoney.util.fintech;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 타이머 시작 후 1시간이 지나면 앱이 포그라운드인지 확인하고,
 * 포그라운드이면 세션을 비활성화한 뒤 로그아웃합니다.
 */
public class SessionTimerManager {

    public static Timer sessionTimer;

    /**
     * Synchronized so that concurrent starts cannot both create timers; each call resets the full
     * one-hour countdown from now.
     */
    public static synchronized void startSessionTimer(final listener logOutListener) {
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer = null;
        }

        sessionTimer = new Timer();
        sessionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                cancel();
                sessionTimer = null;

                try {
                    // get() blocks this timer thread until the check finishes; an exception from
                    // execute or get is logged and no logout happens.
                    if (new ForegroundCheckTask().execute().get()) {
                        SessionManager.getInstance().setSessionEnabled(false);
                        logOutListener.logout();
                    }
                } catch (Exception e) {
                    KonaLog.e(e, "SessionTimer");
                }
            }
        }, 60 * 60 * 1000); // 1 hour
    }

    public interface listener {
        void logout();
    }

    public static class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        private ForegroundCheckTask() {
        }

        @Override
        public Boolean doInBackground(Context... params) {
            // Uses the application context and ignores params, which is why execute() is called
            // without arguments.
            final Context context = KonaApplication.getContext();
            final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    activityManager.getRunningAppProcesses();

            // No process list is treated as not in the foreground, so the session is kept.
            if (runningAppProcesses == null) {
                return false;
            }

            final String packageName = KonaApplication.getContext().getPackageName();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                // Matches processName exactly against the package name, so only the app's main
                // process counts, not other processes of the package.
                if (processInfo.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && processInfo.processName.equals(packageName)) {
                    return true;
                }
            }

            return false;
        }
    }
}
