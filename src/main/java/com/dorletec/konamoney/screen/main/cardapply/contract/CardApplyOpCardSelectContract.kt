/*
 * Declares the interfaces for a screen that lists CardSelect items for a kaId and an optional
 * cardType. CardApplyOpCardSelectAdapter implements Model, taking in the list and the selected
 * position, and hands Listener to each row holder. Clicks come back as a position rather than an
 * item. The presenter delivers its results through function arguments or a CardInfoCallback rather
 * than return values.
 */
package com.dorletec.konamoney.screen.main.cardapply.contract

import com.dorletec.konaprepaysdk.model.data.AddressInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.main.cardapply.contract.CardInfoCallback
import kotlin.jvm.functions.Function1
import kr.co.renvenix.networklibrary.PromptError

interface CardApplyOpCardSelectContract {

    interface View: BaseView {
        /**
         * Unlike the other card-select contract, this takes only the list, with no extra flag.
         */
        fun setSelectCardList(data: MutableList<CardSelect>)
        fun isLoadingDialog():Boolean
        fun isDialogShowing():Boolean
        fun setNetworkErrorView(show: Boolean, networkErrorStatus: String, listener: OnClickListener)
        /**
         * Override members restate BaseView; the other overloads must be supplied by each
         * implementation.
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
        fun initSelectCardList(kaId: String, cardType: String?)
        /**
         * The callback carries only a Boolean, with no cost data.
         */
        fun getProductCondition(serviceId: String, func: (Boolean) -> Unit)
        /**
         * The callback receives the user info and the address info together.
         */
        fun getUserInfoData(func: (userInfo: UserInfoData, addressInfo: AddressInfoData) -> Unit)

        fun getCardInfo(kaId: String, serviceId: String, func: CardInfoCallback)
        fun getBankAccountData(func: (Boolean) -> Unit)
        fun detachView()
    }

    interface Model {
        fun setList(data: MutableList<CardSelect>)
        /**
         * In the adapter that implements this, the position is -1 until this is called.
         */
        fun setSelectPosition(position: Int)
    }

    interface Listener {
        /**
         * Receives an index, so the handler must look up the item in the list it gave to
         * Model.setList.
         */
        fun onItemClick(position: Int)
    }
}
