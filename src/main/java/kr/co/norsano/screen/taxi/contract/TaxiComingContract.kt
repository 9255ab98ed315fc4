/*
 * Declares the presenter and view pair for the period while the taxi comes to the passenger. Call
 * state, driver info and call info reach the View through setters. Penalty fee, realtime location
 * policy, vehicle location and the route to the passenger are handed to caller lambdas instead.
 * The View adds close and repeats the shared alert, loading and toast members.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.mas.CallRouteInfoData
import kr.co.norsano.data.mas.PenaltyFeeData
import kr.co.norsano.data.mas.TaxiLocationData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverBadgeInfoData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.renvenix.networklibrary.PromptError

/**
 * 배차 응답 후 관련 Contractor
 */
interface TaxiComingContract {

    interface Presenter {
        /**
         * isFinish defaults to false, so callers that omit it send false. The View's setCallState
         * also takes an isFinish Boolean alongside the state.
         */
        fun getCallState(callId: String, isFinish: Boolean = false)
        fun getDriverSimpleInfo(driverId: String)
        fun getCallServiceInfo(callId: String)
        /**
         * The lambda's PenaltyFeeData is nullable, so a callback must handle a missing fee.
         */
        fun getPenaltyFee(callId: String, func: (PenaltyFeeData?) -> Unit)
        /**
         * Unlike TaxiCallingContract's method of the same name, this callback takes a non-null
         * String.
         */
        fun getPolicyRealtimeLocation(func: (String) -> Unit)
        /**
         * The TaxiLocationData passed to the lambda is nullable, so a callback must handle a call
         * with no location.
         */
        fun getVehicleLocation(callId: String, func: (TaxiLocationData?) -> Unit)
        fun getRouteToPassenger(callId: String, func: (CallRouteInfoData) -> Unit)
        fun detachView()
    }

    interface View : BaseView {

        /**
         * Driver info arrives together with its badge list in a single call, so both must be ready
         * before the View is updated.
         */
        fun setDriverSimpleInfo(data: DriverSimpleInfoData, driverBadgeData: List<DriverBadgeInfoData>)
        fun setCallServiceInfo(callData: CallServiceEntityData)
        fun setCallState(data: CallServiceEntityData, isFinish: Boolean)
        fun close()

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
