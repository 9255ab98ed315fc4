package com.dorletec.konaprepaysdk;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 중복 API 요청을 시간단위로 체크한다. <br>
 * 대기 중에 들어온 요청은 OnKonaBaseWithIntlListener 로 중복 오류를 전달한다.
 */
public class DuplicateApiManager {

    /**
     * Set by startDuplicationWait. Cleared by cancelDuplicationTimer or 10 seconds later by the
     * timer task.
     */
    public volatile boolean duplicateCallInProgress = false;

    public Timer duplicationTimer = null;

    public synchronized void cancelDuplicationTimer() {

        duplicateCallInProgress = false;

        if (duplicationTimer != null) {
            duplicationTimer.cancel();
            duplicationTimer = null;
        }
    }

    public boolean isDuplicateCallInProgress() {
        return duplicateCallInProgress;
    }
    /**
     * Every call restarts the 10-second window and cancels the previous timer.
     */
    public synchronized void startDuplicationWait() {
        duplicateCallInProgress = true;

        if (duplicationTimer != null) {
            duplicationTimer.cancel();
        }
        duplicationTimer = new Timer("Duplication_Apis");
        duplicationTimer.schedule(new DuplicationApisWaitTask(), 10 * 1000);
    }

    /**
     * With a null listener the 30_8000 error is only logged.
     */
    public void reportDuplicateCallError(final OnKonaBaseWithIntlListener mListener) {
        KonaLog.d("DuplicateApi", "error_code: 30_8000");

        if(mListener != null) {
            mListener.onInternal("30_8000",
                KonaPrePayManager.getInstance().getContext().getString(R.string.kona_money_sdk_duplication_call_error_message));
        }
    }

    /**
     * 중복 API 요청 체크 timer.
     */
    public class DuplicationApisWaitTask extends TimerTask {
        // The Timer that was current when this task was created; a task from a replaced Timer
        // leaves the flag alone.
        private final Timer owner = duplicationTimer;

        private DuplicationApisWaitTask() {
        }

        @Override
        public void run() {
            KonaLog.i("DuplicateApi", "timeout of duplication Apis...");
            // Only the flag is reset. The timer reference is kept until the next start or cancel.
            synchronized (DuplicateApiManager.this) {
                if (duplicationTimer == owner) {
                    duplicateCallInProgress = false;
                }
            }
        }
    }
}
