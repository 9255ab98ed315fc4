/*
 * Declares the contract for the assessment screen and its presenter. The View can receive a
 * driving preference flag and positive and negative assessment lists. The presenter can request
 * those, fetch payment info for a call, and send an assessment update. Presenter methods return
 * nothing, so results arrive either through View setters or through the lambdas passed in.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.AssessmentListData
import kr.co.norsano.data.mas.req.AssessmentReqData
import kr.co.renvenix.networklibrary.PromptError

interface TaxiAssessmentContract {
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

        /**
         * Both lists are non-null and arrive in a single call.
         */
        fun setAssessmentList(positive: AssessmentListData, negative: AssessmentListData)
        override fun showToast(msg: String)
    }

    interface Presenter {
        fun detachView()
        fun getDrivingPreference()
        /**
         * func receives the call record and the driver summary together; the method itself returns
         * nothing.
         */
        fun getPaymentInfo(callId: String, func: (CallServiceEntityData, DriverSimpleInfoData) -> Unit)


        fun getAssessmentList()
        /**
         * successListener takes no arguments, so the caller learns only that the call finished,
         * not what was stored.
         */
        fun updateAssessmentList(reqData: AssessmentReqData, successListener: () -> Unit)
    }

}
