/*
 * Defines the Presenter and View for a donation history screen with paged loading.
 * initTransactionHistory and loadMore return Unit. Rows reach the screen through setData, while
 * enableLoadMore, setEmptyView and clearAdapterItem control the list state. cancelDonation takes
 * one row of the same DonationTransactionData type that setData lists. Members marked override are
 * declared in BaseView too.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konaprepaysdk.model.data.DonateSummaryData
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData
import kr.co.renvenix.networklibrary.PromptError

interface DonateHistoryContract {
    interface Presenter {

        fun detachView()

        /**
         * kaId is the only key any Presenter method here receives. The other loaders take no
         * arguments, so they rely on state held outside their parameters.
         */
        fun getDonateInfo(kaId: String)

        fun initTransactionHistory()

        fun loadMore()

        fun inquiryDonatePlanListActive()

        fun cancelDonation(data: DonationTransactionData)
    }

    interface View : BaseView {
        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        /**
         * This overload and the next share the same types in a different order. The callback's
         * position relative to the two texts decides which one Kotlin calls.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: OnDialogCallback,
            negativeText: String,
            positiveText: String
        )

        fun showAlert(
            title: String,
            message: String,
            negativeText: String,
            positiveText: String,
            callback: OnDialogCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: OnDialogCallback
        )

        /**
         * The Int first argument separates this overload from showErrorAlert(title, message,
         * callback).
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        override fun showToast(message: String)

        fun isLoadingDialog(): Boolean

        override fun showLoadingDialog(isShow: Boolean)

        fun isDialogShowing(): Boolean

        /**
         * The parameter is a MutableList, so the View is allowed to change the list it receives,
         * and a caller should not assume the list stays untouched.
         */
        fun setData(list: MutableList<DonationTransactionData>)

        fun enableLoadMore(enable: Boolean)

        fun setEmptyView()

        fun clearAdapterItem()

        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun successCancelDonation()
        fun setDonateInfo(data: DonateSummaryData)
        /**
         * totalAmount is an Int, so amounts above 2,147,483,647 do not fit. The donation request
         * contract uses Long amounts, so passing those here needs a checked conversion.
         */
        fun setDonatePlanInfo(totalAmount: Int)
    }
}
