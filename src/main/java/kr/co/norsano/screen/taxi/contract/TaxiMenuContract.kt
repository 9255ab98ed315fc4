/*
 * Declares the presenter and view interfaces for a taxi menu screen. The presenter fetches user
 * info and the banners for a kaId, and reports each banner's display and read by banner id and
 * user id. Results return through setUserInfo and setTaxiBanner. Dialog, toast, loading and
 * network-error members complete the View.
 */
package kr.co.norsano.screen.taxi.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.norsano.data.jackson.TaxiBannerData
import kr.co.renvenix.networklibrary.PromptError

class TaxiMenuContract {
    interface Presenter{
        fun getUserInfo()
        /**
         * Takes a kaId, the same parameter name TaxiMainContract uses for notice popups and
         * surveys.
         */
        fun getTaxiBanner(kaId: String)
        /**
         * These two report calls match the popup ones in TaxiMainPopupContract: they have no
         * callback and no View result method.
         */
        fun setTaxiBannerDisplay(bannerId:String, userId: String)
        fun setTaxiBannerRead(bannerId:String, userId: String)
        fun detachView()
    }

    interface View: BaseView {
        fun setUserInfo(data: UserInfoData)
        /**
         * Receives the banners as a List, and the contract puts no lower bound on its size, so it
         * may be empty.
         */
        fun setTaxiBanner(data: List<TaxiBannerData>)
        fun setNetworkErrorView(visibility: Boolean, btnTex:String, callback: OnClickListener)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(btnText:String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code:Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message:String, leftText:String, rightText:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            okText: String,
            cancelText: String
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message:String)
        /**
         * Declared here without override, so these queries are not part of BaseView.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visibility: Boolean)
    }
}
