/*
 * Presents merchants offering benefits on a map screen by loading paged merchant lists, district
 * address data, service tags and optional location policies through Rx calls and passing the
 * results to the view. setReqData stores the search request, then starts the tag lookup and a
 * fresh first-page merchant search. loadMore and getMerchantList share the page counter and the
 * last-used coordinates, so later pages reuse the position from the previous search. Each request
 * shows the view's loading dialog, hides it when it finishes, and is added to one
 * CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.app.Activity
import apptag.MerchantCategory
import app.network.ApiErrorMapperLegacy
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.AdmDataRoot
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BenefitMerchantReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.MerchantMapContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.data.MerchantHistoryData
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MerchantMapPresenter(private val view: MerchantMapContract.View) : MerchantMapContract.Presenter {

    companion object {
        val TAG: String = MerchantMapPresenter::class.java.simpleName
    }

    /**
     * Holds every running subscription so that detachView can cancel them together; clear() leaves
     * the container reusable for later requests.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Casts the view on every access, so a view that is not an Activity throws ClassCastException
     * here.
     */
    private val activity get() = view as Activity

    /**
     * Stays unset until setReqData runs, so calling getReqData before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merchantReqData: MerchantHistoryData
    private var totalCount = 0
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * The next page to request; it is reset to 1 for a new search and advanced after each
     * successful response.
     */
    private var page = 1
    private val pageSize = 20

    private var channelKaId = ""
    private val merchants = arrayListOf<Any>()

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getChannelKaId(): String = channelKaId
    override fun getReqData(): MerchantHistoryData = merchantReqData

    override fun setReqData(merchantReqData: MerchantHistoryData) {
        // Kept so that getReqData can return the same request later.
        this.merchantReqData = merchantReqData

        // Key of the selected district, or empty when none is selected
        val custSvcNo =
            merchantReqData.siGunGuList.firstOrNull { it.isSelect }?.key.orEmpty()

        // Uses the selected district key as the id passed to the tag lookup; when no district is
        // selected, the empty string is passed.
        getAppTag(MerchantCategory.BENEFIT_MERCHANT, custSvcNo, merchantReqData.tagIds)

        // 리스트 조회 요청
        getMerchantList(merchantReqData.latitude, merchantReqData.longitude, null)
    }

    override fun getAddrData(kaId: String, isShowDialog: Boolean) {
        view.showLoadingDialog(true)

        // The three requests are only built here; none runs until the zipped stream below is
        // subscribed.
        val aspInfo = RxDda.get().getAspInfo(kaId)
        val appTag = RxDda.get().getServiceStatusForKa(MerchantCategory.BENEFIT_MERCHANT, kaId)
        val addrData = RxDda.get().getAspStatus(kaId)

        // 3가지의 데이터 결과가 필요하므로 zip 연산자로 묶는다.
        val merge = Observable.zip(
            aspInfo,
            appTag,
            addrData,
            { aspInfo: AspInfoDataRoot, appTag: AppTagRoot, addrData: AdmDataRoot ->
                Triple(aspInfo, appTag, addrData)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
            // doOnEach fires for every notification, including the value and the completion or
            // error, so the dialog is hidden on both success and failure.
            view.showLoadingDialog(false)
        }

        val result = merge.subscribe({ o ->
            view.setEupMyunDong(o.third.admCodeList, isShowDialog)
            view.setAspInfo(o.first.data)
            view.getAppTag(o.second)

        }, {
            val error = ApiErrorMapperLegacy.mapThrowable(it)
            val errorHolder = Triple(activity, error, view)

            errorHolder.handleNetworkError {
                // Retries the whole address lookup with the same kaId after the network-error
                // handling.
                getAddrData(kaId)
            }
        })

        compositeDisposable.add(result)
    }

    override fun getAppTag(svcCode: MerchantCategory, kaId: String, tagIds: String) {
        view.showLoadingDialog(true)

        // Pairs the tag status with the ASP info, so neither reaches the view unless both calls
        // succeed.
        val zipResults = RxDda.get().getServiceStatusForKa(svcCode, kaId).zipWith(
            RxDda.get().getAspInfo(kaId),
            { t1, t2 -> Pair(t1, t2) }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
            view.showLoadingDialog(false)
        }

        val result = zipResults.subscribe({ (appTag, aspInfo) ->
            view.setAspInfo(aspInfo.data)
            view.getAppTag(appTag, tagIds)

        }, { error ->
            if (error is ServiceException) {
                // If the maintenance handler takes care of the error, nothing else is done;
                // otherwise the view gets null so that it can show its no-tag state.
                if (KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage).not()) {
                    view.getAppTag(null)
                }
            } else {
                view.getAppTag(null)
            }
        })
        compositeDisposable.add(result)
    }

    /**
     * Falls back to 0.0 for any coordinate that has not yet been set by a search.
     */
    override fun getLocation(): LatLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)

    override fun getTotalCnt(): Int = totalCount

    /**
     * Passes the stored coordinates so the next page keeps the position of the earlier search; a
     * non-null listener stops the page reset.
     */
    override fun loadMore(listener: InfiniteScrollListener.OnInfiniteLoadListener?) {
        getMerchantList(latitude, longitude, listener)
    }

    override fun getPage(): Int = page

    override fun setPage(page: Int) {
        this.page = page
    }

    override fun getMerchantList(
        latitude: Double?, longitude: Double?, listener: InfiniteScrollListener.OnInfiniteLoadListener?
    ) {
        // A null listener marks a new search, so paging starts again from page 1.
        if (listener == null) {
            page = 1
            merchants.clear()
        }

        view.showLoadingDialog(true)

        // The view must be an Activity
        activity

        // The view builds the search from these coordinates, and its returned position is stored
        // for getLocation and later loadMore calls.
        val searchData = view.getReqData(latitude, longitude)
        this.latitude = searchData.latitude
        this.longitude = searchData.longitude
        this.channelKaId = searchData.searchKaId

        val result = RxDda.get().getBenefitMerchants(
            BenefitMerchantReqData(
                aspId = "000140000000000",
                kaId = searchData.searchKaId,
                locationNm = searchData.selEupMyunDong,
                pageNum = page,
                pageSize = pageSize,
                searchKey = searchData.searchKey,
                siDoGunGuName = searchData.selSiGunGu,
                categoryCode = searchData.selCategory,
                latitude = latitude,
                longitude = longitude,
                tagIds = arrayListOf<String>().apply {
                    // "".split(",") gives [""], so this check makes an empty tag string send an
                    // empty list; for example, "3,7" becomes ["3", "7"].
                    if (searchData.tagIds.isNotEmpty()) {
                        addAll(searchData.tagIds.split(","))
                    }
                },
                notIncludePersIds = merchants,
                benefitsType = searchData.selBenefitTypeArray
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->

            totalCount = res.totalCount.toInt()
            // Passes the current page and then advances it; for example, the first search reports
            // page 1 and leaves page at 2 for the next loadMore.
            view.getMerchantData(page++, res)
            view.showLoadingDialog(false)
            // Tells the infinite-scroll listener that loading is done, so it can trigger the next
            // page.
            listener?.onCompleted()

        }) { error ->
            view.showLoadingDialog(false)
            // Also completes the listener on failure, so scrolling can try again.
            listener?.onCompleted()

            if (error is ServiceException) {
                KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)
            }
        }

        compositeDisposable.add(result)
    }

    override fun getPolicy(func: (List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)

        // Requests every policy action type for the store-locator position.
        val request = PolicyReqData().apply {
            viewPositionType = ServiceCodeType.AGREE_STORE_LOCATOR.type
            actionType = Policy.ActionType.ALL
        }

        val policy = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
                view.showLoadingDialog(false)
            }

        val result = policy.subscribe({ o ->
            val data = o.filter { it.required == Policy.Required.OPTIONAL }
            func(data)

        }, {
            val error = ApiErrorMapperLegacy.mapThrowable(it)

            if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                // For error code 30_1002 a retry dialog is offered; any other code shows its
                // message in a failure alert.
                when(error.errorCode) {
                    "30_1002" -> {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Retries with the same callback, so the caller gets the policies
                                // when the retry succeeds.
                                getPolicy(func)
                            }

                            override fun onNegative() { }
                        })
                    }
                    else -> {
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {

                        }
                    }
                }
            }
        })

        compositeDisposable.add(result)
    }

    override fun updatePolicy(list: List<PolicyData>, func: () -> Unit) {
        list.forEach {
            // Marks the caller's own PolicyData objects as accepted before sending, so they stay
            // accepted even if the update fails.
            it.accepted = true
        }

        view.showLoadingDialog(true)

        val result = RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList(list))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
                view.showLoadingDialog(false)
            }.subscribe({ o ->
                func()

            }, { error ->
                Triple(activity, ApiErrorMapperLegacy.mapThrowable(error), view).handleNetworkError {
                    // Retrying sends the same list, which is already marked accepted, and keeps
                    // the same completion callback.
                    updatePolicy(list, func)
                }
            })

        compositeDisposable.add(result)
    }
}
