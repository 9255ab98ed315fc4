/*
 * Declares the View and Presenter of the main screen. The View gathers tab, status bar, back
 * press, exit and chatbot control. It carries the same alert and error dialog overloads as the
 * other screen contracts here, plus a getter and setter pair for a Ka popup aspId held by the
 * view. The Presenter has only detachView and getDaInitialInventory. Both return Unit and take no
 * callbacks, so nothing comes back to the caller through them.
 */
package com.dorletec.konamoney.screen.mainop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import kr.co.renvenix.networklibrary.PromptError

interface MainOpContract {

    interface View : BaseView {
        override fun showToast(message: String)
        fun setExtraServiceVisibility(isVisibility: Boolean)
        /**
         * color is a plain Int. The type does not fix whether it is a color value or a resource
         * id.
         */
        fun setStatusBarColor(color: Int)
        fun setTabActive(isActive: Boolean)
        fun setTab(tabType: TabType)
        override fun showLoadingDialog(isLoading: Boolean)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun exit()
        fun proceedBackpress()
        fun proceedEndHomeToast()
        /** 돈벌기 레이어팝업 노출용 */
        fun proceedEndHomePopup(daCreativeItemData: DaCreativeItemData)
        /** 돈벌기 팝업 노출을 위한 aspId 저장 */
        fun getKaPopupAspId(): String
        /**
         * Pairs with getKaPopupAspId, so the view keeps the aspId between calls.
         */
        fun setKaPopupAspId(aspId: String)

        fun showChatBot()
        /**
         * listener is the platform OnClickListener, fully qualified because View here names this
         * contract's interface.
         */
        fun setNetworkErrorView(isVisible: Boolean, errorCode: String, listener: android.view.View.OnClickListener)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * Button text comes before the callback, unlike the inherited overload with the callback
         * first. Argument order selects the method.
         */
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /** 에러 코드를 붙인 돈벌기용 오류 팝업 */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun detachView()
        fun getDaInitialInventory()
    }
}
