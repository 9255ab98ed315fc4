/*
 * Defines the MVP contract for the manager list screen: the presenter lists managers for a place
 * and deletes one by place and user id, and the view fills or clears its list or shows an empty
 * state. The setData list type matches MOManagerInfoAdapter.setUserData, and that adapter keeps
 * its header row even when the list is empty.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopManagerInfoData
import kr.co.renvenix.networklibrary.PromptError

interface MOManagerInfoContract{
    interface Presenter {
        fun getManagerList(placeId: String)
        /**
         * Needs both ids, so a delete is scoped to one place.
         */
        fun deleteManager(placeId: String, userId: String)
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
        fun setNetworkErrorView(isShow: Boolean, message: String, onClickListener:android.view.View.OnClickListener)

        /**
         * Takes nothing, unlike setData, so the view alone decides how its adapter is emptied.
         */
        fun clearAdapterItem()
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean

        /**
         * Takes a mutable ArrayList; MOManagerInfoAdapter stores that same list, so a later
         * removeAllItems in the adapter changes it too.
         */
        fun setData(userData: ArrayList<LopManagerInfoData>)
        fun showEmptyView()
    }
}
