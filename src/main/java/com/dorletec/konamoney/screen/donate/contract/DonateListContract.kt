/*
 * Defines the Presenter and View for the donation campaign list screen. getDonateList and refresh
 * take the same arguments: a loading flag, a tab type and two Long values, lv1 and lv2. The View
 * receives pages through setDonateList together with page, pageSize and totalCount, and adjusts
 * the list through setEmptyView and enableLoadMore. Banner, category and user data each arrive
 * through their own set method. Members marked override are declared in BaseView as well.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonationCategoryListData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface DonateListContract {
    interface Presenter {
        fun getDonateBanner()
        fun getUserInfoAndBrandName()
        /**
         * refresh takes exactly this parameter list, so a caller can forward the same four values
         * to either method.
         */
        fun getDonateList(isShowLoading: Boolean, tabType: Int, lv1: Long, lv2: Long)
        fun getCategory()
        fun initData()
        fun refresh(isShowLoading: Boolean, tabType: Int, lv1: Long, lv2: Long)
        fun detachView()
    }

    interface View : BaseView {

        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        /**
         * This overload and the next take identical types in a different order. Putting the
         * callback before or after the two texts selects between them.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: OnDialogCallback,
            negativeText: String,
            positiveText: String
        )

        fun showAlert(
            title: String,
            message: String,
            negativeText: String,
            positiveText: String,
            callback: OnDialogCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: OnDialogCallback
        )

        /**
         * The Int first argument chooses this overload over the String title version.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        override fun showToast(message: String)

        fun isLoadingDialog(): Boolean

        override fun showLoadingDialog(isShow: Boolean)

        fun isDialogShowing(): Boolean

        fun setUserInfoAndBrandName(providerEntityData: ProviderEntityData, userInfoData: UserInfoData)

        fun setCategory(data: DonationCategoryListData)

        /**
         * Both arguments are nullable, so the View must handle a missing banner list or a missing
         * resource URL.
         */
        fun setDonateBanner(content: List<Content>?, resourceUrl: String?)

        /**
         * totalCount is passed in, so the View can decide emptiness from the count, for example 0,
         * rather than from the rows it holds.
         */
        fun setEmptyView(totalCount: Int)

        /**
         * page, pageSize and totalCount let the View tell whether more rows remain. For example,
         * if pages count from 1, page 2 with pageSize 20 has shown 40 rows, so with totalCount 45
         * another 5 remain.
         */
        fun setDonateList(campaignList: List<DonateCampaignData>, page: Int, pageSize: Int, totalCount: Int)

        fun enableLoadMore(enable: Boolean)

        /**
         * Inside this contract, View names the nested interface, so the Android listener is fully
         * qualified.
         */
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface OnDonateEmptyView {
        /**
         * One callback reports two separate flags, whether the empty view is visible and isIng, so
         * an implementation must read both.
         */
        fun onEmpty(isVisible: Boolean, isIng: Boolean)
    }
}
