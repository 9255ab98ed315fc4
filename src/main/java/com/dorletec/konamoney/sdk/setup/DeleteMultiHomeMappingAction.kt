/*
 * Runs the SDK's multi-home mapping delete for one mapping record when invoked. A
 * DeleteMultiHomeMappingListener reports the outcome to the emitter.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData
import io.reactivex.ObservableEmitter

class DeleteMultiHomeMappingAction(
        private val multiHomeMappingData: MultiHomeMappingData,
        private val emit: ObservableEmitter<Any>): () -> Unit{
    override fun invoke() {
        KonaPrePay.getInstance().setUp.deleteMultiHomeMapping(multiHomeMappingData, DeleteMultiHomeMappingListener(emit))
    }
}
