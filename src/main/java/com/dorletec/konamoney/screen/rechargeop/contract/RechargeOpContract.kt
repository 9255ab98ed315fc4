/*
 * Declares a View and Presenter pair for a one-time recharge flow. The View has only the shared
 * alert, error, loading, toast and network error members. The Presenter queries a fee, performs a
 * recharge from the user's account, updates a policy list and looks up a bank's PG type together
 * with policies. Each of these returns Unit and reports through a func callback. detachView and
 * cancelApi take no arguments.
 */
package com.dorletec.konamoney.screen.rechargeop.contract

import android.view.View.OnClickListener
import com.dorletec.konaprepaysdk.enums.MultiBankPgType
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult
import kotlin.jvm.functions.Function2
import kr.co.renvenix.networklibrary.PromptError

interface RechargeOpContract {
    interface View : BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveStr: String, negativeStr: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveStr: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveStr: String, negativeStr: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveStr: String, callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showToast(message: String)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(visibility: Boolean, msg: String, listener: OnClickListener)
    }

    interface Presenter {
        fun detachView()
        /**
         * Declared separately from detachView. The contract does not tie one to the other, so a
         * caller that wants both must call both.
         */
        fun cancelApi()
        /**
         * amount is a Double for both the fee query and the recharge itself, so the same value can
         * be passed to each. The fee comes back as RechargeFeeInfo through func.
         */
        fun getRechargeFee(prepaidCardData: PrepaidCardDetailInfoData, amount: Double, func: (RechargeFeeInfo) -> Unit)
        fun rechargeCardFromMyAccount(prepaidCardData: PrepaidCardDetailInfoData, amount: Double, func: (RechargeKibnetResult) -> Unit)
        fun updateRechargePolicy(list: List<PolicyData>, func: () -> Unit)
        /**
         * Takes a bank code string and returns both the MultiBankPgType and the policy list
         * through a single two-argument callback.
         */
        fun getBankPgTypeAndPolicy(bankCode: String, func: (MultiBankPgType, List<PolicyData>) -> Unit)
    }
}
