/*
 * Defines the MVP contract for finding and adding a manager: the presenter searches users by text
 * and saves a manager config for a chosen user, and the view shows results, an empty state or
 * completion. setData passes a read-only List, the same type MOManagerSearchAdapter.setUserData
 * takes. Dialog members follow BaseView with extra overloads.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData
import com.dorletec.konaprepaysdk.model.data.UserInformationData
import kr.co.renvenix.networklibrary.PromptError

interface MOManagerSearchContract{
    interface Presenter {
        /**
         * Returns nothing, so results reach the screen through View calls such as setData or
         * showEmptyView.
         */
        fun getManagerSearchList(searchText: String)
        /**
         * Takes a full UserInformationData, the same type the search list holds, so a result row's
         * item can be passed straight in.
         */
        fun setManagerConfig(userInfoData: UserInformationData, managerConfigData: LopManagerConfigData)
        fun detachView()
    }

    interface View : BaseView {
        override fun showToast(message: String)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String,message: String,singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String,message: String,positiveText:String,callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String,message: String,positiveText:String,singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String,message: String,positiveText:String,negativeText:String,callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code:Int, message: String,  callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError,singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun setNetworkErrorView(isShow: Boolean, message: String, onClickListener: android.view.View.OnClickListener)

        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean

        fun setData(userData: List<UserInformationData>)
        fun showEmptyView()

        /**
         * Has no parameters, so the view gets no data about the added manager.
         */
        fun completeAddManager()

    }
}
