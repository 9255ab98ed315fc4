/*
 * When invoked, sends the LopFolderReqData to the SDK's folder possibility check, and
 * CheckLopFolderPossibleListener emits the returned Boolean through the Any-typed emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import io.reactivex.ObservableEmitter

internal class CheckLopFolderPossibleAction(
    private val lopFolderReqData: LopFolderReqData,
    private val emit: ObservableEmitter<Any>
) : Function0<Unit> {

    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.checkLopFolderPossible(lopFolderReqData, CheckLopFolderPossibleListener(emit))
    }
}
