/*
 * Chains a folder lookup into a remark call by copying the found folder ID into the remark
 * request.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopFolderRemarkedData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import io.reactivex.Observable

class RemarkLopFolderMapper(private val lopFolderSetReqData: LopFolderSetReqData): (LopFolderRemarkedData) -> Observable<*> {
    override fun invoke(it: LopFolderRemarkedData): Observable<*> {
        // The request object is changed in place, so anyone else holding it also sees the new
        // folder ID.
        lopFolderSetReqData.folderId = it.lopFolderId
        return RxDeliveryEx.getInstance().remarkLopFolder(lopFolderSetReqData, true)
    }
}
