/*
 * Defines the view-presenter contract for push screens. The view only shows dialogs and reports
 * the user's choice through a DefaultDialog callback. The presenter methods take callbacks, or an
 * intent and a StringBuilder, and run the flows a push leads to, such as account checks, commerce
 * login, donations, billing plans, card details and openbank or MO detail screens.
 */
package com.dorletec.konamoney.push.fcm

import android.content.Intent
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface PushBaseContract {
    interface View {
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Overload chosen by callback type; the alert text parameters are the same.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: String, errorMsg: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    @Suppress("UNUSED")
    interface Presenter {
        fun detachView()
        fun checkRechargeBankForCloseAccount()
        fun getCommerceLogin(url: String): Boolean
        fun getCommerceLogin(intent: Intent, builderUrl: StringBuilder, escapeAuthToken: String)
        fun getDonationService(donationPushData: DonationPushData)
        fun isCurrentAsp(par: String, func: (force: Boolean) -> Unit)
        fun getBillingPlans()
        /**
         * Unlike the by-par variant, this callback may receive null.
         */
        fun getPrepaidCardDetailList(func: (PrepaidCardDetailInfoData?) -> Unit)
        /**
         * The callback gets the card of par and whether par is a converged card's.
         */
        fun getPrepaidCardDetailListByPar(par: String, func: (PrepaidCardDetailInfoData, Boolean) -> Unit)
        fun startOpenbankInfoActivity()
        fun startMODetailActivity(lopPushData: LopPushData)
    }
}
