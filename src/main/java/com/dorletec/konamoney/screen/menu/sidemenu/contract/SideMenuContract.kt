/*
 * Declares the contract between the side-menu screen's presenter and its view. Presenter methods
 * that take a function parameter hand their results back through that callback. Those with neither
 * a callback nor a return value give nothing back directly, so their results must reach the screen
 * another way, such as the View's setters. View extends BaseView. Its override-marked members
 * redeclare BaseView methods, and the rest add screen-specific dialogs and setters.
 */
package com.dorletec.konamoney.screen.menu.sidemenu.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.MenuData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.NetworkError

/**
 * Only serves as a namespace for the two nested interfaces and has no members of its own.
 */
class SideMenuContract {

    interface Presenter {
        fun getContents()
        /**
         * The answer comes only through func, so callers must act inside the callback, not after
         * the call returns.
         */
        fun getExistIssuedCard(func: (Boolean) -> Unit)
        fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit)
        fun getResumeData()
        fun getUserAutoRechargePlans()
        fun getPrepaidCardDetailInfoList(func: (List<PrepaidCardDetailInfoData>) -> Unit)
        fun clickMerchantOwner(merchantOwnerData: MerchantOwnerCheckData)
        /**
         * func carries no data, so callers cannot learn the outcome of the update from it.
         */
        fun updateTermsAndConditions(list: List<PolicyData>, func: () -> Unit)
        fun detachView()
    }

    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        /**
         * Two parameters share the RegisteredAccountData type: bank account first, refund account
         * second. Swapping them still compiles, so pass them by name.
         */
        fun setContents(
            userInfoData: UserInfoData,
            bankAccountData: RegisteredAccountData,
            refundAccountData: RegisteredAccountData,
            policyListData: List<PolicyData>,
            isDeliveryOwner: Boolean,
            aspInfoData: AspInfoData,
            menuList: List<MenuData>,
            merchantOwner: MerchantOwnerCheckData,
        )
        /**
         * Repeats the account and policy arguments of setContents but leaves out user, menu and
         * merchant data, so it only refreshes part of the screen.
         */
        fun setResumeData(
            bankAccountData: RegisteredAccountData,
            refundAccountData: RegisteredAccountData,
            isExist: Boolean,
            policyListData: List<PolicyData>,
        )
        fun checkAutoRechargePlans(autoRechargePlanListData: AutoRechargePlanListData)
        fun isDialogShowing(): Boolean
        fun showErrorAlert(errorCode: Int, message: String, callback: OnDialogCallback)
        fun showAlert(title: String, message: String, callback: OnDialogSingleCallback)
        /**
         * Same parameter types as the override below, but in a different order. Named arguments
         * keep callers from mixing them up.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveString: String,
            negativeString: String,
            callback: OnDialogCallback,
        )
        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)
        /**
         * Differs from the next overload only in callback type, so the callback passed picks which
         * one runs.
         */
        fun showAlert(title: String, message: String, positiveString: String, callback: OnDialogCallback)
        fun showAlert(title: String, message: String, positiveString: String, callback: OnDialogSingleCallback)
        /**
         * Redeclaring BaseView members here adds no behaviour, but it keeps the screen's full
         * dialog set listed in one place.
         */
        override fun showAlert(title: String, message: String, callback: OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, subMessage: String, callback: OnDialogSingleCallback)
        override fun showAlert(
            title: String,
            message: String,
            callback: OnDialogCallback,
            okButtonString: String,
            cancelButtonString: String,
        )
        /**
         * Takes the NetworkError itself instead of a separate code and message.
         */
        fun showErrorAlert(error: NetworkError, callback: OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        override fun showNetworkErrorAlert(callback: OnDialogCallback)
        fun setNetworkErrorView(view: Boolean, retryMessage: String, clickListener: OnClickListener)
    }

}
