/*
 * Declares the view and presenter contract for a merchant map screen. The presenter loads category
 * data and paged merchant results and hands them to the view. The view reports whether a dialog or
 * loading dialog is showing, and it shows alerts, error alerts and a network error view with a
 * retry listener. Policy updates and terms lookups report their outcome through Kotlin lambdas
 * rather than return values.
 */
package com.dorletec.konamoney.screen.mainop.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

interface MainOpMerchantMapContract {
    interface View : BaseView {
        fun initData(categoryData: PayableCategoryRoot)
        /**
         * isFirstPage separates the first page of merchant results from later pages that follow
         * it.
         */
        fun getPayableMerchant(payableMerchantData: PayableMerchantRoot.PayableMerchantData, isFirstPage: Boolean)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode : Int , message : String, okListener: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title : String , message : String, okListener: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun initData()
        fun detachView()
        /**
         * isLoadMore defaults to false, so a caller that omits it asks for a first page. reqData
         * is typed Any, so the presenter must handle whatever request shape callers pass.
         */
        fun getPayableMerchant(reqData: Any, isLoadMore: Boolean = false)
        fun loadMore(itemCnt: Int)
        /**
         * success takes no arguments, so the caller learns nothing about the update beyond the
         * callback being invoked.
         */
        fun updatePolicy(policyInfo: List<PolicyData>, success: () -> Unit)
        /**
         * The terms list reaches the caller only as the ArrayList argument of the lambda.
         */
        fun getTermsList(updatePolicyCallBack: (ArrayList<PolicyData>) -> Unit)
    }

    interface OnSelectItemListener {
        fun onSelectItemListener(payableMerchantData: PayableMerchant)
    }
}
