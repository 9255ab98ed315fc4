/*
 * Completion handler for a remark folder request. Unless only the folder changes, it reports the
 * like state as set when the action is REMARK. For a folder-only change it shows a toast naming
 * the folder, and shows nothing when the name is empty.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData

class RemarkLopFolderToast(
    private val isOnlyFolderChange: Boolean,
    private val presenter: DeliveryMerchantDetailPresenter,
    private val lopFolderSetReqData: LopFolderSetReqData,
    private val folderName: String
) : (Boolean) -> Unit {
    override fun invoke(being: Boolean) {
        if (!isOnlyFolderChange)
            presenter.view.isMerchantLike(lopFolderSetReqData.actionType == LopFolderActionType.REMARK.type, false, true)
        else if (folderName.isNotEmpty()) {
            presenter.view.showToast(String.format(presenter.asContext().getString(R.string.toast_160), folderName))
        }
    }
}
