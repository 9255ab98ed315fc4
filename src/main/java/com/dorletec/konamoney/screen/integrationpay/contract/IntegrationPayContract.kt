/*
 * Pairs the pay screen's view with its presenter. The presenter holds the screen state and calls
 * the view's tab, card-info and dialog methods. The view keeps its presenter as a property and
 * reads that state from it.
 */
package com.dorletec.konamoney.screen.integrationpay.contract

import android.os.Bundle
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.NetworkError

interface IntegrationPayContract {
    interface View : BaseView {
        /**
         * The presenter in turn receives the view in its constructor, so each side references the
         * other.
         */
        val presenter: Presenter
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        /**
         * Called once from initUIData, after the pay type list and flags are set and before the
         * card info is drawn.
         */
        fun initTab()
        /**
         * On a tab change the presenter calls updateTabUI, updateTabContents and then
         * updateCardInfoVisible, the first two with the newly stored tab.
         */
        fun updateTabUI(tab: PayType)
        fun updateTabContents(tab: PayType)
        fun updateSelectTab(tab: PayType?)
        fun updateCardInfoVisible()
        fun updateCloseBtn(isWhite: Boolean)
        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)
        /**
         * Called only after a successful CDD lookup, with true when the result is a REJECT whose
         * reason counts as other.
         */
        fun updateCnvgAmlReject(isRejectReasonAML: Boolean)
        /**
         * Called once per initUIData, either at once or after the CDD lookup ends, whether it
         * succeeds or fails.
         */
        fun updateCardInfo()

        fun finishForResult(isFinish: Boolean)
        fun showErrorAlert(statusCode: Int, message: String, callback: OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: OnDialogCallback)

        /**
         * Members marked override re-declare BaseView ones; the overloads without it add variants
         * that take an OnDialogSingleCallback, custom button texts, a status code or a
         * NetworkError.
         */
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: OnDialogCallback, positiveText: String, negativeText: String)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)
        fun showErrorAlert(error: NetworkError, singleCallback: OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: OnDialogCallback)
    }

    interface Presenter {
        var defaultStatusbarHeight: Int
        /**
         * Read-only and computed on each read from defaultStatusbarHeight and
         * integrationPayTypeList, so it reflects them only once they are set.
         */
        val defaultTopSpaceHeight: Int
        var currentTab: PayType
        var integrationPayTypeList: List<PayType>
        var cardData: PrepaidCardDetailInfoData
        var isShowAutoRechargeNotice: Boolean
        var isShowBarcodeAmt: Boolean
        var isBasicCard: Boolean
        var isCheckPwd: Boolean
        var isCnvgAmlReject: Boolean

        /**
         * Must run before initUIData, which reads the cardData that init assigns.
         */
        fun init(savedInstanceState: Bundle?)
        fun initUIData()
        fun updateTab(tab: PayType)
        fun onSaveInstanceState(outState: Bundle)
        fun checkCnvgAmlResult(cnvgAspId: String)
        /**
         * Cancels a pending CDD lookup, after which that lookup makes no further view calls.
         */
        fun detachView()
    }
}
