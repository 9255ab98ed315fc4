/*
 * Submits a changed multi-home mapping record to the SDK's update call when invoked. An
 * UpdateMultiHomeMappingListener reports the outcome to the emitter.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData
import io.reactivex.ObservableEmitter

class UpdateMultiHomeMappingAction(
        private val multiHomeMappingData: MultiHomeMappingData,
        private val emit: ObservableEmitter<Any>): () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().setUp
                .updateMultiHomeMapping(multiHomeMappingData, UpdateMultiHomeMappingListener(emit))
    }
}
