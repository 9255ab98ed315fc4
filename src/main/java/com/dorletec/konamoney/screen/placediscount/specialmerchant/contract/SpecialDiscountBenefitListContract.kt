/*
 * Declares the contract for the discount benefit list screen, plus two listener interfaces and the
 * TYPE enum used by OnSearchDetailListener. The View extends BaseView with setters for region,
 * benefit and banner data, controls for the map button, load-more and scrolling, and the same
 * dialog overloads as MerchantMapContract.View. Its Presenter lookups return Unit. Where a result
 * is handed back to the caller, they take a callback, as func does in getDiscountPromotions.
 * SpecialBenefitFragmentContract.View.setType receives this View as its parent.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.contract

import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.DisplayCategories
import com.dorletec.konamoney.data.tbos.AdmData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.placediscount.specialmerchant.data.MerchantHistoryData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import apptag.MerchantCategory
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konamoney.data.jackson.item.Promotions

interface SpecialDiscountBenefitListContract {

    interface View : BaseView {
        /**
         * Nullable, with no location represented as null. The Presenter has its own
         * getLocationData returning the same type.
         */
        fun getLocationData(): LatLng?
        fun setDiscountPromotions()
        /**
         * selKaId has a default, so a caller may pass only the region list.
         */
        fun setLocalDiscountsAdm(data: List<AdmData>, selKaId: String = "")
        /**
         * Unlike setLocalDiscountsAdm, the requested kaId is required here and isShowDialog has no
         * default, so every caller must choose it.
         */
        fun setEupMyunDong(reqKaId: String, data: List<AdmData>, isShowDialog: Boolean)
        fun setAspInfo(aspInfoData: AspInfoData, isRefresh: Boolean = false)
        /**
         * isRefresh has no default here, unlike setAspInfo. The Presenter's
         * getDisplayBenefitPolicyGrant takes a parameter of the same name.
         */
        fun setDisplayBenefitPolicyGrant(data: PointDisplayBenefitData, isRefresh: Boolean)
        /**
         * Nullable, unlike MerchantMapContract.View.getReqData, which returns a non-null
         * MerchantHistoryData. Callers here must handle null.
         */
        fun getReqData(tagIds: String = ""): MerchantHistoryData?
        fun showSearchMenu(isReset: Boolean = false)
        fun scrollToTop()
        fun getAppTag(appTagRoot: AppTagRoot?, tagIds: String = "")
        /**
         * The override-marked overloads come from BaseView. The rest are reachable only through
         * this View type.
         */
        override fun showAlert(
            alertTitle: String,
            message: String
        )

        override fun showAlert(
            alertTitle: String,
            message: String,
            onDialogCallback: DefaultDialog.OnDialogCallback
        )

        override fun showAlert(
            alertTitle: String,
            message: String,
            onDialogCallback: DefaultDialog.OnDialogCallback,
            saveBtnText: String,
            cancelBtnText: String
        )

        fun showAlert(
            alertTitle: String,
            message: String,
            onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            alertTitle: String,
            message: String,
            cancelBtnText: String,
            onDialogCallback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            alertTitle: String,
            message: String,
            saveBtnText: String,
            onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * The callback comes last here, while the override above puts it before the two button
         * texts. Both texts are Strings, so their order is not checked by type.
         */
        fun showAlert(
            alertTitle: String,
            message: String,
            saveBtnText: String,
            cancelBtnText: String,
            onDialogCallback: DefaultDialog.OnDialogCallback
        )

        fun showErrorAlert(
            title: String,
            message: String,
            onDialogCallback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(
            title: String,
            message: String
        )

        override fun showErrorAlert(
            errorCode: String,
            errorMessage: String,
            onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * An Int error code pairs with a two-button callback here. The String-code override pairs
         * with a single-button one.
         */
        fun showErrorAlert(
            errorCode: Int,
            errorMessage: String,
            onDialogCallback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(
            error: PromptError,
            onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showNetworkErrorAlert(onDialogCallback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        /**
         * Both flags are required, so each call sets isVisible and mapBtnVisible explicitly.
         */
        fun showMapBtn(isVisible: Boolean, mapBtnVisible: Boolean)
        override fun showLoadingDialog(flag: Boolean)
        fun setLocatorTermsAgree(locatorTermsAgree: Boolean)
        fun setNetworkErrorView(isShow: Boolean, title: String, clickListener: android.view.View.OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * Takes a list position along with the on/off flag.
         */
        fun enableLoadMore(position: Int, isEnable: Boolean)
        fun initBanner(promotionList: List<BannerData>)
    }

    interface Presenter {
        /**
         * 액티비티가 종료 되었을 때
         * View Class (메모리)에서 해제
         */
        fun detachView()

        /**
         * Returns Unit. It matches View.setDisplayBenefitPolicyGrant by name and isRefresh flag,
         * and that View method receives a PointDisplayBenefitData.
         */
        fun getDisplayBenefitPolicyGrant(policyId: String, providerGrpId: String, isRefresh: Boolean = false)

        /**
         * Neither isSkipCategory nor func has a default. The PolicyData list comes back through
         * func rather than as a return value.
         */
        fun getDiscountPromotions(kaId: String, isSkipCategory: Boolean, func: (List<PolicyData>) -> Unit)
        fun getLocationData(): LatLng?
        fun setLocationData(location: LatLng?)
        fun getAppTag(svcCode: MerchantCategory, kaId: String, tagIds: String = "")
        /**
         * All three parameters have defaults, so a call with no arguments is valid. isReset is
         * absent from MerchantMapContract's getAddrData.
         */
        fun getAddrData(kaId: String = "", isShowDialog: Boolean = true, isReset: Boolean = false)
        /**
         * Nullable, so callers must handle the case where no AspInfoDataRoot is available.
         */
        fun getAspInfoData(): AspInfoDataRoot?

        fun getMerchantDa(func: (List<DaCreativeInfo>) -> Unit)
        /**
         * func takes no argument, so it carries no data back to the caller.
         */
        fun updatePolicy(list: List<PolicyData>, func: () -> Unit)
    }

    /**
     * Receives the tapped category's position together with its DisplayCategories item.
     */
    interface OnCategoryClickListener {
        fun onCategoryClick(position: Int, data: DisplayCategories)
    }

    interface OnSearchDetailListener {
        /**
         * Returns Unit and receives the TYPE of the tapped search level along with its position.
         */
        fun setOnItemClickListener(type: TYPE, position: Int)
    }

    /**
     * There are four values. A when expression over TYPE must cover each of them or add an else
     * branch.
     */
    enum class TYPE { SiGunGu, EupMyunDong, Category, Search }
}
