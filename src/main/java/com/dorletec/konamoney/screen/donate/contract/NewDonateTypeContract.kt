/*
 * Declares the MVP contract for the donation-type screen. View is what the presenter drives: it
 * receives donation card lists and a TalvaRixToken, and it shows toasts, alerts, error alerts, a
 * loading dialog and a network-error view. Presenter fetches a campaign's card list, prepaid card
 * details and the token for a par value. Results reach the screen either through View setters or
 * through the lambdas that some Presenter methods take. Some showAlert and showErrorAlert
 * overloads redeclare BaseView members with override, and the others add variants that differ only
 * in parameter order or callback type.
 */
package com.dorletec.konamoney.screen.donate.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface NewDonateTypeContract {
    interface View : BaseView {
        /**
         * Takes a MutableList, while the Presenter's callback overload hands out a read-only List.
         */
        fun setDonateCardList(donateCardList: MutableList<DonationCardInfo>)

        fun setTalvaRixToken(data: TalvaRixTokenData?)

        override fun showToast(message: String)

        override fun showAlert(
            title: String,
            message: String,
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
        )

        /**
         * The non-override alert overloads differ from the BaseView ones only in where the button
         * texts and callback sit, or in which callback type they take, so Kotlin picks among them
         * by argument position and type.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback,
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String,
        )

        /**
         * Takes OnDialogSingleCallback instead of OnDialogCallback, so which overload is chosen
         * depends on the callback object's type.
         */
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback,
        )

        /**
         * Has the same parameters as the override that puts the callback before the button texts,
         * but with the callback last.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback,
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback,
        )

        override fun showErrorAlert(
            title: String,
            message: String,
        )

        override fun showErrorAlert(
            error: PromptError,
            singleCallback: DefaultDialog.OnDialogSingleCallback,
        )

        /**
         * This error alert is keyed by an Int code rather than a title.
         */
        fun showErrorAlert(
            code: Int,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
        )

        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
        )

        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback,
        )

        override fun showLoadingDialog(show: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        fun setNetworkErrorView(
            type: Boolean,
            errMsg: String,
            onClickListener: OnClickListener,
        )

        // 로딩다이얼로그 상태
        fun isLoadingDialog(): Boolean

        // 그 외 다이얼로그 상태
        fun isDialogShowing(): Boolean
    }

    interface Presenter {
        /**
         * Declared first in the Presenter so implementations can drop their View reference.
         */
        fun detachView()

        /**
         * This overload returns the list through func instead of through a View setter.
         */
        fun getDonateCardList(campaignId: String, func: (List<DonationCardInfo>) -> Unit)

        // 등록된 카드정보 불러오기
        fun getDonateCardList(campaignId: String)

        /**
         * Prepaid card details are looked up by the par string and passed only to func.
         */
        fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit)

        // talvaRixToken 불러오기
        fun getTalvaRixToken(par: String)
    }
}
