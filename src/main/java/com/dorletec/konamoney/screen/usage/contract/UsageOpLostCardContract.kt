/*
 * Declares the view–presenter contract for a lost card usage screen. The Presenter loads lost card
 * data from history, transaction logs and the usage DA item, passing the card data and DA item to
 * caller-supplied functions. The View receives transaction pages as a Triple or as PageInfoData,
 * each with a nullable TxPaymentType filter. OnUsageListSelectListener covers month choice,
 * summary, load more, cash filter, type choice over LostCardPointInfo and item taps.
 */
package com.dorletec.konamoney.screen.usage.contract

import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.LostCardPointInfo
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import kr.co.renvenix.networklibrary.PromptError
import usage.model.UsageHeaderData

interface UsageOpLostCardContract {

    interface View : BaseView {
        fun setNetworkErrorView(isVisible: Boolean, msg: String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        /**
         * Takes no data here; the DA item is given to the func passed to Presenter.getUsageDa.
         */
        fun setUsageDa()
        override fun showAlert(message: String, selectText: String)
        override fun showAlert(message: String, selectText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(message: String, leftText: String, rightText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Only the callback type separates this from the three-argument OnDialogCallback overload.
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
        /**
         * cashFilterType is nullable, matching the nullable result of Presenter.getFilter.
         */
        fun getTransactionLog(isLoadMoreBlock: Boolean, pointData: Triple<*, *, *>, cashFilterType: TxPaymentType?)
        /**
         * Same filter parameter as getTransactionLog, so both first and further pages carry the
         * active filter.
         */
        fun getAddTransactionLog(isLoadMoreBlock: Boolean, txData: PageInfoData, cashFilterType: TxPaymentType?)
    }

    interface Presenter {
        fun isNeedDaIncreaseIdsReset(): Boolean
        /**
         * Write side of the flag read by isNeedDaIncreaseIdsReset.
         */
        fun setNeedDaIncreaseIdsReset(flag: Boolean)
        /**
         * Here isUserCash also defaults to false, so only par and policyId are required.
         */
        fun getTransactionLog(par: String, policyId: String, isUserCash: Boolean = false, isLoadMore: Boolean = false, usageHeaderData: UsageHeaderData = UsageHeaderData())
        /**
         * Unlike the history presenter, may return null for a code.
         */
        fun getFilter(txPaymentCode: TxPaymentCode?): TxPaymentType?
        fun getLostCardListFromHistory(par: String, intentLostCardData: LostCardData?, func: (LostCardData?) -> Unit)
        fun detachView()
        /**
         * func receives the DA item, or an empty one after a handled error.
         */
        fun getUsageDa(isOpenPlatform: Boolean, func: (DaCreativeItemData?) -> Unit)
    }

    interface OnUsageListSelectListener {
        fun onSelectMonth(currentIndex: Int)
        fun onShowSummaryInfo()
        fun onLoadMore(index: Int)
        /**
         * Unlike the history listener, filterData elements are non-null here.
         */
        fun onShowCashFilter(pointFilter: TxPaymentCode?, filterData: List<TransactionSummaryData>)
        /**
         * The list itself may be null, so handlers must allow for no point types.
         */
        fun onSelectType(lostCardPointList: List<LostCardPointInfo>?)
        /**
         * data is Any?, so the runtime type must be checked; policyId is nullable and optional.
         */
        fun onTxLogSelectListener(data: Any?, policyId: String? = "")
    }
}
