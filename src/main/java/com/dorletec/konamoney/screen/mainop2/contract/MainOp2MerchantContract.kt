/*
 * Declares the merchant lookup screen contract. The presenter loads chips, payable merchants and
 * app tags and hands them back through Kotlin callbacks. The view renders that data for a given
 * Op2MerchantStateManager.ScreenState. OnSelectItemListener carries user actions, such as choosing
 * a merchant, filter, cluster, image or remote payment, back to the hosting code. Request
 * parameters travel as Op2PayableMerchantReqData, and getReqData looks one up per screen state.
 * The presenter's fetch callbacks receive a nullable Tuple3, while the view's initData receives a
 * non-null Tuple4 that also holds a second Op2PayableMerchantRoot.
 */
package com.dorletec.konamoney.screen.mainop2.contract

import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.Tuple3
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.data.tbos.TermsRoot
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * 가맹점조회 화면 contract
 * */
interface MainOp2MerchantContract {

    interface View {
        /**
         * The defaulted flags come first, so Kotlin callers pass the later arguments by name.
         * setData and setData2 are typed Any?, so the implementation must check their runtime
         * types itself.
         */
        fun setPayableMerchant(
            isForceResearch: Boolean = false,
            isChangeBottomSheet: Boolean = true,
            reqLatLng: MainOp2MerchantLatLngData,
            isNew: Boolean,
            screenState : Op2MerchantStateManager.ScreenState,
            setData: Any?,
            setData2: Any? = null,
        )

        /**
         * data bundles the chips, two Op2PayableMerchantRoot values and the AppTagRoot. The state
         * parameter defaults to MAP, separately from initState, which has no default.
         */
        fun initData(
            initState: Op2MerchantStateManager.ScreenState,
            reqLatLng: MainOp2MerchantLatLngData,
            data: Tuple4<Op2PayableChipsRoot, Op2PayableMerchantRoot, Op2PayableMerchantRoot, AppTagRoot>,
            state : Op2MerchantStateManager.ScreenState = Op2MerchantStateManager.ScreenState.MAP
        )

        fun initKaList(kaListRoot: KaListRoot)

        fun error(isShowRefreshToast: Boolean)
    }

    interface Presenter {

        /**
         * None of the seven parameters has a default or accepts null, so callers must supply every
         * ID and flag even when no initial category, merchant or place is wanted.
         */
        fun initData(kaId: String, initCategoryId: String, initMerchantId: String, initKonaPlaceNo: String, setLatLng: MainOp2MerchantLatLngData, isShowRefreshToast: Boolean, isForceInit: Boolean)

        fun initKaList(func: (t:KaListRoot)->Unit)

        val appTagRoot : AppTagRoot

        fun getAppTag(kaId: String, func: (root: AppTagRoot?) -> Unit)

        val recommendReqData : Op2PayableMerchantReqData

        /**
         * Both the Tuple3 and its AppTagRoot slot are nullable, so a handler has to check both.
         * isNew defaults to false, but state and reqData must be given.
         */
        fun getPayableMerchant(isNew:Boolean = false, state : Op2MerchantStateManager.ScreenState, reqData: Op2PayableMerchantReqData, func: (root : Tuple3<Op2PayableChipsRoot,Op2PayableMerchantRoot,AppTagRoot?>?)->Unit)

        /**
         * The merchant's local detail (extra data), fetched for the selected card.
         */
        fun getMerchantDetail(selectKa: String, data: Op2PayableMerchant, func: (root : LocalDetailDataRoot)->Unit)

        /**
         * The return type is nullable, so callers must handle a state that has no request data.
         */
        fun getReqData(state: Op2MerchantStateManager.ScreenState) : Op2PayableMerchantReqData?

        fun refreshBtn(
            state : Op2MerchantStateManager.ScreenState,
            reqData: Op2PayableMerchantReqData,
            func: (root : Tuple3<Op2PayableChipsRoot,Op2PayableMerchantRoot,AppTagRoot?>?)->Unit
        )

        fun detachView()

        fun updatePolicy(list: List<PolicyData>, func: () -> Unit)

        fun getTermsList(func: (root : TermsRoot)->Unit)

        /**
         * func takes no arguments, so its only signal is that it was called.
         */
        fun isLoadMore(state : Op2MerchantStateManager.ScreenState,func: () -> Unit)

        /**
         * The cards that can pay the merchant remotely, with the purchase request they were asked for.
         */
        fun getRemotePayableCardList(merchantId: String, func: (payableCardList: List<MerchantAvailableCardData>, remotePayData: RPGPurchaseData) -> Unit)
    }

    interface OnSelectItemListener {
        /**
         * isRecommend is three-valued: it is null when omitted, and otherwise true or false.
         * latLngData may be null while data is required, and isMove defaults to true.
         */
        fun onMerchantSelect(isRecommend: Boolean? = null, screenState : Op2MerchantStateManager.ScreenState, latLngData: MainOp2MerchantLatLngData?,data: Op2PayableMerchant,isMove:Boolean = true)

        fun onShowFilter(isDummy: Boolean)

        fun onInitData(isInit: Boolean,enablePermission : Boolean)

        fun onRefresh()

        /**
         * appTagRoot and selectTag are both nullable. scrollX carries a horizontal offset along
         * with the selection.
         */
        fun onSelectFilter(appTagRoot: AppTagRoot?,selectTag: AppTagData?, scrollX: Int, isViewHolder : Boolean = false)

        fun onRemotePayable(merchant: Op2PayableMerchant)

        /**
         * Both parameters have defaults, so onSearchForChips() with no arguments is a valid call.
         */
        fun onSearchForChips(chipsCode: String = "", benefitMctYn : YnStatus? = null)

        fun onScrollFilter(scrollX: Int, isViewHolder : Boolean = false)

        fun onClusterSelect(data : Op2PayableMerchant)

        fun onImgSelect(imgList: ArrayList<MerchantImageItem>, index: Int)
    }
}
