/*
 * Schedules a broadcast to LibraryParentCheckReceiver one minute ahead and can cancel it again.
 * Both methods build the PendingIntent from the same request code and intent, so cancelCheck
 * matches what scheduleCheck set. FLAG_CANCEL_CURRENT makes each reschedule replace the earlier
 * PendingIntent.
 */
package net.melvivio.d3o.library;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import net.melvivio.droidx3.common.AlarmUtil;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;

/**
 * 알람 매니저 for 체크 이벤트
 */
public class ParentCheckAlarm extends AlarmUtil {

    private static final String TAG = "";

    private final int alarmRequestCode = -60876;

    private final Intent alarmIntent;

    public ParentCheckAlarm(Context context) {
        super(context);
        this.alarmIntent = new Intent(mContext, LibraryParentCheckReceiver.class);
    }

    /**
     * 이벤트 타이머 재시작 함수<br/>
     * 1분 후에 실행되도록 세팅
     */
    public void scheduleCheck() {
        PendingIntent pendingIntent = createBroadcastPendingIntent(alarmRequestCode, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The trigger time is 60,000 ms after the current elapsedRealtime, which is one minute
        // ahead.
        scheduleAlarm(SystemClock.elapsedRealtime() + 60 * 1000, pendingIntent);
    }

    /**
     * 이벤트 타이머 취소 함수<br/>
     *
     */
    public void cancelCheck() {
        DXLog.LOGD(TAG, StringDecoder.decode(""));
        cancelAlarm(createBroadcastPendingIntent(alarmRequestCode, alarmIntent, PendingIntent
                .FLAG_NO_CREATE | PendingIntent.FLAG_CANCEL_CURRENT));
    }
}
