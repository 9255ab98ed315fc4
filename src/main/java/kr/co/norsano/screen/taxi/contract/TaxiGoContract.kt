/*
 * Declares the presenter and view pair for a ride in progress. Call state, call info, driver info
 * and the service route reach the View through setters. Vehicle location, report info and location
 * sharing info are returned through caller lambdas. getReportInfo and getShareLocationInfo both
 * deliver ReportInfoData, so one handler type can serve both.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.CallRouteInfoData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverBadgeInfoData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.ReportInfoData
import kr.co.norsano.data.mas.TaxiLocationData
import kr.co.renvenix.networklibrary.PromptError

/**
 * 이동 중 관련 Contractor
 */
interface TaxiGoContract {

    interface Presenter {
        /**
         * Unlike TaxiComingContract, there is no isFinish flag here, and the View's setCallState
         * takes only the entity.
         */
        fun getCallState(callId: String)
        fun getCallServiceInfo(callId: String)
        fun getDriverSimpleInfo(driverId: String)
        /**
         * The TaxiLocationData given to the lambda is nullable, so the callback must handle no
         * location.
         */
        fun getVehicleLocation(callId: String, func: (TaxiLocationData?) -> Unit)
        /**
         * reportType is a free String, so the accepted values are not checked by the type system.
         */
        fun getReportInfo(callId: String, reportType: String, func: (ReportInfoData) -> Unit)
        /**
         * Returns Unit. setCallServiceRoute is the only View member taking CallRouteInfoData,
         * whereas TaxiComingContract hands its route to a lambda.
         */
        fun getCallServiceRoute(callId: String)
        fun getShareLocationInfo(callId: String, func: (ReportInfoData) -> Unit)
        fun detachView()
    }

    interface View : BaseView {

        fun setDriverSimpleInfo(data: DriverSimpleInfoData, driverBadgeData: List<DriverBadgeInfoData>)
        fun setCallServiceInfo(callData: CallServiceEntityData)
        fun setCallState(callData: CallServiceEntityData)
        fun setCallServiceRoute(callRouteInfoData: CallRouteInfoData)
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
