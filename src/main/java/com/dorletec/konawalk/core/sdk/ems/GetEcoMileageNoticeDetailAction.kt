package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.w_2

internal class GetEcoMileageNoticeDetailAction(
    private val noticeId: String,
    private val emit: w_2<Any>
) : () -> Unit {
    /**
     * noticeId is forwarded unchanged; the detail reaches emit only via the listener.
     */
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmNoticeDetail(noticeId, NoticeDetailListener(emit))
    }
}
