/*
 * Declares the view and presenter interfaces for a screen that shows CardSelect items for a kaId
 * and an optional serviceId. The presenter returns nothing from its queries and hands its results
 * to the functions passed in. The view receives the list and a flag through setSelectCardList,
 * along with the dialog, loading and toast calls that can be made on the screen.
 */
package com.dorletec.konamoney.screen.main.cardapply.contract

import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface CardApplyCardSelectContract {

    interface View: BaseView {
        fun setSelectCardList(data: MutableList<CardSelect>, isExistCard: Boolean)
        fun isLoadingDialog():Boolean
        fun isDialogShowing():Boolean
        fun setNetworkErrorView(show: Boolean, networkErrorStatus: String, listener: OnClickListener)
        /**
         * Members marked override restate what BaseView already declares; the overloads without it
         * are new here, and every View implementation must supply them too.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, firstButtonText: String, secondButtonText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * This has the same parameter types as the override that takes the callback before the
         * button texts, so argument order alone picks which one runs.
         */
        fun showAlert(title: String, message: String, firstButtonText: String, secondButtonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * serviceId may be null here, unlike in getProductCondition, which requires one.
         */
        fun initSelectCardList(kaId: String, serviceId: String?)
        fun getUserInfoAndPolicy(func: (userInfo: UserInfoData, policyInfo: List<PolicyData>) -> Unit)
        fun checkRechargeAccount(func: (Boolean) -> Unit)
        fun getProductCondition(serviceId: String, func: (Boolean, CardIssueCostData) -> Unit)
        fun detachView()
    }
}
