/*
 * MVP contract for the paged delivery brand list. The Presenter loads categories and brand pages
 * for a kaId and category and exposes a total count. The View receives categories and each page of
 * brands. OnBrandSelectListener reports a tapped brand or its "more" action by list position. View
 * extends BaseView and redeclares its dialog and toast members with extra overloads.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.listener.InfiniteScrollListener
import kr.co.renvenix.networklibrary.PromptError
import java.util.ArrayList

interface DeliveryBrandListContract {

    interface Presenter{
        fun getCategory(kaId: String)
        fun detachView()
        /**
         * The infinite-scroll listener defaults to null, so callers that do not page can omit it.
         */
        fun getBrandList(kaId: String, category: String, onInfiniteLoadListener: InfiniteScrollListener.OnInfiniteLoadListener? = null)
        /**
         * Read-only count held by the presenter.
         */
        val totalCnt: Int
    }

    interface View : BaseView{
        fun getCategory(data: ArrayList<DeliveryCategory>)
        fun setNetworkErrorView(isErrorVisible: Boolean, activityTag: String, listener: android.view.View.OnClickListener)
        /**
         * Each page arrives as a PageInfoData together with the isNew flag chosen by the
         * presenter.
         */
        fun getBrandList(listData: PageInfoData, isNew: Boolean)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * Members marked override redeclare BaseView's, and the unmarked variants are added here.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    /**
     * Both callbacks identify the brand only by its adapter position.
     */
    interface OnBrandSelectListener{
        fun selectBrand(position: Int)
        fun selectMore(position: Int)
    }
}
