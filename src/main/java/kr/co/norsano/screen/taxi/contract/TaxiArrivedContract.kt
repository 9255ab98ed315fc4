/*
 * Declares what the arrived screen's presenter can request and what the screen must display.
 * Presenter methods return nothing. Results reach the screen either through View setters such as
 * setDriveRoute and setAssessmentList, or through lambdas the caller passes, as in getPaymentInfo,
 * getRxCouponDetailData and getChallengeSummary. View extends BaseView and re-declares its alert,
 * toast and loading members. It adds overloads with button labels, an error code, and a network
 * error view that takes a click listener.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.AssessmentListData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DrivingRouteData
import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.TransactionPointEntityData
import kr.co.norsano.data.mas.req.AssessmentReqData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.renvenix.networklibrary.PromptError

interface TaxiArrivedContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visible: Boolean)
        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, msg: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, msg: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, msg: String)

        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String)
        override fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        fun setNetworkErrorView(visible: Boolean, desc: String, listener: android.view.View.OnClickListener)

        fun setDrivingPreference(data: Boolean)
        fun setCouponsIssued(data: IssuedCouponInfoData?)
        /**
         * Receives the used points together with a CallServiceEntityData, so the screen gets both
         * in a single update rather than in two separate calls.
         */
        fun setCouponCacheUsageHistory(usedPointList: List<TransactionPointEntityData>,
                                       callData: CallServiceEntityData)

        fun setDriveRoute(data: DrivingRouteData)
        fun setAssessmentList(positive: AssessmentListData, negative: AssessmentListData)
        override fun showToast(msg: String)
    }

    interface Presenter {
        fun detachView()
        fun getDrivingPreference()
        fun getCouponsIssued(couponsReqData: IssuedCouponInfoReqData)
        /**
         * successListener carries no data, so anything the caller needs afterwards has to come
         * from callData itself or from another request.
         */
        fun getCallPointUsed(callData: CallServiceEntityData,
                             successListener: () -> Unit)
        fun getRxCouponDetailData(couponId: String, func: (String) -> Unit)
        /**
         * usedPointList is a MutableList, so the presenter can add to the caller's own list. Both
         * date bounds are nullable. func takes no arguments, which leaves any results in that list
         * or in View calls.
         */
        fun getCouponCacheUsageHistory(par: String, nrNumber: String, transStartDt: String?, transEndDt: String?, usedPointList: MutableList<TransactionPointEntityData>, callData: CallServiceEntityData, func: () -> Unit)
        fun dropCallService(callId: String)
        fun getDrivingRoute(callId: String, vehicleId: String)
        /**
         * func gets the call record and the driver summary in one invocation, so the caller never
         * receives one without the other.
         */
        fun getPaymentInfo(callId: String, func: (CallServiceEntityData, DriverSimpleInfoData) -> Unit)
        /**
         * The summary passed to func is nullable, so the callback must handle its absence.
         */
        fun getChallengeSummary(func: (ChallengeSummaryEntityData?) -> Unit)

        fun getAssessmentList()
        fun updateAssessmentList(reqData: AssessmentReqData, successListener: () -> Unit)
    }
}
