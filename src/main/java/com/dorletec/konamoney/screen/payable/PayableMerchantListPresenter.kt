/*
 * Drives a payable-merchant list screen by running Rx requests on the io scheduler and handing
 * each result to the view on the main thread. The screen setup chain is getKaList, then
 * getCategoryANDSiGunGu, then either getAppTag directly or getSigungu followed by getAppTag.
 * Search state (coordinates, KA id, names, page, total count and the sort values returned by the
 * last page) lives in private fields. setHistoryData restores that state and
 * getPayableMerchantHistoryData snapshots it. loadMore reads searchReqData, so one of the two list
 * methods must first run with a non-null request, and every subscription is tracked in one
 * CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.payable

import android.app.Activity
import apptag.MerchantCategory
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.data.payable.PayableMerchantCategoryRoot
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.network.payable.RxPayableMerchant
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.utility.KonaLog
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.network.ApiErrorMapperLegacy
import data.search.PayableMerchantHistoryData
import data.search.SearchReqData

/**
 * The view must also be an Activity, because getActivity casts it. When fromHome is false, the
 * first page of a normal search also loads DA creatives before the list is delivered.
 */
class PayableMerchantListPresenter(private val view: PayableMerchantListContract.View, private val fromHome: Boolean) : PayableMerchantListContract.Presenter {
    companion object {
        val TAG = PayableMerchantListPresenter::class.java.simpleName
    }

    /**
     * detachView calls clear() rather than dispose(), so in-flight requests are cancelled but the
     * container still accepts new subscriptions if the presenter is reused.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * A coordinate pair of 0.0/0.0 means no location is known; gpsEnabled is derived from both
     * values being non-zero.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var kaId: String = ""

    private var siGunGuName: String? = null
    private var eupMyunDongName: String? = null

    private var categoryName: String? = null

    //필터용
    private var tagIds: String? = ""
    private var filterValue: String? = ""
    private var keyword: String? = ""

    /**
     * The page number is 1-based. It is reset to 1 by a first search and by setHistoryData, and
     * incremented by loadMore before the next request. pageSize is only copied into the history
     * snapshot and is never sent in a request.
     */
    private var page = 1
    private var pageSize = 50
    /**
     * Holds the server's Long total, narrowed to Int; a null total becomes 0.
     */
    private var totalCount: Int = 0

    private var gpsEnabled = false

    /**
     * Set true when a list request starts and false by doOnEach, then set true again on success,
     * so it ends true after a successful search and false after a failed one. getEupMyunDong reads
     * it to decide whether to hide the loading dialog.
     */
    private var searching = false

    /**
     * Set only by getKaList, true when the main-tab list has at most one KA. getCategoryANDSiGunGu
     * uses it to decide whether the favorite card's KA switches the screen to all-KA mode.
     */
    private var singleKa = false

    /**
     * This field is assigned only when a list method receives a non-null request, so
     * getSearchReqData and loadMore throw UninitializedPropertyAccessException if they are called
     * before that.
     */
    private lateinit var searchReqData: SearchReqData

    /**
     * Holds the sort values returned with the last page and is sent as sortValues for the next
     * one. A normal search replaces it on success, while the research path appends to it.
     */
    private val merchantList = ArrayList<String>()

    /**
     * The cast throws ClassCastException if the view is not an Activity.
     */
    private fun getActivity() = view as Activity

