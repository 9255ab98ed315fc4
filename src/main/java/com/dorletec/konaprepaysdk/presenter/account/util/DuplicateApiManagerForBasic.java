/*
 * Blocks repeat API calls by raising the inProgress flag and arming a ten-second Timer that lowers
 * it again. startDuplicationWait cancels any earlier timer before making a new one, so only the
 * latest wait counts, and cancelDuplicationTimer ends the wait early. Each wait task keeps the
 * timer that was current when it was made and clears the flag only if that timer is still current.
 * This stops a late task from an old timer from ending a newer wait.
 */
package com.dorletec.konaprepaysdk.presenter.account.util;

import com.dorletec.konaprepaysdk.DuplicateApiManager;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.Timer;
import java.util.TimerTask;

public class DuplicateApiManagerForBasic extends DuplicateApiManager {

    public Timer timer = null;
    /**
     * Volatile so that isDuplicateCallInProgress, which reads without the lock, sees writes made
     * under the lock or by the timer thread.
     */
    public volatile boolean inProgress = false;

    @Override
    public boolean isDuplicateCallInProgress() {
        return inProgress;
    }

    @Override
    public synchronized void startDuplicationWait() {
        inProgress = true;
        // Cancelling drops the old timer's pending task and ends its thread, so a restart gives a
        // fresh full ten seconds.
        if (timer != null) {
            timer.cancel();
        }

        // 10초 후 중복 호출 대기 상태를 해제한다.
        timer = new Timer("Duplication_Apis_For_Basic");
        // The delay is in milliseconds, so 10 * 1000 is 10000 ms, which is ten seconds.
        timer.schedule(new DuplicationApisWaitTask(), 10 * 1000);
    }

    @Override
    public synchronized void cancelDuplicationTimer() {
        inProgress = false;
        if (timer != null) {
            timer.cancel();
            // Nulling the field makes any wait task that is already running see timer != owner and
            // leave the flag alone.
            timer = null;
        }
    }

    @Override
    public void reportDuplicateCallError(OnKonaBaseWithIntlListener listener) {
        final String restCode = "30_8000";
        KonaLog.d("DuplicateApiManagerForBasic", "error_code: " + restCode);
        if (listener != null) {
            // The message is read from the context held by KonaPrePayManager. With a null listener
            // the error is only logged.
            listener.onInternal(restCode, KonaPrePayManager.getInstance().getContext().getString(R.string.kona_money_sdk_duplication_call_error_message));
        }
    }

    public class DuplicationApisWaitTask extends TimerTask {
        // The Timer that was current when this task was created; a task from a replaced Timer
        // leaves the flag alone.
        private final Timer owner = timer;

        private DuplicationApisWaitTask() {}

        @Override
        public void run() {
            KonaLog.i("DuplicateApiManagerForBasic", "timeout of duplication Apis...");
            // timeout

            synchronized (DuplicateApiManagerForBasic.this) {
                // This is the same lock the start and cancel methods use, so the comparison and
                // the write cannot interleave with a timer swap.
                if (timer == owner) {
                    inProgress = false;
                }
            }
        }
    }

}
