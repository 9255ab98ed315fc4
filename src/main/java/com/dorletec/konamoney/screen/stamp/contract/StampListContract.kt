/*
 * MVP contract for the stamp and mileage card list screen. The Presenter fetches either stamp or
 * mileage cards in a chosen sort order, starting over or continuing to the next page. The View
 * receives each result with its page number through setStampList or setMileageList. It can enable
 * or disable paging, show an empty state or a network error view with a listener, and show alerts
 * through overloads added to the ones it inherits from BaseView.
 */
package com.dorletec.konamoney.screen.stamp.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.RewardSortType
import com.dorletec.konaprepaysdk.model.data.MileageCardData
import com.dorletec.konaprepaysdk.model.data.StampCardData
import kr.co.renvenix.networklibrary.PromptError

interface StampListContract {
    interface View: BaseView {
        /**
         * Turns paging on or off depending on whether more pages remain.
         */
        fun enableLoadMore(isEnable: Boolean)
        fun setEmptyView(isEmpty: Boolean)
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * The page number lets the View tell a first page, which replaces the list, from a later
         * one, which extends it.
         */
        fun setStampList(list: List<StampCardData>, page: Int)
        /**
         * Mileage cards arrive with the same page number pattern as stamp cards.
         */
        fun setMileageList(list: List<MileageCardData>, page: Int)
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
         * init defaults to true, which starts the list over. Pass false to fetch the next page.
         * The sort type has no default and must always be given.
         */
        fun getStampList(init: Boolean = true, sortType: RewardSortType)
        /**
         * This follows the same init and sortType rules as getStampList, but for mileage cards.
         */
        fun getMileageList(init: Boolean = true, sortType: RewardSortType)
    }
}
