/*
 * Declares the contract for recharging a prepaid card. Presenter methods return nothing. The fee
 * and recharge outcomes reach the View through setRechargeFee, rechargeCompleted, rechargeFailed
 * and noMoneyPaySimulation, while bank accounts and policies go to caller lambdas. View extends
 * BaseView with the usual alert, toast and loading overloads.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import kr.co.renvenix.networklibrary.PromptError
import java.util.ArrayList

interface TaxiAutoRechargeContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visible: Boolean)
        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, msg: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, msg: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, msg: String)

        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String)
        override fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        fun setNetworkErrorView(visible: Boolean, desc: String, listener: android.view.View.OnClickListener)

        override fun showToast(msg: String)

        fun noMoneyPaySimulation(chargeLimitUserData: ChargeLimitUserData)
        /**
         * The fee info is paired with a RechargeMethod, so the screen can tell which method a
         * given fee belongs to.
         */
        fun setRechargeFee(info: RechargeFeeInfo, rechargeMethod: RechargeMethod)
        fun rechargeCompleted()

        fun rechargeFailed()
    }

    interface Presenter {
        fun detachView()

        fun getRechargeLimitUserInfo(callId: String)
        /**
         * The lambda is typed to return Unit?, so its result carries no data; the policy list
         * arrives as a MutableList.
         */
        fun getBankAccountAndPolicy(func: (multiBankAccountInfo: MultiBankAccountInfo, policyList: MutableList<PolicyData>) -> Unit?)
        /**
         * Takes a java.util.ArrayList, which is the same type as Kotlin's ArrayList. A
         * MutableList, such as the one getBankAccountAndPolicy provides, must be converted before
         * it can be passed here.
         */
        fun updateRechargePolicy(list: ArrayList<PolicyData>, func: () -> Unit?)

        fun getRechargeFee(cardData: PrepaidCardData, amount: Double, rechargeMethod: RechargeMethod)
        /**
         * Needs a RechargeFeeInfo. Within this contract, that type reaches the screen only through
         * setRechargeFee, so a getRechargeFee lookup comes first.
         */
        fun rechargeCardFromMyAccount(cardData: PrepaidCardData, amount: Double, rechargeFeeInfo: RechargeFeeInfo)
    }
}
