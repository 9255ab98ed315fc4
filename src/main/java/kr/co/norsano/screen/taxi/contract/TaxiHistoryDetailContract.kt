/*
 * Declares the presenter and view interfaces for the detail screen of a single taxi call. The
 * presenter fetches a driving route by call id and vehicle id, plus the points and coupon or cash
 * usage tied to a call. The view receives the route, the usage list and the usual dialog, toast
 * and loading controls. The two usage requests also take a func lambda alongside the view setters.
 */
package kr.co.norsano.screen.taxi.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DrivingRouteData
import kr.co.norsano.data.mas.TransactionPointEntityData
import kr.co.renvenix.networklibrary.PromptError

class TaxiHistoryDetailContract {
    interface Presenter{
        fun getDrivingRoute(callId: String, vehicleId: String)
        /**
         * Takes the whole CallServiceEntityData rather than an id. Because func has type () ->
         * Unit?, a lambda whose last expression is nullable still fits.
         */
        fun getCallPointUsed(data: CallServiceEntityData, func: () -> Unit?)
        /**
         * usedPointList is a MutableList, so an implementation may append to the caller's list
         * before it reaches setCouponCacheUsageHistory. The transStartDt and transEndDt bounds are
         * nullable.
         */
        fun getCouponCacheUsageHistory(par: String, nrNumber: String, transStartDt: String?, transEndDt: String?, usedPointList: MutableList<TransactionPointEntityData>, func: () -> Unit?)
        fun detachView()
    }

    interface View: BaseView {
        fun setDriveRoute(drivingRouteData: DrivingRouteData)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(btnText:String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code:Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message:String, leftText:String, rightText:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            okText: String,
            cancelText: String
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message:String)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visibility: Boolean)
        fun setNetworkErrorView(visibility: Boolean, btnTex:String, callback: OnClickListener)
        /**
         * Receives a read-only List type, so this parameter gives the view no way to change the
         * point records it is handed.
         */
        fun setCouponCacheUsageHistory(usedPointList: List<TransactionPointEntityData>)
    }
}
