/*
 * Declares the presenter and view interfaces for a refund request screen built on a checkable list
 * of positions, and holds no logic of its own. The presenter is seeded through initData(par) and
 * loads user info, account and ASP data, some of it through callbacks. updateData reports a check
 * change at a position, and requestRefund submits with a chosen RegisteredAccountData. The view
 * mirrors that flow: it receives total and checked counts, per-position fee info, ASP data and
 * account choices. It can also show the refund pre-notice dialog, alerts and a loading dialog.
 */
package com.dorletec.konamoney.screen.menu.refund.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundPointListData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface RequestRefundCardContract {

    interface Presenter {
        fun detachView()

        fun initData(par: String)

        /**
         * Hands the loaded UserInfoData to func rather than returning it.
         */
        fun getUserInfo(func: (UserInfoData) -> Unit)

        fun initAccount()

        fun getAspInfoData()

        /**
         * The overload without a callback reports through the View instead.
         */
        fun getAspInfoData(func: (AspInfoDataRoot) -> Unit)

        /**
         * The callback receives the remittance unit of the policy.
         */
        fun getRemittancePolicy(func: (unit: RemittanceUnit) -> Unit)

        /**
         * checked is the new state of the item at position; setCheckedCount and setCheckCard on
         * the view are the matching outputs.
         */
        fun updateData(checked: Boolean, position: Int)

        /**
         * Takes the chosen RegisteredAccountData together with the isClearingCard flag.
         */
        fun requestRefund(
            isClearingCard: Boolean,
            refundAccountData: RegisteredAccountData
        )

        /**
         * pointAmount is nullable, so a caller may pass no point amount alongside the card data
         * and the isRequest flag.
         */
        fun onMoveMoneyCard(
            cardData: PrepaidCardDetailInfoData,
            isRequest: Boolean,
            pointAmount: Long?
        )
    }

    interface View : BaseView {

        fun isDialogShowing() : Boolean

        fun isLoadingDialog() : Boolean

        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * A total count, kept apart from the value given to setCheckedCount.
         */
        fun setCount(count: Int)

        fun setCheckedCount(count: Int)

        fun setCheckCard(position: Int)

        /**
         * refundPointListData may be null, so the view must render fee info without a point list;
         * position ties the fee to one list item.
         */
        fun setFeeInfo(
            refundFeeData: RefundFeeData,
            refundPointListData: RefundPointListData?,
            position: Int
        )

        fun setAspInfoData(aspInfoData: AspInfoData)

        fun scrollTop(position: Int)

        /**
         * data may be null while bizAccount is always supplied, so the view must handle the case
         * where only bizAccount is present.
         */
        fun setAccount(data: RegisteredAccountData?, bizAccount: RegisteredAccountData)

        fun onRefundPreNoTiDialog()

        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )
        override fun showErrorAlert(
            title: String,
            message: String
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        /**
         * These overloads have no override keyword, so they exist only on this View, not on
         * BaseView.
         */
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Differs from the next overload only in taking a numeric errorCode where that one takes a
         * title string.
         */
        fun showErrorAlert(
            errorCode: Int,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showLoadingDialog(show: Boolean)

        override fun showToast(message: String)
    }
}
