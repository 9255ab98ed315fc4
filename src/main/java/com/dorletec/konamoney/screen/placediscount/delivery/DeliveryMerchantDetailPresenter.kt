/*
 * Presenter for a delivery merchant detail screen. It loads place, merchant, menu, memo, coupon
 * and stamp data, downloads coupons, and adds a place to or removes it from folders. Most methods
 * share one pattern: show the view's loading dialog, run an Rx chain, hide the dialog from
 * doOnEach, then pass results or errors to the view. Every subscription goes into one
 * CompositeDisposable, which detachView clears. ServiceException errors first go to the
 * maintenance handler or handleNetworkError; the error handlers shown ignore other throwables.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.data.Tuple8
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.model.data.CouponInfoByMerchantReqData
import com.dorletec.konaprepaysdk.model.data.LopCouponListData
import com.dorletec.konaprepaysdk.model.data.LopFolderRemarkedData
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import service.error.ServiceException

/**
 * The view must also be an Activity and a Context, because asActivity and asContext cast it
 * directly.
 */
class DeliveryMerchantDetailPresenter(val view : DeliveryMerchantDetailContract.View)
    : DeliveryMerchantDetailContract.Presenter {
    /**
     * clear() on a CompositeDisposable disposes the current subscriptions but still accepts new
     * ones, so the presenter can subscribe again after detachView.
     */
    private val compositeDisposable : io.reactivex.disposables.CompositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }
    /**
     * This is a plain cast, so it throws ClassCastException if the view is not an Activity;
     * asContext below behaves the same way for Context.
     */
    fun asActivity() = view as Activity
    fun asContext() = view as Context

    override fun detachView() {
        // Every chain in this presenter adds its subscription here, so clearing stops any view
        // callbacks that are still pending.
        compositeDisposable.clear()
    }

    /**
     * The request runs on the io scheduler and its result is observed on the main thread. On
     * success it logs an analytics event, shows a toast and tells the view. Only the error path
     * hides the loading dialog here.
     */
    override fun downloadCoupon(couponId : String) {
        view.showLoadingDialog(true)
        CouponObservableFactory.getInstance().createDownloadCouponByCouponId(couponId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                FirebaseAnalyticsUtil.logEvent("delivery_download_coupon", "route", "merchant")
                view.showToast(asContext().getString(R.string.toast_44))
                view.successDownloadCoupon()
            }) { throwable ->
                view.showLoadingDialog(false)
                // handleMaintenanceError returns a Boolean. The code-specific alerts below appear
                // only when it returns false, so a handled maintenance error shows nothing more.
                if (throwable is ServiceException &&
                    !KonaNetworkUtil.handleMaintenanceError(
                        asActivity(),
                        throwable.errorCode,
                        throwable.errorMessage
                    )
                ) {
                    // each coupon error code has its own alert
                    when {
                        // Only this code offers a retry. Its positive button calls downloadCoupon
                        // again with the same couponId, which shows the loading dialog again and
                        // starts a new request.
                        throwable.errorCode == "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() = downloadCoupon(couponId)

                            override fun onNegative() {}
                        })
                        throwable.errorCode == "58_0200_004" -> view.showAlert(
                            asContext().getString(R.string.alert1_561_title),
                            asContext().getString(R.string.alert1_561_message)
                        )
                        // These two error codes share one alert.
                        throwable.errorCode == "58_0200_025" || throwable.errorCode == "58_0200_021" -> view.showAlert(
                            asContext().getString(R.string.alert1_556_title),
                            asContext().getString(R.string.alert1_556_message)
                        )
                        throwable.errorCode == "58_0200_026" -> view.showAlert(
                            asContext().getString(R.string.alert1_555_title),
                            asContext().getString(R.string.alert1_555_message)
                        )
                        throwable.errorCode == "58_0200_027" -> view.showAlert(
                            asContext().getString(R.string.alert1_564_title),
                            asContext().getString(R.string.alert1_564_message)
                        )
                        throwable.errorCode == "58_0200_028" -> view.showAlert(
                            asContext().getString(R.string.alert1_586_title),
                            asContext().getString(R.string.alert1_586_message)
                        )
                        else -> view.showAlert(
                            asContext().getString(R.string.alert_fail_title),
                            throwable.errorMessage
                        )
                    }
                }
            }.also(compositeDisposable::add)
    }

    /**
     * No schedulers or loading dialog are set here. The callback takes Any, so callers must check
     * the type: the success value goes through as is, while an unhandled ServiceException delivers
     * an empty ArrayList instead.
     */
    override fun getCouponInfoByMerchant(data : CouponInfoByMerchantReqData, func : (Any) -> Unit) {
        RxDelivery.getCouponInfoByMerchant(data)
            .subscribe({ result ->
                func(result)
            }) { throwable ->
                when (throwable) {
                    is ServiceException -> {
                        if (!KonaNetworkUtil.handleMaintenanceError(
                                asActivity(),
                                throwable.errorCode,
                                throwable.errorMessage
                            )
                        ) {
                            // This runs only when maintenance handling did not take the error. The
                            // caller still gets a value, an empty list, so it can finish its own
                            // flow.
                            func.invoke(ArrayList<Any>())
                        }
                    }
                }
            }.also(compositeDisposable::add)
    }

    /**
     * doOnEach fires for onNext, onError and onComplete. The dialog is therefore already hidden
     * when the error handler runs, and hidden again when the stream completes after a success.
     */
    override fun getDeliveryPlaceReview(placeId : String, func : (Any) -> Unit) {
        view.showLoadingDialog(true)
        RxDelivery.getDeliveryPlaceReview(placeId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ review ->
                func(review)
            }) { throwable ->
                when (throwable) {
                    is ServiceException -> Triple(asActivity(), throwable, view).handleNetworkError {
                        // The retry shows the dialog again before calling this method with the
                        // same placeId and callback.
                        view.showLoadingDialog(true)
                        getDeliveryPlaceReview(placeId, func)
                    }
                }
            }.also(compositeDisposable::add)
    }

    /**
     * The place info is fed to PlaceMerchantDataMapper, which is built from the request data and
     * the merchant. A null emission is skipped by let, so the view receives nothing in that case.
     */
    override fun getMerchantData(
        merchant : DeliveryMerchantListForUserData.DeliveryMerchantListForUser, lopFolderReqData : LopFolderReqData
    ) {
        view.showLoadingDialog(true)
        RxDelivery.getDeliveryPlaceInfo(lopFolderReqData.placeId)
            .flatMap { PlaceMerchantDataMapper(lopFolderReqData, merchant)(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ tuple7 ->
                tuple7?.let {
                    // it.fourth.isMapped drives the like state and is also passed as the third
                    // argument of setMerchantData.
                    view.isMerchantLike(it.fourth.isMapped)

                    view.setMerchantData(
                        merchant, it.first, it.fourth.isMapped, it.second,
                        it.third, it.fifth, it.sixth, it.seventh
                    )
                }
            }) { throwable ->
                when (throwable) {
                    is ServiceException -> Triple(asActivity(), throwable, view).handleNetworkError {
                        getMerchantData(merchant, lopFolderReqData)
                    }
                }
            }.also(compositeDisposable::add)
    }

    /**
     * The data is built in stages. First the kaId is resolved, then the place info is fetched,
     * then the merchants for the saved address, and finally six side requests are zipped into a
     * Tuple8 for the view.
     */
    override fun getMerchantInfoForApplink(lopFolderReqData : LopFolderReqData) {
        view.showLoadingDialog(true)
        // If the incoming kaId is null or empty, it is looked up from the placeId. Otherwise that
        // value is wrapped directly.
        val kaIdObservable = if (lopFolderReqData.incomingKaId.isNullOrEmpty()) {
            RxMerchantOwner.getKaIdFromPlaceId(asActivity(), lopFolderReqData.placeId)
        } else Observable.just(lopFolderReqData.incomingKaId)
        // The later flatMap reads this captured var after the first flatMap sets it. That ordering
        // holds because each stage runs only after the previous one emits.
        var resolvedKaId = lopFolderReqData.incomingKaId
        val merchantList = kaIdObservable.flatMap { kaId ->
            resolvedKaId = kaId
            // no merchant owns this place
            if (kaId.isEmpty()) {
                // An empty kaId means no merchant was found for this place, so the view is told
                // before the chain goes on.
                view.emptyMerchant()
                return@flatMap Observable.just<LopPlaceData>(null)
            }
            RxDelivery.getDeliveryPlaceInfo(lopFolderReqData.placeId)
        }.flatMap { placeInfo ->
            val data = OrderAddrUtil.getSavedLocations(asActivity(), resolvedKaId).get(0)
                ?.toString()?.let { OrderAddrUtil.parseAddress(JSONObject(it)) } ?: DeliveryAddressData()
            // The place type decides the order type of the merchant query. For example, a PICKUP
            // place asks for PICKUP merchants, and every other type asks for DELIVERY.
            val isPickup = placeInfo.type == LopDeliveryType.PICKUP.type
            // The zip pairs the merchant list with the place that was already loaded. pair.first
            // is the merchant list and pair.second is the place.
            Observable.zip(
                RxDda.get().getDeliveryMerchants(
                    DeliveryMerchantListForUserReqData(
                        kaId = resolvedKaId,
                        latitude = data.latitude,
                        longitude = data.longitude,
                        lopPlaceId = lopFolderReqData.placeId,
                        orderType = if (isPickup) DeliveryMerchantListForUserReqData.OrderType.PICKUP
                        else DeliveryMerchantListForUserReqData.OrderType.DELIVERY
                    )
                ),
                Observable.just(placeInfo)
            ) { merchants, place -> Pair(merchants, place) }
        }.flatMap { pair ->
            if (pair.first.orderMcts.isEmpty()) {
                // With no order merchants the view is told it is empty, and the later stages that
                // read orderMcts.first() are not reached.
                view.emptyMerchant()
                return@flatMap Observable.just<Tuple8<
                        DeliveryMerchantListForUserData,
                        LopPlaceData,
                        LopFolderRemarkedData,
                        List<LopMenuData>,
                        LopMadeInMemoData,
                        LopCouponListData,
                        LopStampData,
                        StampPolicyInfoData>>(null)
            }
            // This registration check uses the kaId from FavoriteCardManager, not the resolved
            // kaId used for the merchant query.
            val isRegistered = RxDeliveryEx.getInstance().isLopFolderRegistered(
                LopFolderReqData().apply {
                    this.placeId = lopFolderReqData.placeId
                    this.incomingKaId = FavoriteCardManager.getInstance().getKaIdAspYn()
                })
            val menuInfo = RxDelivery.getDeliveryPlaceMenuInfo(lopFolderReqData.placeId)
            val memo = RxDelivery.getMadeInMemo(lopFolderReqData.placeId)
            val couponOrigin = RxDelivery.getCouponInfoByMerchant(
                CouponInfoByMerchantReqData().apply {
                    merchantId = pair.second.merchantId
                    merchantType = pair.second.merchantType
                    // acquirer id depends on the delivery type
                    acquirerId = when (pair.second.deliveryType) {
                        LopDeliveryType.DELIVERY -> "100007"
                        LopDeliveryType.PICKUP -> "100014"
                        else -> null
                    }
                })
            // The comparison with == true treats a null labelStamp like false, so an empty
            // LopStampData is used and no stamp request is made. Only the first merchant's flag is
            // checked.
            val stampOrigin = if (pair.first.orderMcts.first().labelStamp == true) {
                RxDelivery.getStampInfoByMerchant(
                    MerchantReqData().apply {
                        merchantId = pair.second.merchantId
                        merchantType = pair.second.merchantType
                    })
            } else Observable.just(LopStampData())
            // This uses the same first-merchant labelStamp rule as the stamp data. Without the
            // flag, an empty StampPolicyInfoData is used instead of a request.
            val stampPolicyOrigin = if (pair.first.orderMcts.first().labelStamp == true) {
                RxDelivery.getStampPolicyByMerchant(
                    MerchantReqData().apply {
                        merchantId = pair.second.merchantId
                        merchantType = pair.second.merchantType
                    })
            } else Observable.just(StampPolicyInfoData())
            // zip emits only after all six sources have emitted. An error in any one of them fails
            // the whole chain and goes to the error handler below.
            Observable.zip(
                isRegistered, menuInfo, memo, couponOrigin, stampOrigin, stampPolicyOrigin
            ) { remarked, menus, madeInMemo, coupons, stamp, stampPolicy ->
                Tuple8(pair.first, pair.second, remarked, menus, madeInMemo, coupons, stamp, stampPolicy)
            }
        }
        merchantList.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ tupleData ->
                tupleData?.let {
                    // The first order merchant is used as the detail subject, both here and in
                    // setMerchantData.
                    view.setMerchantDetailData(it.first.orderMcts.first())

                    view.isMerchantLike(it.third.isMapped)

                    view.setMerchantData(
                        it.first.orderMcts.first(), it.second, it.third.isMapped, it.fourth,
                        it.fifth, it.sixth, it.seventh, it.eighth
                    )
                }
            }) { throwable ->
                view.showLoadingDialog(false)
                // Maintenance errors get their own handling. Other service errors offer a retry.
                when (throwable) {
                    is ServiceException -> {
                        // A retry dialog appears only for service errors that are not maintenance
                        // errors. Its positive button reruns the whole staged load with the same
                        // request data.
                        if (!KonaNetworkUtil.handleMaintenanceError(
                                asActivity(),
                                throwable.errorCode,
                                throwable.errorMessage
                            )
                        ) {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() = getMerchantInfoForApplink(lopFolderReqData)

                                override fun onNegative() {}
                            })
                        }
                    }
                }
            }.also(compositeDisposable::add)
    }

    /**
     * No schedulers are set, so the chain runs wherever RxDeliveryEx emits. On an error, the retry
     * repeats the call with the same kaId and folder name.
     */
    override fun createLopFolder(defaultKaId : String, folderName : String) {
        view.showLoadingDialog(true)
        RxDeliveryEx.getInstance().createLopFolder(defaultKaId, folderName)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ data ->
                view.createLopFolder(data)
            }) { throwable ->
                when (throwable) {
                    is ServiceException -> {
                        Triple(asActivity(), throwable, view).handleNetworkError {
                            createLopFolder(defaultKaId, folderName)
                        }
                    }
                }
            }.also(compositeDisposable::add)
    }

    /**
     * This follows the same pattern as createLopFolder. The retry fetches the list again for the
     * same kaId.
     */
    override fun getLopFolderRegisteredList(defaultKaId : String) {
        view.showLoadingDialog(true)
        RxDeliveryEx.getInstance().getLopFolderRegisteredList(defaultKaId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ folderList ->
                view.getLopFolderRegisteredList(folderList)
            }) { throwable ->
                when (throwable) {
                    is ServiceException -> {
                        Triple(asActivity(), throwable, view).handleNetworkError {
                            getLopFolderRegisteredList(defaultKaId)
                        }
                    }
                }
            }.also(compositeDisposable::add)
    }

    /**
     * A REMOVE action first looks up the folder that holds the place, then sends the request. Any
     * other action sends the request at once and then fetches the updated folder list. showToast
     * controls both the toast and the maintenance handling on errors.
     */
    override fun remarkLopFolder(
        lopFolderSetReqData : LopFolderSetReqData, folderName : String, showToast: Boolean
    ) {
        view.showLoadingDialog(true)
        if (lopFolderSetReqData.actionType == LopFolderActionType.REMOVE.type) {
            RxDeliveryEx.getInstance().isLopFolderRegistered(
                LopFolderReqData().apply {
                    this.incomingKaId = lopFolderSetReqData.incomingKaId
                    this.placeId = lopFolderSetReqData.placeId
                })
                .flatMap { folderData ->
                    val folderId: String? = folderData.lopFolderId
                    // This writes the looked-up folder id into the caller's request object. The
                    // caller sees that change after the call.
                    lopFolderSetReqData.folderId = folderId
                    RxDeliveryEx.getInstance().remarkLopFolder(lopFolderSetReqData)
                }
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    if (showToast) {
                        // When showToast is true, the folder list is also fetched again. That is a
                        // separate request with its own loading dialog and error handling.
                        getLopFolderRegisteredList(lopFolderSetReqData.incomingKaId)
                        view.showToast("찜함이 해제되었습니다")
                    }
                    view.isMerchantLike(false, true, true)
                    view.isRequestLikeSetSuccess(true)
                }) { throwable ->
                    when (throwable) {
                        is ServiceException -> {
                            // Maintenance handling runs only when showToast is true, and its
                            // result is ignored. Every ServiceException still reports failure to
                            // the view.
                            if (showToast) {
                                KonaNetworkUtil.handleMaintenanceError(
                                    asActivity(),
                                    throwable.errorCode,
                                    throwable.errorMessage
                                )
                            }
                            view.isRequestLikeSetSuccess(false)
                        }
                    }
                }.also(compositeDisposable::add)
        } else {
            // The zip pairs the refreshed folder list with the remark result. The success handler
            // uses only the list, from list.first.
            RxDeliveryEx.getInstance().remarkLopFolder(lopFolderSetReqData)
                .flatMap { lopFolderInfoData ->
                    Observable.zip(
                        RxDeliveryEx.getInstance().getLopFolderRegisteredList(
                            lopFolderSetReqData.incomingKaId),
                        Observable.just(lopFolderInfoData)
                    ) { folderList, folderInfo -> Pair(folderList, folderInfo) }
                }
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ list ->
                    if (showToast) {
                        // The toast text is the folder name passed in by the caller.
                        view.showToast(folderName)
                    }
                    view.getLopFolderRegisteredList(list.first)
                    view.isMerchantLike(true, true, true)
                    view.isRequestLikeSetSuccess(true)
                }) { throwable ->
                    when (throwable) {
                        is ServiceException -> {
                            // This mirrors the REMOVE branch. Maintenance handling depends on
                            // showToast, and the view always hears about the failure.
                            if (showToast) {
                                KonaNetworkUtil.handleMaintenanceError(
                                    asActivity(),
                                    throwable.errorCode,
                                    throwable.errorMessage
                                )
                            }
                            view.isRequestLikeSetSuccess(false)
                        }
                    }
                }.also(compositeDisposable::add)
        }
    }
}
