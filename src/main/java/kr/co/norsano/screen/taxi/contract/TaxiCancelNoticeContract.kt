/*
 * Declares the presenter and view pair for the cancel notice screen. It covers issued coupons,
 * coupon detail text, a passenger complaint and a driver-cancel confirmation. Presenter methods
 * return Unit. Coupon detail text comes back through a lambda, while the other outcomes are View
 * calls. The confirmation result echoes a Boolean named like the isInit flag the presenter
 * received. The View repeats the shared BaseView alert, loading and toast overloads used by the
 * other taxi contracts.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.renvenix.networklibrary.PromptError

/**
 * 취소 안내 관련 Contractor
 */
interface TaxiCancelNoticeContract {

    interface Presenter {
        fun getCouponsIssued(reqData: IssuedCouponInfoReqData)
        /**
         * marketingMsg names the parameter in the function type only. A lambda passed here may
         * name its argument anything.
         */
        fun getRxCouponDetailData(couponId: String, func: (marketingMsg: String) -> Unit)
        fun complainByPassenger(callId: String)
        /**
         * successConfirmCancelByDriver also takes an isInit Boolean. The view can tell which mode
         * was confirmed only if the implementation passes the flag back.
         */
        fun confirmCancelByDriver(callId: String, isInit: Boolean)
        fun detachView()
    }

    interface View : BaseView {

        /**
         * data is nullable, so the view must cope with no issued coupon info.
         */
        fun setCouponsIssued(data: IssuedCouponInfoData?)
        fun successComplainByPassenger()
        fun successConfirmCancelByDriver(isInit: Boolean)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, okText: String, cancelText: String)
        fun showAlert(title: String, message: String, detail: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, detail: String, okText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, detail: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun setNetworkErrorView(isNetworkBroken: Boolean, phoneNo: String, callback: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
    }

}
