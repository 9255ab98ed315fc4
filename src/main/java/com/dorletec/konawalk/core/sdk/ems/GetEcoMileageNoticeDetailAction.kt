/*
 * Requests the notice detail for the stored noticeId when invoked, and NoticeDetailListener
 * forwards the result to the emitter.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class GetEcoMileageNoticeDetailAction(
    private val noticeId: String,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmNoticeDetail(noticeId, NoticeDetailListener(emit))
    }
}
