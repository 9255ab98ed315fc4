/*
 * Declares the two sides of the merchant map screen: a View that extends BaseView with extra
 * dialog overloads and data setters, and a Presenter that starts lookups and exposes request and
 * paging state. Presenter getAppTag and getMerchantList return Unit. The View's getAppTag and
 * getMerchantData also return Unit, and they take an already loaded root as input. The page
 * counter is exposed through setPage, getPage and getTotalCnt, next to getMerchantList and
 * loadMore.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.contract

import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.LocalDiscountsAdmDataRoot
import com.dorletec.konamoney.data.tbos.AdmData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.BenefitMerchantRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.screen.placediscount.specialmerchant.data.MerchantHistoryData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import apptag.MerchantCategory
import kr.co.renvenix.networklibrary.PromptError

interface MerchantMapContract {

    interface View : BaseView {

        /**
         * Overloads marked override come from BaseView. Those without it exist only on this View,
         * so a caller holding a BaseView reference cannot reach them.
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

        /**
         * Button texts come after the callback here but before it in the five-argument overload
         * below. Both texts are Strings, so swapping save and cancel still compiles.
         */
        override fun showAlert(
            alertTitle: String,
            message: String,
            onDialogCallback: DefaultDialog.OnDialogCallback,
            saveBtnText: String,
            cancelBtnText: String
        )

        /**
         * This overload and the two-button one above take the same two Strings. Only the
         * callback's type decides which one is called.
         */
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
         * Takes the error code as an Int with a two-button callback. The override above takes it
         * as a String with a single-button callback, so the argument types alone pick the variant.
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
        override fun showLoadingDialog(flag: Boolean)
        fun setNetworkErrorView(isShow: Boolean, title: String, clickListener: android.view.View.OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun setLocalDiscountsAdm(data: LocalDiscountsAdmDataRoot.LocalDiscountsAdmData)
        fun setEupMyunDong(data: List<AdmData>, isShowDialog: Boolean)
        /**
         * Defaults declared in an interface are inherited by every implementation, and an override
         * cannot redeclare them. isRefresh is therefore false whenever it is omitted.
         */
        fun setAspInfo(aspInfoData: AspInfoData, isRefresh: Boolean = false)
        fun getAppTag(appTagRoot: AppTagRoot?, tagIds: String = "")
        /**
         * Returns Unit and takes an already loaded BenefitMerchantRoot together with its page
         * number.
         */
        fun getMerchantData(page: Int, benefitMerchantRoot: BenefitMerchantRoot)
        /**
         * Both coordinates default to null. The Presenter's getReqData and setReqData read and
         * replace a MerchantHistoryData of the same type.
         */
        fun getReqData(latitude: Double? = null, longitude: Double? = null): MerchantHistoryData
    }

    interface Presenter {

        /**
         * 액티비티가 종료 되었을 때
         * View Class (메모리)에서 해제
         */
        fun detachView()
        fun getChannelKaId(): String
        fun getAppTag(svcCode: MerchantCategory, kaId: String, tagIds: String = "")
        /**
         * Nullable, so callers must handle a missing location before using it as map coordinates.
         */
        fun getLocation(): LatLng?
        fun getAddrData(kaId: String = "", isShowDialog: Boolean = true)
        /**
         * The coordinates have defaults but the listener does not, so each caller must pass it,
         * even as null. loadMore instead defaults it to null.
         */
        fun getMerchantList(latitude: Double? = null, longitude: Double? = null, onInfiniteLoadListener: InfiniteScrollListener.OnInfiniteLoadListener?)
        fun loadMore(onInfiniteLoadListener: InfiniteScrollListener.OnInfiniteLoadListener? = null)

        fun getReqData(): MerchantHistoryData
        fun setReqData(merchantReqData: MerchantHistoryData)
        /**
         * Together with getTotalCnt, these expose the page counter to callers outside the
         * Presenter.
         */
        fun setPage(page: Int)
        fun getPage(): Int
        fun getTotalCnt(): Int
        /**
         * Both policy methods hand back their outcome through func instead of a return value.
         * updatePolicy's func carries no data, while getPolicy's func receives the PolicyData
         * list.
         */
        fun updatePolicy(list: List<PolicyData>, func: () -> Unit)
        fun getPolicy(func: (List<PolicyData>) -> Unit)
    }
}
