/*
 * Declares the presenter and view for the order cancel screen. The presenter's one action,
 * rejectOrderByStaff, takes the order id and a DeliveryReasonCancelData, plus detachView. The view
 * has the same members as MOSetArrivalTimeContract.View: a network error view, loading and dialog
 * state queries, a failure sound, goNext, finishActivity and the shared alert overloads.
 */
package com.dorletec.konamoney.screen.merchantowner.detail.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.DeliveryReasonCancelData
import kr.co.renvenix.networklibrary.PromptError

/**
 * 주문 취소 화면
 */
interface MOSetCancelReasonContract {
	interface Presenter {
		fun detachView()
		/**
		 * The cancel reason goes to the presenter as one DeliveryReasonCancelData object rather
		 * than as separate fields.
		 */
		fun rejectOrderByStaff(orderId: String, reasonCancelData: DeliveryReasonCancelData)
	}

	interface View: BaseView {
		fun setNetworkErrorView(
			isShow: Boolean,
			errMessage: String,
			onClickListener: android.view.View.OnClickListener
		)
		fun isLoadingDialog(): Boolean
		fun isDialogShowing(): Boolean
		/**
		 * startFailedSound, goNext and finishActivity take no arguments, so the view must already
		 * hold whatever it needs to act on them.
		 */
		fun startFailedSound()
		fun goNext()
		fun finishActivity()

		override fun showAlert(title: String, message: String)
		override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
		override fun showAlert(
			title: String,
			message: String,
			callback: DefaultDialog.OnDialogCallback,
			confirmText: String,
			cancelText: String
		)
		fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
		fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
		fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
		fun showAlert(
			title: String,
			message: String,
			confirmText: String,
			cancelText: String,
			callback: DefaultDialog.OnDialogCallback
		)
		fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
		override fun showErrorAlert(title: String, message: String)
		fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
		override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
		override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
		override fun showLoadingDialog(isShow: Boolean)
		override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
		override fun showToast(message: String)
	}
}
