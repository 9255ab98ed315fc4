/*
 * Defines the contract between the intro screen's view and its presenter. View extends BaseView
 * and adds screen callbacks plus dialog signatures shaped like BaseViewActivity's public methods.
 * Members with empty default bodies are optional for implementers. In Presenter, only
 * getSimpleMode must be implemented.
 */
package com.dorletec.konamoney.screen

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.external.SimpleModeData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData

interface IntroContract {
    interface View : BaseView {
        /**
         * The default body is empty, so implementers that need no network error view can leave it
         * out.
         */
        fun setNetworkErrorView(visible: Boolean, message: String?, listener: android.view.View.OnClickListener?) {}

        fun forceFinish()

        fun setSimpleMode(data: SimpleModeData)

        fun setDormancyUserInfo(data: DormancyUserInfoData)

        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, confirmText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, confirmText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, negative: String, positive: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(errorCode: Int, errorMsg: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(errorCode: String, errorMsg: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Both default to no-ops, so only views that react to these events need to override them.
         */
        fun successRecordLoginTime() {}
        fun getPublicKeyForNFilter(){}
    }

    interface Presenter {
        fun getSimpleMode()
        fun redownloadBasicCard() { }
        fun getDormancyUserInfo() {}
        fun getDbStatusAll() { }
        fun recordLoginTime() { }
        /**
         * Defaults to doing nothing, so a presenter keeps whatever view reference it holds unless
         * it overrides this.
         */
        fun detachView() { }
    }
}
