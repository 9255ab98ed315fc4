/*
 * Declares the presenter and view for the delivery order screen. The presenter checks rider status
 * for an order with a pickupRequestedMin value, orders direct delivery, loads the order detail,
 * sends a DeliveryAcceptAndMemoData for accept and delivery, and loads place data by placeNo. The
 * view receives either a LopRiderResultData or an error message. It leaves through one of two
 * completion screens or through finishActivity.
 */
package com.dorletec.konamoney.screen.merchantowner.detail.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.DeliveryAcceptAndMemoData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopRiderResultData
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

/**
 * 발주 화면
 */
interface MOSetDeliveryInfoContract {
	interface Presenter {
		fun detachView()
		/**
		 * pickupRequestedMin is a plain Int; no range is set here.
		 */
		fun checkDeliveryRiderStatusByStaff(orderId: String, pickupRequestedMin: Int)
		fun orderDeliveryDirect(orderId: String)
		/**
		 * Unlike the method of the same name in MODetailContract, the function here receives only
		 * the order detail, not a Pair with place data.
		 */
		fun getDeliveryResultDetail(orderId: String, func: (LopOrderResultDetailData) -> Unit)

		fun requestAcceptAndDeliveryByStaff(orderId: String, data: DeliveryAcceptAndMemoData)

		/**
		 * The function receives a nullable LopPlaceData, so callers must handle the case where no
		 * place comes back.
		 */
		fun tempGetDeliveryLocalDetailData(placeNo: String, func: (LopPlaceData?) -> Unit)
	}

	interface View: BaseView {
		fun setNetworkErrorView(
			isShow: Boolean,
			errMessage: String,
			onClickListener: android.view.View.OnClickListener
		)
		fun isLoadingDialog(): Boolean
		fun isDialogShowing(): Boolean
		fun startFailedSound()
		/**
		 * There are two separate completion calls, so the presenter decides which completion
		 * screen the view opens.
		 */
		fun goRequestDeliveryCompleteActivity()
		fun goDirectDeliveryCompleteActivity()
		/**
		 * The rider result and the error text arrive through separate calls rather than as one
		 * nullable result.
		 */
		fun setDeliveryData(data: LopRiderResultData)
		fun setDeliveryErrorData(errorMessage: String)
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
