/*
 * Declares the presenter and view pair for cancelling a call. Presenter methods take a call ID or
 * cancel inputs and all return Unit, so every outcome has to come back through View members. Those
 * members accept cancel reasons, unpaid penalty info, call state and a no-argument success signal.
 * View extends BaseView and redeclares several of its alert, loading and toast members. It also
 * adds overloads with a detail line, custom button labels or an integer error code.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.CallCancelReasonData
import kr.co.norsano.data.mas.CallPenaltyUnpaidInfoData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.PenaltyFeeData
import kr.co.renvenix.networklibrary.PromptError

/**
 * 호출 취소 관련 Contractor
 */
interface TaxiCallCancelContract {


    interface Presenter {

        /**
         * Returns Unit. The View's setPenaltyUnpaid is the only member in this contract that
         * accepts CallPenaltyUnpaidInfoData.
         */
        fun getPenaltyUnpaid(callId: String)

        fun getCallCancelReason()
        /**
         * penaltyFeeData is nullable, so a cancel can be sent with no penalty fee attached.
         * reasonDetail is a non-null String, so a caller must always supply a String value.
         */
        fun cancelCall(callId: String, reasonId: Int, reasonDetail: String, penaltyFeeData: PenaltyFeeData?)
        fun detachView()
    }

    interface View : BaseView {

        fun setCallCancelReason(data: List<CallCancelReasonData>)

        fun setPenaltyUnpaid(data: CallPenaltyUnpaidInfoData)

        fun setCallState(data: CallServiceEntityData)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, okText: String, cancelText: String)
        /**
         * These overloads go beyond BaseView by adding a detail line and, in the second form, a
         * custom OK label. Both forms take the two-button OnDialogCallback rather than the single
         * one.
         */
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
        /**
         * The listener type is written with its full package name because the nested interface
         * named View would otherwise shadow android.view.View inside this contract.
         */
        fun setNetworkErrorView(isNetworkBroken: Boolean, phoneNo: String, callback: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        fun successCancel()
    }

}
