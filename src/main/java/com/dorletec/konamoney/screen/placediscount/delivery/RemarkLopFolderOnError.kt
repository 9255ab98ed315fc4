/*
 * Error handler for a remark folder request. Unless only the folder changes, it tells the view
 * that the like state is the opposite of the requested action. It then passes service errors to
 * handleNetworkError, with a retry that sends remarkLopFolder again using the same request.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import service.error.ServiceException

class RemarkLopFolderOnError (
    private val isOnlyFolderChange: Boolean,
    private val presenter: DeliveryMerchantDetailPresenter,
    private val lopFolderSetReqData: LopFolderSetReqData
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!isOnlyFolderChange) {
            presenter.view.isMerchantLike(lopFolderSetReqData.actionType != LopFolderActionType.REMARK.type, true)
        }
        if (e is ServiceException) {
            Triple(presenter.asActivity(), e, presenter.view).handleNetworkError {
                presenter.remarkLopFolder(lopFolderSetReqData)
            }
        }
    }
}
