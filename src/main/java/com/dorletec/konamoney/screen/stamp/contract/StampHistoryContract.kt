/*
 * MVP contract for the stamp and mileage history screen, split into View, Presenter and Model. The
 * Presenter loads history pages between a start date and an end date, either fresh or as a further
 * page. The Model, which StampHistoryAdapter implements, takes the type, clears or appends stamp
 * or mileage items, and redraws on notifyDataAll. The View reports empty results, enables or
 * disables paging, and shows errors through the network error view or the alert overloads it adds
 * to BaseView.
 */
package com.dorletec.konamoney.screen.stamp.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konaprepaysdk.model.data.MileageHistoryData
import com.dorletec.konaprepaysdk.model.data.StampHistoryData
import kr.co.renvenix.networklibrary.PromptError

interface StampHistoryContract {
    interface View: BaseView {
        /**
         * Toggles the empty-state display after a load returns.
         */
        fun setEmptyView(isEmpty: Boolean)
        /**
         * Turns paging on or off, for example when a page comes back with no further items.
         */
        fun enableLoadMore(isLoadMore: Boolean)
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(show: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
        /**
         * The refresh and load-more calls come in pairs for each history kind. Both take the card
         * id and the date range, so a later page must use the same range as the refresh.
         */
        fun getStampHistoryRefresh(stampId: String, startDate: String, endDate: String)
        fun getStampHistoryLoadMore(stampId: String, startDate: String, endDate: String)
        fun getMileageHistoryRefresh(mileageId: String, startDate: String, endDate: String)
        fun getMileageHistoryLoadMore(mileageId: String, startDate: String, endDate: String)
    }

    interface Model {
        /**
         * Clears both lists, not just the one for the current type.
         */
        fun clearItems()
        /**
         * Sets which list is shown. The implementation must get this before the RecyclerView
         * queries it.
         */
        fun isType(type: StampMileageType)
        fun addStampItems(stampData: List<StampHistoryData>)
        fun addMileageItems(mileageData: List<MileageHistoryData>)
        /**
         * Appended or cleared items appear only after this call.
         */
        fun notifyDataAll()
    }
}
