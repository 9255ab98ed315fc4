/*
 * Success handler for a remark folder request. Unless only the folder changes, it reports the like
 * state as set when the action type is REMARK. The success flag itself is not read.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData

class RemarkLopFolderOnSuccess (
    private val isOnlyFolderChange: Boolean,
    private val presenter: DeliveryMerchantDetailPresenter,
    private val lopFolderSetReqData: LopFolderSetReqData
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!isOnlyFolderChange) {
            presenter.view.isMerchantLike(lopFolderSetReqData.actionType == LopFolderActionType.REMARK.type,  false, true)
        }
    }
}
