/*
 * Defines the screen contract for viewing transferable affiliate points. Through getAffiliatePoint
 * and getWaitPoint, the presenter fetches a point balance for an alliance type and a separate
 * waiting-point figure. These come back through setAffiliatePoint as AffiliatePointInfoData and
 * through setWaitPoint as a KonaCardSummaryData. There is no Model or Listener here, so this
 * contract passes no list state or item taps.
 */
package com.dorletec.konamoney.screen.affiliatepoint.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AffiliatePointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import kr.co.renvenix.networklibrary.PromptError

interface AffiliatePointTransferContract {
    interface View : BaseView {
        fun setNetworkErrorView(isError: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * The two setters are independent, each filled by its own presenter request, so the view
         * may receive them in either order.
         */
        fun setAffiliatePoint(data: AffiliatePointInfoData)
        fun setWaitPoint(data: KonaCardSummaryData)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, confirmText: String, cancelText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, confirmText: String, cancelText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * Every presenter contract in these files declares this no-argument detachView alongside
         * its requests.
         */
        fun detachView()
        /**
         * Here allianceType is non-null, whereas the card-select affiliateTransfer accepts a null
         * one.
         */
        fun getAffiliatePoint(allianceType: String)
        /**
         * Takes no arguments, and its result reaches the view only through setWaitPoint.
         */
        fun getWaitPoint()
    }
}
