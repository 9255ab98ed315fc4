/*
 * Drives a map screen of pickup merchants: it loads the category list, pages through pickup
 * merchants near a coordinate, and checks a chosen place's delivery type before handing it to the
 * view. Each request shows the view's loading dialog and runs on the io scheduler. Results come
 * back on the main thread, and every subscription goes into one CompositeDisposable that
 * detachView clears. getPickUpMerchantList stores its arguments and the server's sortValues so
 * that loadMore can ask for the next page with the same filters.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.placediscount.delivery.contract.PickUpMapContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class PickUpMapPresenter(private val view: PickUpMapContract.View) : PickUpMapContract.Presenter {
    companion object {
        val TAG: String = PickUpMapPresenter::class.java.simpleName
    }

    override var resourceUrl: String? = ""
    /**
     * Values from the last successful list response, sent back with the next page request. This is
     * null until the first success and is emptied when page 1 is requested, so a new search starts
     * without it.
     */
    private var sortValues: ArrayList<String>? = null
    private var searchWord: String = ""
    private var currentTag: String = ""
    private var kaId: String = ""
    /**
     * The last requested page. Because loadMore pre-increments it, a first call with page 1 is
     * followed by a request for page 2.
     */
    private var page: Int = 1
    private var lat: Double? = null
    private var lng: Double? = null
    private val pageSize = 20

    // 현재 검색 중인 위치 주소의 '구'주소
    private var addrGu: String = ""

    /**
     * Created on first use. The same container is reused after detachView, because clear disposes
     * current work but still accepts new subscriptions.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override var totalCount: Int = 0
        private set

    /**
     * Both helpers cast the view itself, so the view must be an Activity or these calls throw
     * ClassCastException.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    private fun getContext(): Context {
        return view as Context
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getCateogryList(kaId: String) {
        view.showLoadingDialog(true)

        // doOnEach hides the loading dialog on every notification, so it closes on success and on
        // error alike.
        compositeDisposable.add(RxDeliveryEx.getInstance()
                                .getCategoryList(getActivity(), kaId, false)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnEach { view.showLoadingDialog(false) }
                                .subscribe({
                                    // The response's category list is sorted in place by sortId
                                    // when it has more than one entry. apply returns that same
                                    // list, which is then passed to the view.
                                    it.categories.apply {
                                        if (size > 1) {
                                            sortBy { list -> list.sortId }
                                        }
                                    }.let {
                                        view.getCategory(it)
                                    }
                                }, {
                                    // Only a ServiceException is handled, and its retry calls this
                                    // method again with the same kaId. Any other error is dropped,
                                    // leaving the dialog hidden.
                                    when (it) {
                                        is ServiceException -> {
                                            Triple(getActivity(), it, view).handleNetworkError {
                                                getCateogryList(kaId)
                                            }
                                        }
                                    }
                                }))
    }

    // 매장 처리 조건
    // 1. type이 딜리버리 : 알럿1_581_title/message 표시
    // 2. type이 픽업 또는 ANY && 픽업 상태 값이 NONE이 아님 : 알럿1_574_title/message 표시
    // 그 외에는 매장 정보 전달
    override fun getMerchantData(placeId: String, merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxDelivery.getInstance().getDeliveryPlaceInfo2<LopPlaceData>(placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ response ->
                    val type = response.type

                    // For example, a DELIVERY place shows the first alert, and a PICKUP or ANY
                    // place whose pickup status is not NONE shows the second. A PICKUP place with
                    // status NONE is passed on to the view unchanged.
                    when {
                        type == LopDeliveryType.DELIVERY.type -> {
                            view.showAlert(getContext().getString(R.string.alert1_581_title), getContext().getString(R.string.alert1_581_message))
                        }
                        (type == LopDeliveryType.PICKUP.type || type == LopDeliveryType.ANY.type) && response.pickup.status != LopPlaceStatus.NONE -> {
                            view.showAlert(getContext().getString(R.string.alert1_574_title), getContext().getString(R.string.alert1_574_message))
                        }
                        else -> {
                            view.getMerchantData(merchant)
                        }
                    }
                }, {
                    when (it) {
                        is ServiceException -> {
                            Triple(getActivity(), it, view).handleNetworkError {
                                getMerchantData(placeId, merchant)
                            }
                        }
                    }
                }))
    }

    override fun getPickUpMerchantList(kaId: String, page: Int, lat: Double?, lng: Double?, searchWord: String, currentTag: String, listener: InfiniteScrollListener.OnInfiniteLoadListener?) {
        // Clearing empties the stored list but keeps it non-null, so page 1 is sent with an empty
        // sortValues after any earlier search.
        if (page == 1) {
            sortValues?.clear()
        }

        this.kaId = kaId
        this.page = page
        this.lat = lat
        this.lng = lng
        this.searchWord = searchWord
        this.currentTag = currentTag

        view.showLoadingDialog(true)

        // An empty currentTag is sent as an empty tag list rather than a list holding an empty
        // string. The district comes from the last setAddrGu call.
        compositeDisposable.add(RxDda.get().getDeliveryMerchants(
            DeliveryMerchantListForUserReqData(
                kaId = kaId
                , pageNum = page
                , pageSize = pageSize
                , searchKey = searchWord
                , siGunGuName = addrGu
                , tagIds = if (currentTag.isEmpty()) arrayListOf() else arrayListOf(currentTag)
                , latitude = lat
                , longitude = lng
                , sortValues = sortValues
                , orderType = DeliveryMerchantListForUserReqData.OrderType.PICKUP
                , isMap = true
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                val list = it.orderMcts
                resourceUrl = it.resourceUrl
                totalCount = it.totalCount.toInt()
                // A copy is kept so the next page request carries the server's cursor.
                sortValues = ArrayList(it.sortValues)

                view.getPickUpMerchantList(list.toMutableList(), page)
                // The listener is completed on both success and failure, so infinite scrolling can
                // try again.
                listener?.onCompleted()
            }, {
                listener?.onCompleted()

                // A ServiceException goes to maintenance handling with no retry, and other errors
                // are ignored.
                when (it) {
                    is ServiceException -> KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)
                }
            }))
    }

    override fun loadMore(listener: InfiniteScrollListener.OnInfiniteLoadListener?) {
        // ++page changes the field before the call, so the page stays advanced even if that
        // request fails.
        getPickUpMerchantList(kaId, ++page, lat, lng, searchWord, currentTag, listener)
    }

    /**
     * Only stores the district, and the next list request picks it up; it does not reload the list
     * by itself.
     */
    override fun setAddrGu(addr: String) {
        addrGu = addr
    }
}
