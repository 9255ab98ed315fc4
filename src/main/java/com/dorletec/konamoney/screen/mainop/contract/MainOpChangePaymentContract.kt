/*
 * Declares the pieces of a point payment priority screen: View, Presenter, a Model for a list
 * holder, and an empty Listener. getPointPriorityInfo takes a par, and setPointPaymentPriority
 * takes a PointPaymentPrityReqData. Neither returns a value nor takes a callback. The View's
 * setPointPriorityInfo accepts the same PointStlmData list type, together with a date string. A
 * Model implementer is filled with addPointItems and redrawn with notifyDataAll as two separate
 * calls.
 */
package com.dorletec.konamoney.screen.mainop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData
import com.dorletec.konaprepaysdk.model.data.PointStlmData
import kr.co.renvenix.networklibrary.PromptError

interface MainOpChangePaymentContract {

    interface View : BaseView {
        override fun showLoadingDialog(isLoading: Boolean)

        fun isLoadingDialog(): Boolean

        override fun showToast(message: String)

        fun isDialogShowing(): Boolean

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /** 에러 코드를 붙인 돈벌기용 오류 팝업 */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Takes the point list and the date in one call, so both arrive together.
         */
        fun setPointPriorityInfo(pointList: List<PointStlmData>,date: String)

        /**
         * The listener type is fully qualified to avoid a clash with this contract's own View.
         */
        fun setNetworkErrorView(isVisible: Boolean, errorCode: String, listener: android.view.View.OnClickListener)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {

        fun detachView()

        fun getPointPriorityInfo(par: String)

        fun setPointPaymentPriority(reqData: PointPaymentPrityReqData)
    }

    /**
     * Storing and redrawing are separate, so a caller can add items and then refresh once. Adding
     * without notifyDataAll leaves the redraw undone.
     */
    interface Model {
        fun addPointItems(list: List<PointStlmData>)
        fun notifyDataAll()
    }

    /**
     * Declares no methods, so implementing it adds only the type.
     */
    interface Listener {
    }
}
