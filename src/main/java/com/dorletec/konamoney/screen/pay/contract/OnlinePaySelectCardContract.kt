/*
 * Declares the view and presenter sides of the online payment card-selection screen. The presenter
 * takes the Android lifecycle calls onCreate and onSaveInstanceState, answers the Cnvg card
 * queries and hands out cards by list position. The view receives the whole card list through
 * initData and has the same dialog, loading and network-error members as the purchase screen's
 * view.
 */
package com.dorletec.konamoney.screen.pay.contract

import android.os.Bundle

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import kotlin.Function1

import kr.co.renvenix.networklibrary.NetworkError

/**
 * internal limits this contract and its nested interfaces to the declaring module.
 */
internal interface OnlinePaySelectCardContract {

    interface View : BaseView {
        /**
         * The parameter type lets the view change the list it is given.
         */
        fun initData(cardDataList: MutableList<MerchantAvailableCardData>)

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * The listener is fully qualified because, inside this interface, View names the nested
         * interface.
         */
        fun setNetworkErrorView(visible: Boolean, imgUrl: String, onClickListener: android.view.View.OnClickListener)

        override fun showToast(message: String)
        override fun showLoadingDialog(visible: Boolean)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, negativeText: String, positiveText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, negativeText: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun detachView()

        /**
         * savedInstanceState is nullable, as Android passes null on a fresh start, while
         * onSaveInstanceState always receives a Bundle to write into.
         */
        fun onCreate(savedInstanceState: Bundle?)
        fun onSaveInstanceState(savedInstanceState: Bundle)

        /**
         * Unlike the purchase contract's version, this one has no checkAml flag, and func receives
         * one PrepaidCardDetailInfoData.
         */
        fun getPrepaidCardDetailListByPar(par: String, func: (PrepaidCardDetailInfoData) -> Unit)
        fun isCnvgAmlReject(): Boolean
        fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean
        /**
         * The result is nullable, so callers must check it before using the card at that position.
         */
        fun getCardData(position: Int): MerchantAvailableCardData?
    }
}
