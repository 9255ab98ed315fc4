/*
 * Declares the view and presenter interfaces for a screen that loads card information for a
 * serviceId and a par, plus benefit, event and point-benefit details. Each presenter query returns
 * nothing and hands its result to the function passed in. The benefit and event roots may arrive
 * as null. getPointBenefitInfo takes a PrepaidCardDetailInfoData, the same type that getInfo
 * passes to its callback.
 */
package com.dorletec.konamoney.screen.main.cardapply.contract

import com.dorletec.konamoney.data.jackson.CardApplyDisplayInfo

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.jackson.PromotionEventInfoRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface CardApplyCheckInfoContract {
    interface View: BaseView {
        fun isDialogShowing():Boolean
        fun isLoadingDialog():Boolean
        fun setNetworkErrorView(show: Boolean, networkErrorStatus: String, listener: OnClickListener)
        /**
         * Override members repeat BaseView's declarations; the other overloads, such as the one
         * keyed by an Int error code, are added by this interface.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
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
         * The display info is nullable but the card detail is not, so callers must handle a
         * missing display info while still receiving the card data.
         */
        fun getInfo(serviceId: String, par: String, func: (CardApplyDisplayInfo?, PrepaidCardDetailInfoData) -> Unit)
        /**
         * Like getEventInfo below, this callback's argument is nullable, so a null root must be
         * handled.
         */
        fun getBenefitInfo(func: (BenefitPopupInfoRoot?) -> Unit)
        fun getEventInfo(func: (PromotionEventInfoRoot?) -> Unit)
        fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData, func: (PointBenefitInfosData) -> Unit)
        fun detachView()
    }
}
