/*
 * Sends one multi-home mapping record to the SDK for insertion when invoked. An
 * InsertMultiHomeMappingListener turns the outcome into emitter events.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData
import io.reactivex.ObservableEmitter

class InsertMultiHomeMappingAction(
        private val multiHomeMappingData: MultiHomeMappingData,
        private val emit: ObservableEmitter<Any>) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().setUp
                .insertMultiHomeMapping(multiHomeMappingData, InsertMultiHomeMappingListener(emit))
    }
}
