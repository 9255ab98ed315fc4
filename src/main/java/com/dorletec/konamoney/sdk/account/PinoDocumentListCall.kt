/*
 * When invoked, requests the PINO document list for kaId with reqData. PinoDocumentListCallback
 * turns the SDK reply into one emission plus completion, or into an error on the emitter.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.GetBrisaLiaReqData
import com.dorletec.konaprepaysdk.model.data.PinoDocumentListData
import io.reactivex.ObservableEmitter

class PinoDocumentListCall(
    private val kaId: String,
    private val reqData: GetBrisaLiaReqData,
    private val emit: ObservableEmitter<PinoDocumentListData>,
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().account.getPinoDocumentList(kaId, reqData, PinoDocumentListCallback(emit))
    }
}
