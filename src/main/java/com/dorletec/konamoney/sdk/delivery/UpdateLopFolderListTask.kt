/*
 * Deferred action that sends the inCommingKaId value and the folder list to updateLopFolderList.
 * UpdateLopFolderListListener then reports success or failure to an emitter typed as Any.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import io.reactivex.ObservableEmitter

internal class UpdateLopFolderListTask(
    private val inCommingKaId: String,
    private val folderList: List<LopFolderInfoData>,
    private val emit: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().delivery.updateLopFolderList(
            inCommingKaId,
            folderList,
            UpdateLopFolderListListener(emit)
        )
    }
}
