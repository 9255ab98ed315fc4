/*
 * Declares the view, the presenter and the selection callback for the full banner list screen.
 * View restates the BaseView alert, toast, loading and error methods, and adds more alert
 * overloads, a network error view and dialog state queries. Presenter offers only detachView.
 * TotalBannerListViewHolder calls OnBannerSelectListener when a banner image is tapped and hands
 * over the banner's link and splash details.
 */
package com.dorletec.konamoney.screen.banner.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.data.jackson.item.LinkImage
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ContentType2
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface TotalBannerListContract {
    interface View : BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positive: String, negative: String)
        override fun showToast(message: String)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, msg: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, msg: String)
        /**
         * Takes a click listener together with the flag and message, so the caller decides what a
         * tap on the error view does.
         */
        fun setNetworkErrorView(bool: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun detachView()
    }

    interface OnBannerSelectListener {
        /**
         * Content banners fill every argument from their own fields. BannerData banners pass only
         * linkType and linkData, with null for linkImage and splashImage and -1 for minVersionCode
         * and splashTime, so implementations must accept those empty values.
         */
        fun onBannerSelectListener(
            linkType: ContentType2?,
            linkData: String?,
            linkImage: LinkImage?,
            minVersionCode: Int,
            splashImage: Image?,
            splashTime: Int?
        )
    }
}
