/*
 * Invoking this function object sends reqData through the KonaPrePay account's
 * requestManToManList, with ManToManListCallback converting the listener result into a
 * ConsultsInquiryDataRoot on the emitter.
 */
package com.dorletec.konamoney.sdk.portal

import com.dorletec.konamoney.data.jackson.ConsultsInquiryDataRoot
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData
import io.reactivex.ObservableEmitter

internal class ManToManListAction(
    private val reqData: RequestManToManReqData,
    private val emit: ObservableEmitter<ConsultsInquiryDataRoot>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().account.requestManToManList(reqData, ManToManListCallback(emit))
    }
}
