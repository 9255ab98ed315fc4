/*
 * Ignores its String input and reads the first message of the TMS list, emitting its regDate as
 * parsed by KonaDateUtil.parseCompactDateTimeMillis, or -1L when there is none.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.push.tms.TmsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.tms.sdk.bean.Msg
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * TMS 메시지 목록의 첫 메시지 regDate 를 변환해 방출. 메시지가 없으면 -1L.
 */
object TmsLastMsgRegDateMapper : Function1<String, ObservableSource<Long>> {
    override fun invoke(it: String): ObservableSource<Long> {
        var regTime = -1L
        val cursor = TmsUtil.getInstance().getMsgList(1, 1)
        try {
            if (cursor != null && cursor.moveToPosition(0)) {
                regTime = KonaDateUtil.parseCompactDateTimeMillis(Msg(cursor).regDate)
            }
        } catch (e: Exception) {
            // Any exception is logged and regTime keeps -1L, so this mapper never emits an error.
            KonaLog.e(e, "RxPush")
        } finally {
            // Closing in finally releases the cursor on success and on failure alike.
            cursor?.close()
        }
        return Observable.just(regTime)
    }
}