    override fun getSearchReqData() = searchReqData

    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Loads app tags for a KA. On success, the result is cast to AppTagRoot (any other type throws
     * inside the subscriber) and passed to the view, then func runs. A ServiceException that is
     * not a maintenance case sends a null tag root to the view. Any other error is dropped, and
     * func is not called.
     */
    override fun getAppTag(svcCode: MerchantCategory, kaId: String, tagIds: String, isReset: Boolean, func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxDda.get()
                        .getServiceStatusForKa(svcCode, kaId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            // doOnEach fires for success and error alike, so the dialog is hidden
                            // whichever way the request ends.
                            view.showLoadingDialog(false)
                        }
                        .subscribe({
                            view.getAppTag(kaId, it as com.dorletec.konamoney.data.tbos.AppTagRoot, tagIds, isReset)
                            func()
                        }, {
                            when (it) {
                                is ServiceException -> {
                                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage))
                                        view.getAppTag(kaId, null)
                                }
                            }
                        }))
    }

    /**
     * Loads categories and then picks the next step. If the KA equals the favorite card's
     * getKaIdAspYn and several KAs exist, the view switches to all-KA mode and only app tags
     * follow. The same app-tag-only path is taken when isOnlyCategory is true. Otherwise si-gun-gu
     * is loaded first. An empty category list closes the screen unless the device check passes for
     * the favorite KA.
     */
    override fun getCategoryANDSiGunGu(kaId: String, isOnlyCategory: Boolean, historyData: PayableMerchantHistoryData?, isReset: Boolean, func: () -> Unit) {
        // the favorite card's KA shows all KAs when several KAs exist
        if (!singleKa && kaId == FavoriteCardManager.getInstance().getKaIdAspYn())
            view.getSelectAllKa()

        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxPayableMerchant
                        .getInstance()
                        .getCategory(getActivity(), kaId)
                        .cast(PayableMerchantCategoryRoot.PayableMerchantCategory::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            view.showLoadingDialog(false)
                        }
                        .subscribe({ category ->
                            view.getCategory(category, isOnlyCategory || (!singleKa && kaId == FavoriteCardManager.getInstance().getKaIdAspYn()), historyData)

                            // && binds tighter than ||, so this reads as a non-empty bizList, or
                            // (device available and favorite KA). For example, an empty bizList
                            // with a device that is available and a matching KA still continues.
                            if (category.bizList.isNullOrEmpty().not() ||
                                DeviceUtil.isDeviceAvailable() && kaId == FavoriteCardManager.getInstance().getKaIdAspYn()
                            ) {
                                if (isOnlyCategory || (!singleKa && kaId == FavoriteCardManager.getInstance().getKaIdAspYn())) {
                                    getAppTag(MerchantCategory.PAYMENT_MERCHANT, kaId, isReset = isReset, func = func)
                                } else {
                                    getSigungu(kaId, historyData, isReset, func)
                                }
                            } else {
                                // With no categories and no favorite-KA exception, there is
                                // nothing to list, so the screen closes.
                                getActivity().finish()
                            }
                        }, {
                            when (it) {
                                is ServiceException -> {
                                    // Service errors that are not maintenance close the screen.
                                    // Errors that are not ServiceException are ignored, and the
                                    // loading dialog has already been hidden.
                                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                        getActivity().finish()
                                    }
                                }
                            }
                        })
        )
    }

    override fun getEnableGps() = gpsEnabled

    /**
     * Loads eup-myun-dong names for a si-gun-gu. isLoading controls whether this call shows the
     * dialog, and isSelect is passed through to the view unchanged. Only a non-maintenance service
     * error with code "400" produces the error view; every other failure is silent.
     */
    override fun getEupMyunDong(kaId: String, siGunGu: String, historyData: PayableMerchantHistoryData?, isLoading: Boolean, isSelect: Boolean) {
        if (isLoading) view.showLoadingDialog(true)
        compositeDisposable.add(
                RxPayableMerchant.getInstance()
                        .getEupMyunDong(getActivity(), kaId, siGunGu)
                        .cast(PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            // The dialog is left up while a merchant search is running, so this
                            // request does not hide the search's own dialog.
                            if (isLoading && searching.not()) view.showLoadingDialog(false)
                        }
                        .subscribe({
                            view.getEupMyunDong(it.eupMyunDongList, historyData, isSelect)
                        }, {
                            when (it) {
                                is ServiceException -> {
                                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                        when (it.errorCode) {
                                            "400" -> view.setErrorView()
                                        }
                                    }
                                }
                            }
                        })
        )
    }

    override fun getIsSingleKa() = singleKa

    /**
     * Loads the main tabs and checks that the requested KA is among them. A null or empty list
     * closes the screen. A missing KA shows a toast and closes the screen. Otherwise singleKa is
     * recorded and the whole list is passed to the view with the matched id.
     */
    override fun getKaList(kaId: String, historyData: PayableMerchantHistoryData?) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxDda
                        .get()
                        .getMainTabs()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            view.showLoadingDialog(false)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ kaInfos ->
                            kaInfos.mctKaInfoDtoList?.takeIf { it.isNotEmpty() }?.let { kaInfoList ->
                                kaInfoList.firstOrNull { it.kaId == kaId }.let {
                                    // let is called without a safe call, so the not-found case
                                    // arrives here as null and is handled in this branch.
                                    if (it == null) {
                                        CommonUtil.showToast(
                                                getActivity(),
                                                getActivity().getString(R.string.toast_185))
                                        getActivity().finish()
                                    } else {
                                        // For example, a list with one entry gives true and a list
                                        // with two gives false.
                                        singleKa = kaInfoList.size <= 1

                                        view.getKaList(kaInfos.mctKaInfoDtoList, it.kaId, historyData)
                                    }
                                }
                            } ?: getActivity().finish()
                        }, {
                            when (it) {
                                is ServiceException -> {
                                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                        getActivity().finish()
                                    }
                                }
                            }
                        })
        )
    }

    /**
     * Fetches DA creatives for the local-merchant inventory, showing only the first exposure, for
     * the favorite card. No loading dialog is used. A non-maintenance ServiceException yields an
     * empty list so callers can still render, while other errors never invoke func. A page-one
     * search delivers its list only from inside this callback.
     */
    override fun getMerchantDa(func: (List<DaCreativeInfo>) -> Unit) {
        compositeDisposable.add(
                RxDaEx.getInstance().getDaInitialInventory(buildInventoryCode(DAInventoryId.LOCAL_MERCHANT, ""), DaExposeCountType.ONLY_FIRST.type, FavoriteCardHelper.getFavoriteCardId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            func.invoke(it.creativesInfoList)
                        }, {
                            when (it) {
                                is ServiceException -> {
                                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                        func.invoke(ArrayList())
                                    }
                                }
                            }
                        }))
    }

    override fun getPage() = page

    /**
     * Copies the current search state into a history object. The merchant list slot is always an
     * empty ArrayList, and null filter strings become "".
     */
    override fun getPayableMerchantHistoryData(): PayableMerchantHistoryData {
        return PayableMerchantHistoryData(
                eupMyunDongName,
                kaId,
                siGunGuName,
                pageSize,
                page,
                categoryName,
                latitude,
                longitude,
                ArrayList(),
                totalCount,
                gpsEnabled,
                tagIds ?: "",
                filterValue ?: "",
                keyword ?: "")
    }

    /**
     * Runs a search page. A null reqData does nothing at all. isFirst restarts from page 1 with no
     * sort cursor; otherwise the current page and the stored sort values are sent. Success
     * replaces the stored state and cursor. Failure goes through handleNetworkError, whose retry
     * repeats this call with the same arguments.
     */
    override fun getPayableMerchantList(isFirst: Boolean, latitude: Double, longitude: Double, kaId: String, reqData: SearchReqData?) {
        reqData?.let {
            searching = true
            searchReqData = it
            // Only a first search resets paging; loadMore calls with false so the incremented page
            // is kept.
            if (isFirst) {
                page = 1
                merchantList.clear()
            }

            view.showLoadingDialog(true)
            compositeDisposable.add(
                    RxDda.get()
                            .getPayableMerchants(PayableMerchantReqData(kaId = kaId,
                                    bizType = it.bizType,
                                    locationNm = it.locationNm,
                                    pageNum = page,
                                    searchKey = it.searchKey,
                                    siDoGunGuName = it.siDoGunGuName,
                                    latitude = latitude,
                                    longitude = longitude,
                                    sortValues = merchantList,
                                    tagIds = arrayListOf<String>().apply { if (it.tagIds.isNotEmpty()) addAll(it.tagIds.split(",")) }))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach {
                                view.showLoadingDialog(false)
                                searching = false
                            }
                            .subscribe({ merchantList ->
                                this.merchantList.clear()
                                this.latitude = latitude
                                this.longitude = longitude
                                this.kaId = kaId
                                this.categoryName = it.searchKey
                                this.siGunGuName = it.bizType
                                this.eupMyunDongName = it.locationNm
                                this.tagIds = it.siGunGu
                                this.filterValue = it.tagIds
                                this.keyword = it.siDoGunGuName
                                this.merchantList.addAll(merchantList.getSortValuesList())
                                // This runs after doOnEach has already set the flag to false, so a
                                // successful search leaves it true.
                                searching = true
                                // For example, (37.5, 127.0) gives true, while (0.0, 127.0) gives
                                // false.
                                gpsEnabled = latitude != 0.0 && longitude != 0.0
                                this.totalCount = (merchantList.totalCount ?: 0L).toInt()
                                KonaLog.d(TAG, "getMerchantList list : " + merchantList.payableMcts)

                                // Only the first page of a search that did not come from home
                                // fetches DA creatives. That list is delivered with 0.0
                                // coordinates and the creatives, and later pages are delivered
                                // without them.
                                if (fromHome.not() && page == 1) {
                                    getMerchantDa {
                                        view.getPayableMerchantList(merchantList, 0.0, 0.0, it)
                                    }
                                } else
                                    view.getPayableMerchantList(merchantList)
                            }, {
                                handleNetworkError(Triple(getActivity(), ApiErrorMapperLegacy.mapThrowable(it), view)) {
                                    getPayableMerchantList(isFirst, latitude, longitude, kaId, reqData)
                                }
                            }))
        }
    }

    /**
     * Runs the same request as getPayableMerchantList, with these differences: isFirst resets only
     * the page and not the sort cursor, new sort values are appended, filterValue and keyword keep
     * their old values, no DA is fetched, and the view receives the coordinates. Retries repeat
     * this call with the same arguments.
     */
    override fun getPayableMerchantListResearch(isFirst: Boolean, latitude: Double, longitude: Double, kaId: String, reqData: SearchReqData?) {
        reqData?.let {
            searchReqData = it
            searching = true
            if (isFirst) page = 1
            view.showLoadingDialog(true)
            compositeDisposable.add(
                    RxDda.get()
                            .getPayableMerchants(PayableMerchantReqData(kaId = kaId,
                                    bizType = it.bizType,
                                    locationNm = it.locationNm,
                                    pageNum = page,
                                    searchKey = it.searchKey,
                                    siDoGunGuName = it.siDoGunGuName,
                                    latitude = latitude,
                                    longitude = longitude,
                                    sortValues = merchantList,
                                    tagIds = arrayListOf<String>().apply { if (it.tagIds.isNotEmpty()) addAll(it.tagIds.split(",")) }))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach {
                                view.showLoadingDialog(false)
                                searching = false
                            }
                            .subscribe({ merchantList ->
                                this.latitude = latitude
                                this.longitude = longitude
                                this.kaId = kaId
                                this.categoryName = it.searchKey
                                this.siGunGuName = it.bizType
                                this.eupMyunDongName = it.locationNm
                                this.tagIds = it.siGunGu
                                this.merchantList.addAll(merchantList.getSortValuesList())
                                searching = true
                                gpsEnabled = latitude != 0.0 && longitude != 0.0
                                this.totalCount = (merchantList.totalCount ?: 0L).toInt()
                                KonaLog.d(TAG, "getMerchantList list : " + merchantList.payableMcts)
                                view.getPayableMerchantList(merchantList, latitude, longitude)
                            }, {
                                handleNetworkError(Triple(getActivity(), ApiErrorMapperLegacy.mapThrowable(it), view)) {
                                    getPayableMerchantListResearch(isFirst, latitude, longitude, kaId, reqData)
                                }
                            }))
        }
    }

    /**
     * Returns (0.0, 0.0) when no location has been stored or restored.
     */
    override fun getPositionLatLng() = LatLng(latitude, longitude)

    /**
     * Fetches the accepted store-locator policies for all action types and passes on only the
     * optional ones. ServiceException errors go through handleNetworkError with a retry of this
     * call. Other errors are dropped, and func is not called.
     */
    override fun getTermsList(func: (List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxAccountEx.getInstance()
                        .getAcceptedRegistrationPolicy(PolicyReqData().apply { viewPositionType = ServiceCodeType.AGREE_STORE_LOCATOR.type; actionType = Policy.ActionType.ALL })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            view.showLoadingDialog(false)
                        }
                        .subscribe({
                            func.invoke(it.filter { it.required == Policy.Required.OPTIONAL }.toMutableList())
                        }, {
                            when (it) {
                                is ServiceException -> {
                                    handleNetworkError(Triple(getActivity(), it, view)) {
                                        getTermsList(func)
                                    }
                                }
                            }
                        }))
    }

    override fun isSearchIng() = searching

    /**
     * The page is incremented before the request, so a failed load leaves it advanced. A retry
     * through handleNetworkError requests that same page again.
     */
    override fun loadMore() {
        page++
        getPayableMerchantList(false, latitude, longitude, kaId, searchReqData)
    }

    /**
     * Restores search state from history without issuing a request. Coordinates are applied only
     * when both are present, so a single null resets both to 0.0. totalCount and searchReqData are
     * left untouched.
     */
    override fun setHistoryData(historyData: PayableMerchantHistoryData) {
        val lat = historyData.latitude
        val lng = historyData.longitude
        if (lat != null && lng != null) {
            this.latitude = lat
            this.longitude = lng
        } else {
            this.latitude = 0.0
            this.longitude = 0.0
        }

        this.kaId = historyData.kaId
        this.categoryName = historyData.searchKey
        this.siGunGuName = historyData.bizType
        this.eupMyunDongName = historyData.locationNm
        page = 1

        this.gpsEnabled = historyData.enableGps


        this.tagIds = historyData.siGunGu
        this.filterValue = historyData.tagIds
        this.keyword = historyData.siDoGunGuName

        // A restored state with a category name is treated as a search in progress.
        this.searching = !categoryName.isNullOrEmpty()
    }

    /**
     * Marks every policy as accepted by changing the caller's objects before sending a new
     * ArrayList built from them. A retry resends the same, already-accepted list. Only
     * ServiceException errors reach handleNetworkError.
     */
    override fun updatePolicy(list: List<PolicyData>, func: () -> Unit) {
        list.forEach { it.accepted = true }

        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxAccountEx.getInstance()
                        .updateTermsAndConditionsList(ArrayList(list))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            view.showLoadingDialog(false)
                        }
                        .subscribe({
                            func.invoke()
                        }, {
                            when (it) {
                                is ServiceException -> {
                                    handleNetworkError(Triple(getActivity(), it, view)) {
                                        updatePolicy(list, func)
                                    }
                                }
                            }
                        }))
    }

    /**
     * Loads si-gun-gu names for a KA and passes them to the view, with a null result treated as an
     * empty list. It then starts the app-tag request and invokes func right away, without waiting
     * for the tags to arrive. Non-maintenance service errors close the screen.
     */
    private fun getSigungu(kaId: String, historyData: PayableMerchantHistoryData?, isReset: Boolean, func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxPayableMerchant
                        .getInstance()
                        .getSiGunGu(getActivity(), kaId)
                        .cast(PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            view.showLoadingDialog(false)
                        }
                        .subscribe({
                            view.getSiGunGu(it?.siGunGuList.orEmpty(), historyData)
                            getAppTag(MerchantCategory.PAYMENT_MERCHANT, kaId, isReset = isReset)
                            func.invoke()
                        }, {
                            when (it) {
                                is ServiceException -> {
                                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                        getActivity().finish()
                                    }
                                }
                            }
                        }))
    }
}
