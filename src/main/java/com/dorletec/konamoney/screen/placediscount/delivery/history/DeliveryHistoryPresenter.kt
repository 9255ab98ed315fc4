/*
 * Backs a delivery order history screen. It pages through past orders, and for a chosen order it
 * loads the place, its merchants, whether delivery reaches the saved address, the menu or the
 * order detail, then hands each result to view. placeData is written by getDeliveryPlaceInfo and
 * checkReviewMerchant and read by getMerchantDetail, so the place must be loaded before merchants
 * are resolved. Each request shows the loading dialog on mainView, hides it when the stream emits
 * or ends, and is added to one CompositeDisposable that detachView clears. mainView is cast to
 * Activity and Context, so it has to be an Activity.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history

import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewCountData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import android.accounts.NetworkErrorException
import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopReviewStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopSearchData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import service.error.ServiceException

/**
 * view receives data and list updates, while mainView receives the loading dialog, alerts and
 * network error handling.
 */
class DeliveryHistoryPresenter(private var view: DeliveryHistoryContract.View?, private var mainView: DeliveryMainContract.View?) :
        DeliveryHistoryContract.Presenter {
    /**
     * Filter sent with every history page request; setLopSearchData replaces it, and
     * initTransactionHistory does not reset it.
     */
    private var searchData: LopSearchData = LopSearchData()
    /**
     * Zero-based page of the most recent history request.
     */
    private var pageIndex: Int = 0
    /**
     * Used both as the request size and in the enableLoadMore check.
     */
    private val pageSize: Int = 10
    private val disposables = CompositeDisposable()
    /**
     * Stays an empty LopPlaceData until a place info request succeeds; getMerchantDetail reads its
     * type.
     */
    private var placeData: LopPlaceData = LopPlaceData()
    /**
     * True when the last getMerchantDetail chose delivery merchants; getDeliverable runs only when
     * it is true.
     */
    private var deliveryStatus: Boolean = true
    /**
     * Used only by getDeliverable to read the saved address; methods with a kaId parameter use the
     * parameter instead.
     */
    private var kaId: String = ""

    override fun setKaId(kaId: String) {
        this.kaId = kaId
    }

    override fun setLopSearchData(data: LopSearchData) {
        searchData = data
    }

    /**
     * Loads the place, stores it in placeData, then asks for its merchants. func gets true only
     * when the place is open and the first merchant entry is non-null.
     */
    override fun checkReviewMerchant(kaId: String, orderId: String, placeId: String, func: (Boolean) -> Unit) {
        mainView?.showLoadingDialog(true)
        val observable = RxDelivery.getInstance().getDeliveryPlaceInfo2<LopPlaceData>(placeId)
                .doOnEach {
                    // The dialog is hidden when the place info emits, so the chained merchant
                    // request runs without it.
                    mainView?.showLoadingDialog(false)
                }
                .flatMap { placeData ->
                    this.placeData = placeData
                    // This local value shadows the field, which stays unchanged. An ANY or PICKUP
                    // place asks for PICKUP merchants and any other type asks for DELIVERY.
                    val deliveryStatus = this.placeData.type == LopDeliveryType.ANY.type || this.placeData.type == LopDeliveryType.PICKUP.type
                    return@flatMap RxDda.get().getDeliveryMerchants(
                            DeliveryMerchantListForUserReqData(
                                    kaId = kaId,
                                    lopPlaceId = placeId,
                                    orderType = if (!deliveryStatus) DeliveryMerchantListForUserReqData.OrderType.DELIVERY else DeliveryMerchantListForUserReqData.OrderType.PICKUP
                            ))
                }

        // Errors other than ServiceException leave func uncalled.
        disposables.add(observable
                .subscribe({ merchantData ->
                    func(this.placeData.isOpen && merchantData.orderMcts.size > 0 && merchantData.orderMcts[0] != null)
                }, { t ->
                    if (t is ServiceException) {
                        handleNetworkError(Triple(
                                getActivity(),
                                t,
                                mainView)) {
                            // The retry runs the whole chain again, including the place info
                            // request.
                            checkReviewMerchant(kaId, orderId, placeId, func)
                        }
                    }
                }))
    }

    /**
     * Any error reports 0, so the caller always receives a count.
     */
    override fun getDeliveryUserReviewCount(func: (Int) -> Unit) {
        val observable = RxDelivery.getInstance()
                .getDeliveryUserReviewCount2<LopPlaceReviewCountData>(LopReviewStatus.WAIT, DeliveryOrderStatus.OK)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        disposables.add(observable.subscribe({ placeReviewCountData ->
            func(placeReviewCountData.count)
        }, { t ->
            func(0)
        }))
    }

    /**
     * Picks the order type from placeData.type and the caller's request, so placeData must already
     * hold this place.
     */
    override fun getMerchantDetail(kaId: String, orderId: String, placeId: String, isShowMerchant: Boolean, isDelivery: Boolean) {
        // true when the merchants are requested for pickup, false for delivery
        var isPickup = true
        mainView?.showLoadingDialog(true)
        // Delivery request: an ANY or DELIVERY place gives delivery. Otherwise isShowMerchant
        // keeps pickup; without it, alert 590 is shown and nothing is requested.
        if(isDelivery) {
            when {
                placeData.type == LopDeliveryType.ANY.type || placeData.type == LopDeliveryType.DELIVERY.type -> isPickup = false
                isShowMerchant -> Unit
                else -> {
                    mainView?.showLoadingDialog(false)
                    mainView?.showAlert(
                            (mainView as Context).getString(R.string.alert1_590_title),
                            (mainView as Context).getString(R.string.alert1_590_message))
                    return
                }
            }
        } else {
            // Pickup request: an ANY or PICKUP place gives pickup. Otherwise isShowMerchant
            // switches to delivery; without it, alert 581 is shown. For example, isDelivery false,
            // a DELIVERY place and isShowMerchant true give isPickup false and deliveryStatus
            // true.
            when {
                placeData.type == LopDeliveryType.ANY.type || placeData.type == LopDeliveryType.PICKUP.type -> isPickup = true
                isShowMerchant -> isPickup = false
                else -> {
                    mainView?.showLoadingDialog(false)
                    mainView?.showAlert(
                            (mainView as Context).getString(R.string.alert1_581_title),
                            (mainView as Context).getString(R.string.alert1_581_message))
                    return
                }
            }
        }

        // Stored before the request so getDeliveryStatus and the check after the response see this
        // choice.
        deliveryStatus = !isPickup

        val observable = RxDda.get().getDeliveryMerchants(
                DeliveryMerchantListForUserReqData(
                        kaId = kaId,
                        lopPlaceId = placeId,
                        orderType = if (!isPickup) DeliveryMerchantListForUserReqData.OrderType.DELIVERY else DeliveryMerchantListForUserReqData.OrderType.PICKUP
                ))
                .doOnEach {
                    mainView?.showLoadingDialog(false)
                }
        disposables.add(observable
                .subscribe({ merchantData ->
                    if (merchantData.orderMcts.size > 0) {
                        // The deliverability check runs only for delivery with a non-empty kaId
                        // parameter. Only the first merchant is passed on.
                        val checkDeliverable = this.deliveryStatus && kaId.isNotEmpty()
                        if (checkDeliverable) {
                            getDeliverable(merchantData.orderMcts[0], orderId, placeId, isShowMerchant, isDelivery)
                        } else {
                            view?.getMerchantDetail(merchantData.orderMcts[0], orderId, placeId, isShowMerchant, isDelivery)
                        }
                    } else {
                        // An empty merchant list still reaches the view, as a null merchant.
                        val checkDeliverable = this.deliveryStatus && kaId.isNotEmpty()
                        if (checkDeliverable) {
                            getDeliverable(null, orderId, placeId, isShowMerchant, isDelivery)
                        } else {
                            view?.getMerchantDetail(null, orderId, placeId, isShowMerchant, isDelivery)
                        }
                    }
                }, {
                    // On failure the dialog is hidden, and view is not told.
                    mainView?.showLoadingDialog(false)
                }))
    }

    /**
     * Checks whether the place delivers to the first saved address. distanceYn Y gives true, and
     * any error gives false, so the view gets the merchant detail either way.
     */
    private fun getDeliverable(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser?, orderId: String, placeId: String, isShowMerchant: Boolean, isDelivery: Boolean) {
        // Reads the saved locations for the kaId field, not the caller's kaId, and takes the first
        // entry; null is treated as having no address.
        val location = OrderAddrUtil.parseLocations(getActivity(), kaId).opt(0)
        // A missing or unparsable entry falls back to a default DeliveryAddressData, whose
        // coordinates are then sent.
        val addr = if (location != null) {
            OrderAddrUtil.parseAddress(JSONObject(location.toString())) ?: DeliveryAddressData()
        } else {
            DeliveryAddressData()
        }

        val observable = RxDeliveryEx.getInstance().getDeliverableMerchant(getActivity(), placeId, addr.latitude, addr.longitude)
                .doOnEach {
                    mainView?.showLoadingDialog(false)
                }
        disposables.add(observable
                .subscribe({ deliverableData ->
                    view?.getMerchantDetail(merchant,
                            orderId,
                            placeId,
                            isShowMerchant,
                            isDelivery,
                            deliverableData.distanceYn == YnStatus.Y)
                }, {
                    view?.getMerchantDetail(merchant,
                            orderId,
                            placeId,
                            isShowMerchant,
                            isDelivery,
                            false)
                    mainView?.showLoadingDialog(false)
                }))
    }

    override fun getPlaceData() = placeData

    override fun getDeliveryStatus() = deliveryStatus

    /**
     * The entry point that loads placeData and then runs getMerchantDetail, which shows its own
     * loading dialog again.
     */
    override fun getDeliveryPlaceInfo(kaId: String, orderId: String, placeId: String, isShowMerchant: Boolean, isDelivery: Boolean) {
        mainView?.showLoadingDialog(true)
        val observable = RxDelivery.getInstance().getDeliveryPlaceInfo2<LopPlaceData>(placeId)
                .doOnEach {
                    mainView?.showLoadingDialog(false)
                }

        disposables.add(observable
                .subscribe({ placeData ->
                    this.placeData = placeData
                    getMerchantDetail(kaId, orderId, placeId, isShowMerchant, isDelivery)
                }, { t ->
                    view?.setEmptyView()
                    if (t is ServiceException) {
                        handleNetworkError(Triple(
                                getActivity(),
                                t,
                                mainView)) {
                            getDeliveryPlaceInfo(kaId, orderId, placeId, isShowMerchant, isDelivery)
                        }
                    } else if (t is NetworkErrorException) {
                        // Positive retries the same request, and negative just dismisses the
                        // dialog.
                        mainView?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getDeliveryPlaceInfo(kaId, orderId, placeId, isShowMerchant, isDelivery)
                            }

                            override fun onNegative() {

                            }
                        })
                    }
                }))
    }

    /**
     * Loads the place menu and passes it to view together with the merchant it belongs to; a
     * ServiceException offers the same request again.
     */
    override fun getPlaceMenuData(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser, orderId: String, placeId: String) {
        mainView?.showLoadingDialog(true)
        val observable = RxDelivery.getInstance().getDeliveryPlaceMenuInfo2<List<LopMenuData>>(placeId)
                .doOnEach {
                    mainView?.showLoadingDialog(false)
                }

        disposables.add(observable
                .subscribe({ menuData ->
                    view?.getPlaceMenuData(merchant, orderId, placeId, menuData)
                }, { t ->
                    if (t is ServiceException) {
                        handleNetworkError(
                                Triple(
                                        getActivity(),
                                        t,
                                        mainView)) {
                            getPlaceMenuData(merchant, orderId, placeId)
                        }
                    }
                }))
    }

    /**
     * Loads one order's detail by orderId. isReorder is only passed through to the view.
     */
    override fun getDeliveryResultDetail(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser, orderId: String, placeId: String, isReorder: Boolean) {
        mainView?.showLoadingDialog(true)
        val observable = RxDelivery.getInstance().getDeliveryResultDetail2<LopOrderResultDetailData>(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    mainView?.showLoadingDialog(false)
                }

        disposables.add(observable
                .subscribe({ detailData ->
                    view?.resultOrdererData(merchant, detailData, placeId, isReorder)
                }, { t ->
                    if (t is ServiceException) {
                        handleNetworkError(Triple(getActivity(), t, mainView)) {
                            getDeliveryResultDetail(merchant, orderId, placeId, isReorder)
                        }
                    }
                }))
    }

    /**
     * Fails if mainView is null or not an Activity.
     */
    private fun getActivity() = mainView as Activity

    /**
     * Cancels pending requests. The view references are kept, and the CompositeDisposable stays
     * usable after clear.
     */
    override fun detachView() {
        disposables.clear()
    }

    /**
     * Restarting at page 0 makes the first result replace the list.
     */
    override fun initTransactionHistory() {
        pageIndex = 0
        inquiryDeliveryResultHistory()
    }

    override fun loadMore() {
        // The page is advanced before the request. A ServiceException retry asks for the same
        // advanced page, and any other failure rolls it back.
        pageIndex++
        inquiryDeliveryResultHistory()
    }

    private fun inquiryDeliveryResultHistory() {
        // The page this request was made for. The callbacks compare against it even if loadMore
        // moves pageIndex meanwhile.
        val pageBackuped = pageIndex
        mainView?.showLoadingDialog(true)
        val observable = RxDelivery.getInstance().inquiryDeliveryResultHistory<PageInfoData>(searchData, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    mainView?.showLoadingDialog(false)
                }

        disposables.add(observable
                .subscribe({ resultData ->
                    val totalCount = resultData.pageInfo.totalElements
                    // No results shows the empty view. The load-more check below still runs and
                    // gives false, since 0 is never greater than a positive number.
                    if (totalCount <= 0) {
                        view?.setEmptyView()
                    } else {
                        // The data is cast to a mutable list of order results.
                        val resultDataList = resultData.data as MutableList<LopOrderResultData>
                        // Page 0 clears the adapter before adding, and later pages append.
                        if(pageBackuped == 0)
                            view?.clearAdapterItem()
                        view?.apply {
                            setData(resultDataList)
                        }
                    }
                    // More pages exist while the total exceeds the rows loaded so far. With 25
                    // results, page 1 gives 25 > 20 and stays enabled, while page 2 gives 25 > 30
                    // and disables.
                    view?.enableLoadMore((totalCount > (pageBackuped + 1) * pageSize))
                }, { t ->
                    if (t is ServiceException) {
                        handleNetworkError(Triple(getActivity(), t, mainView)) {
                            // The retry reads pageIndex as it is now, not pageBackuped.
                            inquiryDeliveryResultHistory()
                        }
                    } else if (pageBackuped > 0 && pageIndex == pageBackuped) {
                        pageIndex--
                    }
                }))
    }
}
