/*
 * Declares the view/presenter pair for the main compound-use screen. Presenter starts from a par
 * string through initData or getPrepaidCard and fetches available card points for a
 * PrepaidCardDetailInfoData. It can also redeem a list of PointReqData against that card and
 * cancel reserved coupons or redeem time. View receives the card through setPrepaidCardData,
 * available points as a PayPointInfo2Data list, and a possibly null user point group. It also gets
 * coupon timing through checkDclCoupon, alongside the BaseView dialog methods and their extra
 * overloads.
 */
package com.dorletec.konamoney.screen.compound.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import com.dorletec.konamoney.data.UserPointGroupData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PointReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError
import app.point.model.PayPointInfo2Data

interface CompoundUseContract {
    interface View: BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * The callback comes before the button labels here, while the two overloads that follow
         * put the labels first.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positive: String,
            negative: String
        )

        fun showAlert(
            title: String,
            message: String,
            positive: String,
            callback: DefaultDialog.OnDialogCallback)

        fun showAlert(
            title: String,
            message: String,
            positive: String,
            negative: String,
            callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * The click listener is the Android type, written fully qualified because this nested View
         * interface shadows it.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun getCardPointPolicy()
        fun successAvailableCardPoint(payPointInfoData: List<PayPointInfo2Data>)
        /**
         * The argument is nullable, so implementations must handle a missing user point group.
         */
        fun userPointPolicy(userPointGroupData: UserPointGroupData?)
        /**
         * couponRemainTime is a Long, and multiDcntCoupon is a separate flag passed alongside it.
         */
        fun checkDclCoupon(couponRemainTime: Long, multiDcntCoupon: Boolean)
        fun setPrepaidCardData(prepaidCardData: PrepaidCardDetailInfoData)
    }
    interface Presenter {
        fun detachView()

        // 카드 상세 조회
        fun getPrepaidCard(par: String)

        // 예약 취소
        fun cancelRedeemTime()

        fun getRedeemCoupon()

        fun initData(par: String)

        // 사용 가능한 카드 포인트 조회
        fun getAvailableCardPoint(prepaidCardDetailInfoData: PrepaidCardDetailInfoData)

        /**
         * The Boolean reports the outcome to the caller, unlike the Unit-only callbacks in the
         * other contracts.
         */
        fun cancelReservedCoupon(callback: (Boolean) -> Unit)

        /**
         * Both the request list and the card data are required, and the result comes back only
         * through the callback as RemainTimeV2Data.
         */
        fun setRedeemCardPoint(
            pointReqData: List<PointReqData>,
            prepaidCardData: PrepaidCardDetailInfoData,
            callback: (remainTimeV2Data: RemainTimeV2Data) -> Unit
        )
    }
}
