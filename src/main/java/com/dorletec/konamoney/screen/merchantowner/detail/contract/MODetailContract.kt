/*
 * Declares the two sides of the order detail screen. The presenter loads one order with its place
 * data and sends delivery actions, each keyed by orderId. The view shows the result, dialogs and
 * error states. getInfo and getDeliveryResultDetail hand their result to the passed function as a
 * Pair of order detail and place data. The view's setData and refreshData take those same two
 * values as separate arguments.
 */
package com.dorletec.konamoney.screen.merchantowner.detail.contract

import android.content.Intent
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import kr.co.renvenix.networklibrary.PromptError

interface MODetailContract {
	interface Presenter {
		fun detachView()
		/**
		 * Also takes an Intent, unlike getDeliveryResultDetail, which needs only the orderId and
		 * the function.
		 */
		fun getInfo(orderId: String, intent: Intent, func: (Pair<LopOrderResultDetailData, LopPlaceData>) -> Unit,)
		fun deliveryMenual(orderId: String, deliveryType: LopDeliveryType)
		fun getDeliveryResultDetail(orderId: String, func: (Pair<LopOrderResultDetailData, LopPlaceData>) -> Unit)
		/**
		 * The only presenter method here with a default argument; callers that leave out refresh
		 * pass true.
		 */
		fun deliveryPickupReady(orderId: String, refresh: Boolean = true)
		fun deliveryPickupDone(orderId: String)
		fun doneDeliveryDirect(orderId: String)
	}

	/**
	 * Members marked override redeclare ones from BaseView. The unmarked showAlert and
	 * showErrorAlert overloads are added here and differ by argument order, an added button text,
	 * an error code, or the callback type.
	 */
	interface View: BaseView {
		fun setData(data: LopOrderResultDetailData, lopPlaceData: LopPlaceData)
		fun refreshData(data: LopOrderResultDetailData, lopPlaceData: LopPlaceData)
		fun goDelivery()
		fun setNetworkErrorView(
			isShow: Boolean,
			errMessage: String,
			onClickListener: android.view.View.OnClickListener
		)
		fun isLoadingDialog(): Boolean
		fun isDialogShowing(): Boolean

		/**
		 * Takes the same pair of values as setData and refreshData, but as its own call.
		 */
		fun completeDeliveryDirectSelf(data: LopOrderResultDetailData, lopPlaceData: LopPlaceData)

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
