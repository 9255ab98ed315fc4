/*
 * Declares the contract for cancelling boarding. The presenter fetches cancel reasons, which the
 * View receives through setBoardingCancelReason. It cancels with a call id, a numeric reason code
 * and free text, and the View has setCallState and successCancel for the outcome. Presenter
 * methods return nothing, and View extends BaseView with the usual alert, toast and loading
 * overloads.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.CallCancelReasonData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.renvenix.networklibrary.PromptError

interface TaxiBoardingCancelContract {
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

        fun setBoardingCancelReason(data: List<CallCancelReasonData>)
        /**
         * Receives a full CallServiceEntityData rather than a single status value, so the screen
         * reads whichever state fields it needs from it.
         */
        fun setCallState(data: CallServiceEntityData)
        fun successCancel()
        override fun showToast(msg: String)
    }

    interface Presenter {
        fun detachView()

        fun getBoardingCancelReason()
        /**
         * reasonDetail is non-null, so a caller must always supply some string even when only a
         * reason code was chosen.
         */
        fun cancelBoarding(callId: String,
                           reasonCode: Int,
                           reasonDetail: String)
    }
}
