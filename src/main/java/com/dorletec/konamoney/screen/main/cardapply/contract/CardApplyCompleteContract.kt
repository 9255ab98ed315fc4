/*
 * Declares the view and presenter interfaces for the last step of a card application. The
 * presenter looks up delivery methods for a serviceId and runs applyCardProcess with a
 * WelcomeCardData. Unlike the lookup, applyCardProcess takes no callback, so its outcome can only
 * reach the screen through View methods such as cardApplyComplete and moveCardApplyComplete, or
 * through the alert calls.
 */
package com.dorletec.konamoney.screen.main.cardapply.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData
import kotlin.jvm.functions.Function1
import kr.co.renvenix.networklibrary.PromptError

interface CardApplyCompleteContract {
    interface View: BaseView {
        /**
         * Receives the card's basic info, whereas moveCardApplyComplete takes no data.
         */
        fun cardApplyComplete(cardData: CardBasicInfoData)
        fun moveCardApplyComplete()
        fun isLoadingDialog():Boolean
        fun isDialogShowing():Boolean
        fun setNetworkErrorView(show: Boolean, networkErrorStatus: String, listener: OnClickListener)
        /**
         * Only the override members come from BaseView; every other overload here must be
         * implemented as well.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This shares parameter types with the five-argument overload that ends in the callback;
         * only where the callback sits tells them apart.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, firstButtonText: String, secondButtonText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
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
         * The delivery method data arrives through func, not as a return value.
         */
        fun getCardDeliveryMethod(serviceId: String, func: (CardDeliveryMethodData) -> Unit)
        fun applyCardProcess(welcomeCardData: WelcomeCardData)
        fun detachView()
    }
}
