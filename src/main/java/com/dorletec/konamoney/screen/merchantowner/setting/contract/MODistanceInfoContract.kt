/*
 * Defines the MVP contract for the delivery distance setting screen. The presenter loads a
 * merchant's details from a LopPlaceData and saves an orderable area for a place by diameter; the
 * view receives the details as a DeliveryMerchantListForOwner and is told when saving is done.
 * Dialog, error and loading members follow BaseView plus extra overloads.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForOwnerData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import kr.co.renvenix.networklibrary.PromptError

interface MODistanceInfoContract {
    interface Presenter {
        /**
         * Takes a whole LopPlaceData, while setOrderableAreaByStaff needs only the place id as a
         * String.
         */
        fun getMerchantDetail(lopPlaceData: LopPlaceData)
        /**
         * The diameter is an Int, so fractional values cannot be passed.
         */
        fun setOrderableAreaByStaff(placeId: String, diameter: Int)
        fun detachView()
    }

    interface View : BaseView {
        override fun showToast(message: String)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Shows or hides an error view depending on isShow, with the message and click listener
         * supplied on each call.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, onClickListener: android.view.View.OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean

        fun setMerchantDetail(data: DeliveryMerchantListForOwnerData.DeliveryMerchantListForOwner)
        /**
         * Has no parameters, so the view learns only that saving finished, not the stored
         * diameter.
         */
        fun resultOrderableAreaByStaff()
    }
}
