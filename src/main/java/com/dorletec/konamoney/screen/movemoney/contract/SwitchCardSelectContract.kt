/*
 * Declares the View and Presenter contracts for choosing cards for a move, with the kind of move
 * passed as SwitchCardSelectActivity.MOVE_TYPE to initData. Several Presenter calls take a lambda
 * and hand their result to it. initData and getRemittancePolicy return Unit, which leaves the
 * View's getInitData, setExtensionData and setPolicy as the typed entry points for card lists and
 * policy data. The View also restates BaseView dialog signatures with override and adds unmarked
 * overloads of its own.
 */
package com.dorletec.konamoney.screen.movemoney.contract

import android.view.View.OnClickListener
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.movemoney.SwitchCardSelectActivity
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface SwitchCardSelectContract {
    interface View : BaseView {
        /**
         * pointInfoData is nullable, so the screen must handle a call that brings a card list with
         * no point info.
         */
        fun getInitData(list: ArrayList<PrepaidCardDetailInfoData>, pointInfoData: KonaCustomPointInfoData?)

        /**
         * Takes its own card list, separate from the one passed to getInitData, so an implementer
         * has to keep the two lists apart.
         */
        fun setExtensionData(data: ArrayList<PrepaidCardDetailInfoData>)

        /**
         * Receives the policy as a RemittanceUnit enum value rather than as raw data.
         */
        fun setPolicy(data: RemittanceUnit)

        fun setNetworkErrorView(isShow: Boolean, buttonText: String, listener: OnClickListener)
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        fun isDialogShowing():Boolean

        fun isLoadingDialog(): Boolean
    }

    interface Presenter {
        /**
         * The lambda's AspInfoDataRoot parameter is nullable, and so is getUserInfo's
         * UserInfoData, so each callback has to handle a null result.
         */
        fun getAspInfoData(func: (data: AspInfoDataRoot?) -> Unit)
        fun initData(moveType: SwitchCardSelectActivity.MOVE_TYPE)
        fun getUserInfo(func: (data: UserInfoData?) -> Unit)
        /**
         * par picks the card. The lambda gets a non-null List of CardLossData, which may still be
         * empty.
         */
        fun getReissuableSelectedCardData(par: String, func: (data: List<CardLossData>) -> Unit)

        fun getRemittancePolicy()

        fun detachView()
    }
}
