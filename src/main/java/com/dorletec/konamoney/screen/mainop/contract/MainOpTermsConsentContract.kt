/*
 * Declares the contract for a terms consent screen. The presenter fetches services and policies
 * for a service code, passes them to the view, and records the user's agreements. It also obtains
 * an access token for a linkage URL. The view ends the flow through onFinish with a success flag.
 */
package com.dorletec.konamoney.screen.mainop.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ConsentServiceAndPolicyData

interface MainOpTermsConsentContract {
    interface View : BaseView{
        fun setConsentServiceAndPolicy(data: ConsentServiceAndPolicyData)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode : Int , message : String, okListener: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title : String , message : String, okListener: DefaultDialog.OnDialogCallback)
        fun onFinish(isSuccess : Boolean)
    }
    /**
     * Declares no members, so implementing it requires no methods.
     */
    interface Listener{
    }

    interface Presenter {
        fun getConsentServiceAndPolicy(serviceCode: String)
        /**
         * Consent answers travel as a String-to-Boolean map, and success takes no arguments.
         */
        fun agreeConsentPolicy(serviceCode: String, userConsentMapping : Map<String, Boolean>, viewPoint : String, success: () -> Unit)
        /**
         * The token arrives as the String argument of success rather than as a return value.
         */
        fun getConsentAccessToken(linkageUrl: String, success: (String) -> Unit)
        fun detachView()
    }
}
