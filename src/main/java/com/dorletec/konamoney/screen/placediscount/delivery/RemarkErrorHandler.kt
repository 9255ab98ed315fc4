/*
 * Handles a failed folder remark: unless only the folder changed, it resets the view's like state,
 * then passes service errors to the network error handler with a retry.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import service.error.ServiceException

class RemarkErrorHandler(
    private val isOnlyFolderChange: Boolean,
    private val presenter: DeliveryMerchantDetailPresenter,
    private val lopFolderSetReqData: LopFolderSetReqData
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!isOnlyFolderChange) {
            // Passes false when the failed action was REMARK and true for any other action type.
            presenter.view.isMerchantLike(lopFolderSetReqData.actionType != LopFolderActionType.REMARK.type, true)
        }

        // Other throwable types get only the view update above.
        if (e is ServiceException) {
            handleNetworkError(Triple(presenter.asActivity(), e, presenter.view)) {
                presenter.remarkLopFolder(lopFolderSetReqData)
            }
        }
    }
}
