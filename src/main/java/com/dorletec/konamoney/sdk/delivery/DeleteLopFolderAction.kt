/*
 * When invoked, asks the SDK to delete folderId under inCommingKaId, and DeleteLopFolderListener
 * reports the outcome to the Any-typed emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class DeleteLopFolderAction(
    private val inCommingKaId: String,
    private val folderId: String,
    private val emit: ObservableEmitter<Any>
) : Function0<Unit> {

    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.deleteLopFolder(inCommingKaId, folderId, DeleteLopFolderListener(emit))
    }
}
