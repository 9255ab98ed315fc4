/*
 * Declares the view–presenter contract for a usage history screen. Presenter requests are keyed by
 * par and policyId, covering transaction logs, card data, user point and user cash settings, and
 * usage DA data. The View receives results through getTransactionLog, getCardData,
 * getAddTransactionLog and setUsageDa. It also re-declares the dialog, toast and loading methods
 * of BaseView and adds several overloads. OnUsageListSelectListener carries the user's actions on
 * the list back as callbacks, such as month choice, load more, filters, recharge and item taps.
 */
package com.dorletec.konamoney.screen.usage.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import kr.co.renvenix.networklibrary.PromptError
import usage.model.UsageHeaderData

interface UsageOpHistoryContract {

    interface View : BaseView {
        /**
         * Toggles the network error state; msg is shown and listener is attached for the user's
         * response to it.
         */
        fun setNetworkErrorView(isVisible: Boolean, msg: String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        fun setUsageDa(usageDaData: DaCreativeItemData?)
        /**
         * isChangeData has a default, so callers may pass only userCashData; the Pair is
         * star-projected, so implementations must cast its components themselves.
         */
        fun getSettingsOfUserPointUsage(isChangeData: Boolean = false, userCashData: Pair<*, *>)

        /**
         * The Triple is star-projected, so the contract fixes neither its element types nor their
         * order of meaning.
         */
        fun getTransactionLog(isLoadMoreBlock: Boolean, pointData: Triple<*, *, *>)
        /**
         * expList defaults to a fresh empty ArrayList, so a call without expiry data yields an
         * empty list, never null.
         */
        fun getCardData(isChangeCardData: Boolean = false, data: Triple<*, *, *>, expList: List<ExpiryPointData> = ArrayList())

        /**
         * Unlike getTransactionLog, the page arrives as PageInfoData rather than an untyped
         * Triple.
         */
        fun getAddTransactionLog(isLoadMoreBlock: Boolean, txData: PageInfoData)
        override fun showAlert(message: String, selectText: String)
        override fun showAlert(message: String, selectText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(message: String, leftText: String, rightText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Same parameter types as the three-argument overload above except the callback, so the
         * callback's type alone selects which overload Kotlin calls.
         */
        fun showAlert(message: String, selectText: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(message: String, subMessage: String, callback: DefaultDialog.OnDialogCallback, buttonText: String, aliveButtonText: String)
        fun showAlert(message: String, subMessage: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         *
         * @param message:               dialog message
         * @param subMessage:            dialog submessage
         * @param leftButtonText:        left button text
         * @param rightButtonText:       right button text
         * @param callback:              alert dialog callback
         */
        fun showAlert(message: String, subMessage: String,
                      leftButtonText: String, rightButtonText: String,
                      callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(message: String, buttonText: String)
        fun showErrorAlert(message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Takes a numeric errorCode in place of a PromptError.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(promptError: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * @param message:               dialog message
         * @param buttonText:            button text
         * @param callback:              alert dialog callback
         */
        override fun showErrorAlert(message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * Read side of the flag written by setNeedDaIncreaseIdsReset.
         */
        fun isNeedDaIncreaseIdsReset(): Boolean
        fun setNeedDaIncreaseIdsReset(needReset: Boolean)
        fun getSettingsOfUserPointUsage()
        fun getPrepaidCardDetailInfoData(): PrepaidCardDetailInfoData?
        fun getTransactionLog(par: String, policyId: String, isUserCash: Boolean, isLoadMore: Boolean = false, usageHeaderData: UsageHeaderData = UsageHeaderData())
        /**
         * Accepts a null code but must return a non-null TxPaymentType, so implementations need a
         * mapping for null.
         */
        fun getFilter(txPaymentCode: TxPaymentCode?): TxPaymentType
        /**
         * isForce defaults to false, so plain calls leave the choice to the implementation.
         */
        fun getCardData(par: String, policyId: String, isForce: Boolean = false)

        fun setSettingsOfUserCashUsage(list: List<KonaCustomPointData>)
        fun setSettingsOfPointUsage(par: String, list: List<KonaCustomPointData>)
        fun detachView()
        fun getUsageDa(isUserCash: Boolean)
        /**
         * The list is delivered to func instead of returned.
         */
        fun getPrepaidCardDetailInfoDataList(func: (list: List<PrepaidCardDetailInfoData>) -> Unit)
    }

    interface OnUsageListSelectListener {
        fun onSelectMonth(currentIndex: Int)
        fun onShowSummaryInfo()

        fun onShowCashList(policyId: String)
        /**
         * filterData may hold null entries, so handlers must skip or handle them.
         */
        fun onShowCashFilter(pointFilter: TxPaymentCode?, filterData: List<TransactionSummaryData?>)
        fun onLoadMore(index: Int)
        fun onUsePoint(policyId: String?)
        /**
         * Both the list and each element may be null.
         */
        fun onShowExpList(expList: List<ExpiryPointData?>?)
        fun onRechargeBtn()
        fun onSetCustomPoint(policyId: String)
        fun onSetCustomUserCash(data: KonaCustomPointInfoData?)
        /**
         * data is typed Any?, so the listener must check its runtime type; policyId is nullable
         * and optional.
         */
        fun onTxLogSelectListener(data: Any?, policyId: String? = "")
    }
}
