/*
 * Declares the view and presenter for the screen after a card upload completes. Both presenter
 * calls answer through callbacks rather than View methods. getPrepaidCardPar yields a Pair of card
 * detail and a list of CnvgUserInfo for a par. getBenefitInfo takes a PrepaidCardDetailInfoData,
 * such as the one from that Pair, and yields point benefit and charge limit data. The View holds
 * only shared dialog, loading and network error members.
 */
package com.dorletec.konamoney.screen.registration.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.CnvgUserInfo
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface UploadCardCompleteContract {

    interface View : BaseView {
        /**
         * Takes a numeric error code in place of a title, unlike the other showErrorAlert
         * overloads.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun isLoadingDialog(): Boolean

        /**
         * Along with isLoadingDialog, these are the only View members that return a value.
         */
        fun isDialogShowing(): Boolean
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        fun detachView()
        /**
         * Neither half of the Pair is nullable; first is the card detail and second is the user
         * info list, which may be empty.
         */
        fun getPrepaidCardPar(par: String, func: (response: Pair<PrepaidCardDetailInfoData, List<CnvgUserInfo>>) -> Unit)
        /**
         * Either argument of func can be null on its own, so a receiver must handle benefit info
         * and charge limit data being absent independently.
         */
        fun getBenefitInfo(cardData: PrepaidCardDetailInfoData, func: (benefitInfo: PointBenefitInfosData?, chargeLimitUserData: ChargeLimitUserData?) -> Unit)
    }
}
