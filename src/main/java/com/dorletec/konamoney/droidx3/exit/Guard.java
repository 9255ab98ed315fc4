/*
 * Static helpers that end the app. callKonaMessage launches ExitActivity with a message, and
 * ExitActivity's teardown then calls exitApp4GuardIT, which backs out, finishes and kills the
 * current process through reflection.
 */
package com.dorletec.konamoney.droidx3.exit;

import android.app.Activity;
import android.content.Intent;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.util.DebugLog;

public class Guard {
    private static final Object receiver = new Object();

    /** 메시지 보여주고 강제 종료
     * @param message 보여질 메시지 */
    public static void callKonaMessage(String message) {
        Intent intent = new Intent(KonaApplication.getContext(), ExitActivity.class);
        // CLEAR_TASK together with NEW_TASK leaves ExitActivity as the only activity of its task.
        // NEW_TASK also allows a start from the application context, and the screen is kept out of
        // recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(ExitActivity.EXTRA_MESSAGE, message);
        KonaApplication.getContext().startActivity(intent);
    }

    public static void exitApp4GuardIT() {
        int pid;
        // Each reflective call sits in its own try block, so a failure is only logged and the next
        // step still runs.
        try {
            Activity.class.getMethod("moveTaskToBack", boolean.class).invoke(receiver, true);
        } catch (Exception e) {
            DebugLog.logVerbose("", "moveTaskToBack : " + e.getMessage());
        }
        try {
            Activity.class.getMethod("finish").invoke(receiver);
        } catch (Exception e) {
            DebugLog.logVerbose("", "finish : " + e.getMessage());
        }
        try {
            pid = (Integer) android.os.Process.class.getMethod("myPid").invoke(receiver);
        } catch (Exception e) {
            DebugLog.logVerbose("", "myPid : " + e.getMessage());
            // -1 marks a failed pid lookup, and killProcess is then skipped.
            pid = -1;
        }
        if (pid != -1) {
            try {
                android.os.Process.class.getMethod("killProcess", int.class).invoke(receiver, pid);
            } catch (Exception e) {
                DebugLog.logVerbose("", "killProcess : " + e.getMessage());
            }
        }
    }

    /** 에러 표시화면 없이 메시지 보여주고 강제 종료 */
    public static void exitAppWithMsg4GuardIT() {
        // Uses the fixed guard-detected message from resources and passes it on to the exit
        // screen.
        String message = KonaApplication.getContext().getString(R.string.kone_money_guard_detected);
        callKonaMessage(message);
    }
}
