/*
 * Declares the two sides of the benefit-detail screen. The presenter is asked to load one benefit
 * by its discount number. The view receives the parsed BenefitDetailRoot.BenefitDetailData through
 * onLoadComplete, or reports progress and failures through its loading, network-error and alert
 * methods. Members marked override restate ones already declared in BaseView, while the rest add
 * overloads that only this screen's view must supply.
 */
package com.dorletec.konamoney.screen.benefit.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.BenefitDetailRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface BenefitDetailContract {
    interface View : BaseView {
        fun onLoadComplete(benefitDetail: BenefitDetailRoot.BenefitDetailData)

        fun isLoadingDialog(): Boolean

        override fun showLoadingDialog(isShow: Boolean)

        /**
         * The framework listener is written fully qualified because, inside this interface, the
         * bare name View means BenefitDetailContract.View.
         */
        fun setNetworkErrorView(visible: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun isDialogShowing(): Boolean

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * These overloads differ only in argument order and callback type, so the compiler picks
         * one by the static type of the callback argument, OnDialogCallback or
         * OnDialogSingleCallback.
         */
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)
    }

    interface Presenter {
        fun getBenefitDetail(discountNo: String)

        fun detachView()
    }
}
