/*
 * When invoked, asks the SDK to remove the manager userId from placeId, and DeleteManagerListener
 * reports the outcome to the String emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class DeleteManagerAction(
    private val placeId: String,
    private val userId: String,
    private val emit: ObservableEmitter<String>
) : Function0<Unit> {
    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.deleteManagerByStaff(placeId, userId, DeleteManagerListener(emit))
    }
}
