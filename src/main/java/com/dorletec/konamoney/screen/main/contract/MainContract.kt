/*
 * Defines the main screen's MVP contract. The View extends BaseView, redeclares its alert, toast
 * and loading members, and adds tab control, status bar color, back press and exit handling, an
 * end-home popup and toast, a chat bot entry, and a pair of stored popup ids. The Presenter has
 * only detachView and getDaInitialInventory, and both return Unit, so nothing comes back to the
 * caller directly.
 */
package com.dorletec.konamoney.screen.main.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import kr.co.renvenix.networklibrary.PromptError

interface MainContract {
    interface View : BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * Takes the two button texts before the callback, the reverse order of the override above
         * that has the same parameter types.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, title: String, callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean

        /**
         * The View holds the my-wallet popup's aspId and kaId between the set and get calls.
         */
        fun getKaPopupAspId(): String
        /**
         * The value set here is what getKaPopupAspId returns later. Neither pair has a default in
         * the contract, so what a read returns before any set depends on the implementing View.
         */
        fun setKaPopupAspId(aspId: String)
        fun getKaPopupKaId(): String
        fun setKaPopupKaId(kaId: String)

        fun proceedBackpress()
        fun proceedEndHomePopup(daCreativeItemData : DaCreativeItemData)
        fun proceedEndHomeToast()

        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun exit()
        fun setTab(tabType : TabType)
        fun setTabActive(isActive : Boolean)
        fun setLocalLifeVisibility(isVisibility : Boolean)
        /**
         * Takes a raw Int, and this signature does not fix whether it is a resource id or a packed
         * color value.
         */
        fun setStatusBarColor(color : Int)

        fun showChatBot()
    }

    interface Presenter {
        fun detachView()
        fun getDaInitialInventory()
    }
}
