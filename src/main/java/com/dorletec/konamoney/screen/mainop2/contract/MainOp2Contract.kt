/*
 * Defines the contract between the main screen and its presenter. The view side extends BaseView
 * and adds the user info, tab state, chat bot, popup-id storage and dialog overloads. The
 * presenter side only loads the initial DA inventory and detaches.
 */
package com.dorletec.konamoney.screen.mainop2.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface MainOp2Contract {

    /**
     * Several showAlert and showErrorAlert entries override BaseView members. The others are extra
     * overloads that differ in parameter order or callback kind.
     */
    interface View : BaseView {

        fun setUserInfoData(data : UserInfoData)

        /**
         * The Ka popup ids and the incentive popup id are kept on the view through these getter
         * and setter pairs.
         */
        fun getKaPopupKaId(): String
        fun getKaPopupAspId(): String

        fun setKaPopupKaId(kaId : String)
        fun setKaPopupAspId(aspId : String)
        fun proceedEndHomePopup(daCreativeItemData: DaCreativeItemData)
        
        fun setTab(tabType: TabType)
        fun setTabActive(isActive: Boolean)

        fun getIncentivePopupKaId(): String
        fun setIncentivePopupKaId(kaId : String)

        /**
         * isShowAnimation is nullable, so callers may leave the animation choice unspecified.
         */
        fun initChatBot(delay: Long, isShowAnimation: Boolean?)
        fun initPhishingEyes()
        fun activePhishingEyes(isResume: Boolean)
        fun isLoadingDialog(): Boolean
        fun proceedEndHomeToast()
        fun setStatusBarColor(color: Int)
        fun setChatBotPlusMargin(plus: Float)
        fun proceedBackpress()
        fun exit()
        fun isDialogShowing(): Boolean

        /** 에러 화면 출력 */
        fun setNetworkErrorView(flag: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(promptError: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)

    }

    /**
     * detachView is the release point for the view held by the presenter.
     */
    interface Presenter {

        fun getDaInitialInventory()
        fun detachView()

    }

}
