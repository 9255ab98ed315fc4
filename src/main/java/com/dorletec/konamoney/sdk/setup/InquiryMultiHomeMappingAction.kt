/*
 * Fetches the multi-home mapping list from the SDK when invoked. An
 * InquiryMultiHomeMappingListener delivers the list to the emitter.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class InquiryMultiHomeMappingAction(
        private val emit: ObservableEmitter<Any>) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().setUp.inquiryMultiHomeMapping(InquiryMultiHomeMappingListener(emit))
    }
}
