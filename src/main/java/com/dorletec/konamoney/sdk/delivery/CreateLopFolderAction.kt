/*
 * When invoked, asks the SDK to create a folder named folderName under inCommingKaId, and
 * CreateLopFolderListener emits the created folder's info.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class CreateLopFolderAction(
    private val inCommingKaId: String,
    private val folderName: String,
    private val emit: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.createLopFolder(inCommingKaId, folderName, CreateLopFolderListener(emit))
    }
}
