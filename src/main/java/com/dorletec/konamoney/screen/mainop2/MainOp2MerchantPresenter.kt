/*
 * Presenter for the merchant-search tab. It loads the user's card list, the card's chips, a
 * recommended merchant, the merchants on the map and the card's app tags, and hands the results to
 * the view. Each search request is stored per ScreenState and keeps its paging state (pageNum,
 * totalPage, sortValues). Paging, refresh and later searches reuse that stored request, and the
 * view gets results through callbacks. Chips and app tags are cached together with the kaId they
 * were loaded for, so switching cards reloads them. Every call is added to one
 * CompositeDisposable, and each error goes through handleNetworkError with a retry lambda that
 * repeats the same call.
 */
package com.dorletec.konamoney.screen.mainop2

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import apptag.MerchantCategory
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.Tuple3
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.data.tbos.TermsRoot
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.benefit.RxBenefit
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 가맹점조회(매장찾기) 탭의 presenter.
 * The last request of each screen state is kept, so paging, refresh and tag filters start from
 * the request that state last showed. The chips and app tags are cached per card (kaId).
 */
class MainOp2MerchantPresenter(
    private val mainView: MainOp2Contract.View,
    private val view: MainOp2MerchantContract.View
) : MainBasePresenter(), MainOp2MerchantContract.Presenter {

    /**
     * Holds every subscription made here, so detachView can cancel all pending requests at once.
     * It is created on first use.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // mainView 는 Activity 로 구현되어 있음
    private val activity: Activity
        get() = mainView as Activity

    /** 화면 상태별 마지막 조회 요청 */
    private val reqDataByState = mutableMapOf<ScreenState, Op2PayableMerchantReqData>()

    /** 마지막으로 조회한 카드 목록 */
    private var kaListRoot: KaListRoot? = null

    /** 조회된 chips 와 그 카드 */
    private var chipsRoot: Op2PayableChipsRoot? = null
    /**
     * The chipsRoot cache is valid only while this matches the requested kaId. Both are written
     * together in chips().
     */
    private var chipsKaId: String? = null

    /** app tag 를 조회한 카드 */
    private var appTagKaId: String? = null

    /**
     * Starts empty (totalCount 0) until a tag load succeeds. initData, getAppTag and
     * getPayableMerchant each replace it together with appTagKaId.
     */
    override var appTagRoot: AppTagRoot = AppTagRoot(totalCount = 0)
        private set

    /**
     * Starts from the favorite card id and is replaced by the recommend request built in initData
     * once that call succeeds.
     */
    override var recommendReqData: Op2PayableMerchantReqData =
        Op2PayableMerchantReqData(KaList().apply { kaId = FavoriteCardHelper.getFavoriteCardId() })
        private set

    /**
     * clear() disposes the pending requests but keeps the container usable, so later calls on this
     * presenter can still add subscriptions.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /** The entry of the loaded card list for kaId, or a KaList holding only that id. */
    private fun findKa(kaId: String): KaList =
        kaListRoot?.data?.kaList?.firstOrNull { it?.kaId == kaId } ?: KaList().apply { this.kaId = kaId }

    /** The card's chips, from the cache when they were loaded for the same card. */
    private fun chips(kaId: String, isForce: Boolean = false): Observable<Op2PayableChipsRoot> {
        // Reads the field into a local first so the null check and the returned value refer to the
        // same object.
        val cached = chipsRoot
        // isForce skips the cache even for the same card. A kaId different from chipsKaId always
        // goes to the network.
        if (!isForce && cached != null && chipsKaId == kaId) return Observable.just(cached)
        // The cache is written inside map, so it is only stored when the request succeeds. A
        // failed load leaves the previous card's cache in place.
        return RxDda.get().getKaSettings(kaId).map { root: Op2PayableChipsRoot ->
            chipsRoot = root
            chipsKaId = kaId
            root
        }
    }

    /**
     * Loads the app tags for the given card. It does no caching; callers compare kaId with
     * appTagKaId themselves.
     */
    private fun appTags(kaId: String): Observable<AppTagRoot> =
        RxDda.get().getServiceStatusForKa(MerchantCategory.PAYMENT_MERCHANT_OPEN_PLATFORM_2_0, kaId)

    override fun initData(
        kaId: String,
        initCategoryId: String,
        initMerchantId: String,
        initKonaPlaceNo: String,
        setLatLng: MainOp2MerchantLatLngData,
        isShowRefreshToast: Boolean,
        isForceInit: Boolean
    ) {
        // Each request below hides the dialog in doOnEach. RxJava calls that for every next, error
        // and complete event, so hiding can happen more than once per request.
        mainView.showLoadingDialog(true)

        // An app link to one merchant opens its detail once the map is loaded
        val state = if (initMerchantId.isNotEmpty() || initKonaPlaceNo.isNotEmpty()) ScreenState.APPLINK_DETAIL else ScreenState.MAP

        // The card list is fetched first and the rest runs in flatMap, so findKa searches the
        // freshly loaded list rather than an older one.
        val disposable = RxPortalEx.getInstance().getKaList(activity)
            .flatMap { kaList: KaListRoot ->
                kaListRoot = kaList
                // If kaId is not in the list, a KaList holding only that id is used, so the
                // requests still go out for that card.
                val ka = findKa(kaId)

                // The app-link values go into the first map search. For example, initKonaPlaceNo
                // "P1" gives konaMctIds ["P1"], and an empty one gives an empty list.
                val mapReqData = Op2PayableMerchantReqData(
                    ka,
                    bizType = initCategoryId,
                    latLngData = setLatLng,
                    playerId = initMerchantId,
                    konaMctIds = if (initKonaPlaceNo.isNotEmpty()) arrayListOf(initKonaPlaceNo) else arrayListOf()
                )
                // The recommend request carries only the card and the location, without category
                // or merchant filters.
                val recommend = Op2PayableMerchantReqData(ka, latLngData = setLatLng)

                // zip emits once all four requests have emitted. If any one fails, the whole chain
                // fails and none of the fields below are updated.
                Observable.zip(
                    chips(kaId, isForceInit),
                    RxDda.get().getOp2PayableMerchantDetail(recommend),
                    RxDda.get().getOp2PayableMerchants(mapReqData),
                    appTags(kaId)
                ) { chipsData: Op2PayableChipsRoot, recommendData: Op2PayableMerchantRoot, merchantData: Op2PayableMerchantRoot, tagData: AppTagRoot ->
                    mapReqData.totalPage = merchantData.totalPage
                    mapReqData.sortValues = merchantData.sortValues
                    // The map request is always stored under MAP, even when the screen opens in
                    // APPLINK_DETAIL. So paging and refresh after an app link continue from this
                    // request.
                    reqDataByState[ScreenState.MAP] = mapReqData
                    recommendReqData = recommend
                    appTagRoot = tagData
                    // Recording the card here lets a later getPayableMerchant for the same card
                    // skip reloading the tags.
                    appTagKaId = kaId
                    Tuple4(chipsData, recommendData, merchantData, tagData)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // kaListRoot was set inside flatMap on the io thread before zip emitted, so it
                    // holds the list just loaded.
                    kaListRoot?.let { root -> view.initKaList(root) }
                    // MAP names the stored request's state, and the computed state tells the view
                    // whether to open the app-link detail.
                    view.initData(ScreenState.MAP, setLatLng, it, state)
                },
                { throwable ->
                    view.error(isShowRefreshToast)
                    // The view is told about the error before the retry is offered. A retry reruns
                    // the whole initData with the same arguments, including isForceInit.
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) {
                        initData(kaId, initCategoryId, initMerchantId, initKonaPlaceNo, setLatLng, isShowRefreshToast, isForceInit)
                    }
                }
            )

        // Stored so detachView can cancel the request.
        compositeDisposable.add(disposable)
    }

    override fun initKaList(func: (t: KaListRoot) -> Unit) {
        val disposable = RxPortalEx.getInstance().getKaList(activity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Stored so findKa in later calls resolves cards against this list.
                    kaListRoot = it
                    KaListCallback(func).invoke(it)
                },
                { throwable ->
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) { initKaList(func) }
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun getAppTag(kaId: String, func: (root: AppTagRoot?) -> Unit) {
        mainView.showLoadingDialog(true)

        val disposable = appTags(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // The cache is updated before the callback runs, so the callback already sees
                    // the new appTagRoot through the presenter.
                    appTagRoot = it
                    appTagKaId = kaId
                    func(it)
                },
                { throwable ->
                    // The tags of the other card are unknown, so the callback gets null
                    func(null)
                    // The retry calls getAppTag again with the same callback, so on a retried
                    // failure func can receive null more than once.
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) { getAppTag(kaId, func) }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Starts a search for the given screen state and returns chips, merchants and, when loaded,
     * tags. The stored request is updated in place with the response's paging values.
     */
    override fun getPayableMerchant(
        isNew: Boolean,
        state: ScreenState,
        reqData: Op2PayableMerchantReqData,
        func: (root: Tuple3<Op2PayableChipsRoot, Op2PayableMerchantRoot, AppTagRoot?>?) -> Unit
    ) {
        // A new search starts again from the first page
        if (isNew) {
            // After a reset, pageNum 1 and totalPage -1 make isLoadMore's check (1 >= -1) true. So
            // no next page is requested until a response sets the real totalPage.
            reqData.pageNum = 1
            reqData.totalPage = -1
            reqData.sortValues = arrayListOf()
        }
        // The same object is stored, not a copy. Later changes to reqData, including the paging
        // values written on success, are seen through getReqData and isLoadMore.
        reqDataByState[state] = reqData

        // A request without a card id is sent with an empty kaId.
        val kaId = reqData.kaData.kaId ?: ""
        // The tags are loaded again only for another card; otherwise the slot stays null
        val tags: Observable<List<AppTagRoot>> =
            if (kaId != appTagKaId) appTags(kaId).map { listOf(it) } else Observable.just(emptyList())

        // The dialog is shown only after the request is stored and the tag source is chosen.
        mainView.showLoadingDialog(true)

        // Chips come from the cache for the same card, and tags are an empty list when the card
        // has not changed. So firstOrNull puts null in the third slot, and callers should then
        // keep using appTagRoot.
        val disposable = Observable.zip(
            chips(kaId),
            RxDda.get().getOp2PayableMerchants(reqData),
            tags
        ) { chipsData: Op2PayableChipsRoot, merchantData: Op2PayableMerchantRoot, tagData: List<AppTagRoot> ->
            Tuple3(chipsData, merchantData, tagData.firstOrNull())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // Writes the paging state into the stored request, which isLoadMore later
                    // checks and advances.
                    reqData.totalPage = it.second.totalPage
                    reqData.sortValues = it.second.sortValues
                    // A null slot means no new tags were loaded, so the cache is left as it was.
                    it.third?.let { tagData ->
                        appTagRoot = tagData
                        appTagKaId = kaId
                    }
                    // Called after the cached paging and tags are updated, so the callback sees
                    // the new state.
                    func(it)
                },
                { throwable ->
                    func(null)
                    // func(null) runs before the retry is offered. The retry keeps isNew, so a
                    // retried new search resets the page again.
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) { getPayableMerchant(isNew, state, reqData, func) }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Loads benefit details for one merchant on the selected card and passes them to func. The
     * callback gets nothing on failure.
     */
    override fun getMerchantDetail(selectKa: String, data: Op2PayableMerchant, func: (root: LocalDetailDataRoot) -> Unit) {
        mainView.showLoadingDialog(true)

        // A missing playerId or placeNo is sent as an empty string.
        val disposable = RxBenefit.getInstance().getLocalBenefitDetail(
            activity,
            data.playerId ?: "",
            data.merchantIntroInfo?.placeNo ?: "",
            selectKa,
            null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                { throwable ->
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) { getMerchantDetail(selectKa, data, func) }
                }
            )

        // Stored so detachView can cancel the request.
        compositeDisposable.add(disposable)
    }

    /**
     * Returns the live stored request, or null when the state has not searched yet.
     */
    override fun getReqData(state: ScreenState): Op2PayableMerchantReqData? = reqDataByState[state]

    override fun refreshBtn(
        state: ScreenState,
        reqData: Op2PayableMerchantReqData,
        func: (root: Tuple3<Op2PayableChipsRoot, Op2PayableMerchantRoot, AppTagRoot?>?) -> Unit
    ) {
        // Searching this area again keeps the filters of the state's last request
        reqDataByState[state]?.let { last ->
            reqData.searchKey = last.searchKey
            // Only the filter fields are copied. Location and card stay as given in reqData, so
            // the search runs in the new area with the old filters.
            reqData.searchKeyFakeData = last.searchKeyFakeData
            reqData.bizType = last.bizType
            reqData.tagIds = last.tagIds
            reqData.benefitMctYn = last.benefitMctYn
            reqData.newMctYn = last.newMctYn
        }
        // Always a new search: the page resets to 1, and reqData replaces the state's stored
        // request.
        getPayableMerchant(true, state, reqData, func)
    }

    /**
     * Accepts every given policy and sends the list; func runs only on success.
     */
    override fun updatePolicy(list: List<PolicyData>, func: () -> Unit) {
        // The caller's PolicyData objects are changed in place before sending, so a retry sends
        // them already marked accepted.
        list.forEach { it.accepted = true }
        mainView.showLoadingDialog(true)

        // The list is copied into a new ArrayList for the call, while the PolicyData items inside
        // are the same objects.
        val disposable = RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList(list))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func() },
                { throwable ->
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) { updatePolicy(list, func) }
                }
            )

        // Stored so detachView can cancel the request.
        compositeDisposable.add(disposable)
    }

    override fun getTermsList(func: (root: TermsRoot) -> Unit) {
        mainView.showLoadingDialog(true)

        // Of the policies returned, only those marked OPTIONAL are passed to func, wrapped in a
        // TermsRoot.
        val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicy(
            PolicyReqData().apply {
                // 매장찾기 위치정보 약관
                viewPositionType = ServiceCodeType.AGREE_STORE_LOCATOR.type
                // Together with viewPositionType, this selects which registration policies are
                // returned.
                actionType = Policy.ActionType.ALL
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { list ->
                    func(TermsRoot().apply { addAll(list.filter { it.required == Policy.Required.OPTIONAL }) })
                },
                { throwable ->
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) { getTermsList(func) }
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun isLoadMore(state: ScreenState, func: () -> Unit) {
        // Works on the state's stored request, as set by initData, getPayableMerchant or
        // refreshBtn.
        val reqData = reqDataByState[state]
        val latLngData = reqData?.latLngData
        // Nothing more to load: the last page is shown or the state never searched
        if (reqData == null || latLngData == null || reqData.pageNum >= reqData.totalPage) {
            // func runs in every outcome: early return, success and error. No loading dialog is
            // shown for this call.
            func()
            return
        }

        // The next page is requested through a copy, so the stored request only advances after a
        // success. For example, pageNum 2 with totalPage 5 asks for page 3, and a failure leaves
        // it at 2.
        val nextReqData = reqData.copy(pageNum = reqData.pageNum + 1)

        val disposable = RxDda.get().getOp2PayableMerchants(nextReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { root: Op2PayableMerchantRoot ->
                    reqData.pageNum = nextReqData.pageNum
                    // The response's totalPage and sortValues replace the stored ones, which
                    // decides whether the next call loads more.
                    reqData.totalPage = root.totalPage
                    reqData.sortValues = root.sortValues
                    // The page is passed with isNew = false and the stored request's location, for
                    // the same screen state.
                    view.setPayableMerchant(
                        isForceResearch = false,
                        isChangeBottomSheet = false,
                        reqLatLng = latLngData,
                        isNew = false,
                        screenState = state,
                        setData = root
                    )
                    // Runs after the view has received the page.
                    func()
                },
                { throwable ->
                    func()
                    // func has already run for this failure. A retry runs isLoadMore again, which
                    // runs func once more.
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) { isLoadMore(state, func) }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Lists the cards that can pay this merchant remotely, together with the request data used.
     */
    override fun getRemotePayableCardList(merchantId: String, func: (List<MerchantAvailableCardData>, RPGPurchaseData) -> Unit) {
        mainView.showLoadingDialog(true)
        // The same RPGPurchaseData is sent in the request and passed to func, so the callback gets
        // the merchant id and type used.
        val data = RPGPurchaseData().apply {
            this.merchantId = merchantId
            this.merchantType = MerchantType.KONA_ONLINE
        }

        // Cards are filtered before func runs, and func is not called on failure.
        val disposable = RxCardServiceEx.instance.getRemotePayableCards(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // Only active, non-basic cards that can pay without contact
                    func(
                        it.filter { item ->
                            item.prepaidType != PrepaidServiceType.BASIC
                                    && item.cardStatus == CardStatus.ACTIVE
                                    && item.isNonContactPay
                        }.toMutableList(),
                        data
                    )
                },
                { throwable ->
                    handleNetworkError(
                        Triple(activity, ApiErrorMapperLegacy.mapThrowable(throwable), mainView)
                    ) { getRemotePayableCardList(merchantId, func) }
                }
            )

        // Stored so detachView can cancel the request.
        compositeDisposable.add(disposable)
    }

    companion object {
        val TAG: String = MainOp2MerchantPresenter::class.java.simpleName
    }
}
