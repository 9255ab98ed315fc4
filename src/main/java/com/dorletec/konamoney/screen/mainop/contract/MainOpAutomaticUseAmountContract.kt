/*
 * Declares the view and presenter sides of an automatic-use-amount screen. The View extends
 * BaseView and re-declares several of its loading and dialog methods. It also adds showAlert and
 * showErrorAlert overloads that differ only in parameter order and callback type. The Presenter
 * delivers remaining redeem time and cancellation results through Kotlin lambdas, not return
 * values. checkPoint returns nothing and takes no callback.
 */
package com.dorletec.konamoney.screen.mainop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import kr.co.renvenix.networklibrary.PromptError

interface MainOpAutomaticUseAmountContract {

    interface View : BaseView {
        fun startPopupAnimation()

        //Sub2
        fun initWantInfo(data: RemainTimeV2Data)

        fun initUnavailableInfo(data: RechargeBankAccountListData)

        //Sub3
        fun initPaymentInfo()

        override fun showLoadingDialog(isLoading: Boolean)

        fun isLoadingDialog(): Boolean

        override fun showToast(message: String)

        fun isDialogShowing(): Boolean

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * Takes the button text before the callback, while the inherited form takes the callback
         * first. Argument order alone decides which overload runs.
         */
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * OnDialogSingleCallback and OnDialogCallback forms are separate overloads, so the
         * callback's static type picks the method.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /** 에러 코드를 붙인 돈벌기용 오류 팝업 */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * listener is the platform android.view.View.OnClickListener. It is fully qualified
         * because View inside this interface means the contract's own View.
         */
        fun setNetworkErrorView(isVisible: Boolean, errorCode: String, listener: android.view.View.OnClickListener)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    /**
     * Unlike View, this interface does not extend BaseView.
     */
    interface Presenter {

        fun detachView()

        /**
         * The result is the card's RemainTimeV2Data.
         */
        fun getRemainRedeemTime(par: String, func: (result: RemainTimeV2Data) -> Unit)

        /**
         * The callback takes no arguments, so a cancel result carries no data back to the caller.
         */
        fun cancelRedeemTime(func: () -> Unit)

        /**
         * Returns Unit and takes no callback, so any outcome cannot come back to the caller
         * through this signature.
         */
        fun checkPoint(data: PrepaidCardDetailInfoData, isCnvgCard: Boolean)
    }
}
