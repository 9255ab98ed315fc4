/*
 * Maps a Boolean result to the next stream, deciding whether the remark folder request is sent.
 * When more than the folder changes and the result is false, it reverts the like state, shows a
 * toast and returns an empty Observable, so nothing further is emitted. In every other case it
 * returns the remarkLopFolder request from RxDeliveryEx.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.R
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import io.reactivex.Observable
import io.reactivex.ObservableSource

class RemarkLopFolderRefresh(
    private val isOnlyFolderChange: Boolean,
    private val lopFolderSetReqData: LopFolderSetReqData,
    private val presenter: DeliveryMerchantDetailPresenter
): (Boolean) -> ObservableSource<*> {
    override fun invoke(success: Boolean): ObservableSource<*> {
        return when {
            !isOnlyFolderChange && !success -> {
                if (!isOnlyFolderChange)
                    presenter.view.isMerchantLike(lopFolderSetReqData.actionType != LopFolderActionType.REMARK.type, true)
                presenter.view.showToast(presenter.asContext().getString(R.string.toast_161))
                Observable.empty<Boolean>()
            }
            else -> {
                RxDeliveryEx.getInstance().remarkLopFolder(lopFolderSetReqData, true)
            }
        }
    }
}
