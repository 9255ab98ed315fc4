/*
 * Runs the delivery or pickup payment screen. It loads place, user and memo-policy data, the
 * delivery tip, the recommendation flag, the delivery agency and address searches, submits the
 * payment and maps payment error codes to dialogs. It also turns typed address text into
 * coordinates, a zipcode and region codes through the Kakao REST calls. Rx chains go into one
 * CompositeDisposable that detachView clears, while the callback-based Kakao calls are not tracked
 * there. The view is cast to Activity and Context, so it must be an Activity; most Rx chains show
 * the loading dialog first and hide it on every notification.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.accounts.NetworkErrorException
import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.KakaoCoord2RegioncodeRoot
import com.dorletec.konamoney.data.jackson.KakaoSearchAddressRoot
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.observable.address.RxAddress
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryPaymentContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceMemoPolicyReqData
import com.dorletec.konaprepaysdk.model.data.LopTipRequestData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.PromptError

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

class DeliveryPaymentPresenter(var view: DeliveryPaymentContract.View) : DeliveryPaymentContract.Presenter {
    /**
     * Collects every Rx subscription started here so that detachView can dispose of them together;
     * clearing it also lets the same presenter keep adding new ones.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Evaluated on each access by casting the view; a view that is not an Activity throws
     * ClassCastException the first time a method needs it.
     */
    private val activity
        get() = view as Activity
    private val context
        get() = view as Context

    /**
     * Variant for when the caller already has the LopPlaceData: only user info and the memo policy
     * list (version "1") are fetched, and zipWith emits one pair once both have emitted. If either
     * fails, the whole call fails. Unlike getDeliveryPlaceInfo, this chain has no observeOn.
     */
    override fun getDeliveryPlaceInfoNonPlaceData(placeId: String, lopPlaceData: LopPlaceData) {
        view.showLoadingDialog(true)
        // doOnEach fires for onNext, onError and onComplete, so the dialog is hidden on success
        // and on failure alike, possibly more than once.
        compositeDisposable.add(
                AccountObservableFactory.getUserInfo(true).zipWith(
                        RxDeliveryEx.getInstance().getDeliveryPlaceMemoPolicyList(LopPlaceMemoPolicyReqData().apply { this.placeId = placeId; this.version = "1" }),
                        { t1: UserInfoData, t2: List<LopMemoPolicyData> ->
                            Pair(t1, t2)
                        })
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({ pair ->
                            view.setDeliveryPlaceInfo(lopPlaceData, pair.first, pair.second)
                        }, { e ->
                            view.setEmptyView()
                            // A ServiceException goes to the shared handler, whose retry lambda
                            // re-runs this method with the same arguments. A NetworkErrorException
                            // shows an alert where confirm retries and cancel does nothing. Any
                            // other error leaves only the empty view.
                            if (e is ServiceException) handleNetworkError(Triple(activity, e, view)) { getDeliveryPlaceInfoNonPlaceData(placeId, lopPlaceData) }
                            else if(e is NetworkErrorException) view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getDeliveryPlaceInfoNonPlaceData(placeId, lopPlaceData)
                                }

                                override fun onNegative() {

                                }
                            })
                            }))
    }

    /**
     * Fetches place info, user info and memo policies in parallel; zip emits a single Triple only
     * after all three have emitted, in that argument order. Results are delivered on the main
     * thread. Errors other than ServiceException only switch the view to its empty state.
     */
    override fun getDeliveryPlaceInfo(placeId: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(Observable.zip(RxDelivery.getDeliveryPlaceInfo(placeId), AccountObservableFactory.getUserInfo(true),
                RxDeliveryEx.getInstance().getDeliveryPlaceMemoPolicyList(LopPlaceMemoPolicyReqData().apply { this.placeId = placeId; this.version = "1" }),
                { lopPlaceData: LopPlaceData, userInfoData: UserInfoData, memoData: List<LopMemoPolicyData> ->
                    Triple(lopPlaceData, userInfoData, memoData)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ triple -> view.setDeliveryPlaceInfo(triple.first, triple.second, triple.third) }, { e ->
                    view.setEmptyView()
                    if (e is ServiceException) {
                        handleNetworkError(Triple(activity, e, view)) { getDeliveryPlaceInfo(placeId) }
                    }
                }))
    }

    /**
     * Never opens the loading dialog itself; it only hides it on each notification. A null tip
     * result is ignored, and only ServiceException errors are retried through the shared handler.
     */
    override fun getDeliveryTip(requestData: LopTipRequestData) {
        compositeDisposable.add(RxDeliveryEx.getInstance().getDeliveryTip(requestData).doOnEach {
            view.showLoadingDialog(false)
        }.subscribe({ data ->
            data?.let { view.getDeliveryTip(it) }
        }, { e ->
            if (e is ServiceException) handleNetworkError(Triple(activity, e, view)) { getDeliveryTip(requestData) }
        }))
    }

    /**
     * Submits the order and reports the result to the view together with the card's par. Any
     * ServiceException code listed in the when below gets its own dialog instead of the generic
     * handler.
     */
    override fun requestDeliveryPayment(orderData: DeliveryPickupOrderData, card: CardBasicModel, isDelivery: Boolean) {
        view.showLoadingDialog(true)
        // Replaces null option lists with empty lists on the passed order before it is sent, so
        // this mutates the caller's object.
        orderData.menuHistoryList?.forEach {
            if (it.menuHistoryOptionList == null) {
                it.menuHistoryOptionList = arrayListOf()
            }
        }
        // A fresh local for each call, captured by the error lambda. Dialog callbacks write it,
        // and the fallback retry in the else branch only re-runs the payment while it is true.
        var errorFlag = true
        compositeDisposable.add(RxDelivery.requestDeliveryPayment(orderData, card, isDelivery).doOnEach { view.showLoadingDialog(false) }.subscribe({ data ->
            view.resultDeliveryPayment(data, card.par)
        }, { e ->
            view.showLoadingDialog(false)
            // Errors that are not ServiceException only hide the loading dialog; no alert or retry
            // follows.
            if(e is ServiceException) {
                when (e.errorCode) {
                    "82_1003_053" -> {
                        errorFlag = true
                        // Shows a failure title with the server's own message; there is no retry.
                        view.showAlert(context.getString(R.string.alert_fail_title), e.errorMessage)
                    }
                    "82_1003_013" -> {
                        // Uses fixed resource title and message; confirming closes the whole
                        // screen.
                        view.showAlert(context.getString(R.string.alert1_637_title), context.getString(R.string.alert1_637_message), context.getString(R.string.text_confirm), object:DefaultDialog.OnDialogSingleCallback {
                            override fun onComplete() {
                                errorFlag = true
                                activity.finish()
                            }
                        })
                    }
                    "82_1003_006","22_0100_051" -> {
                        errorFlag = true
                        view.showAlert(context.getString(R.string.alert2_143_title), e.errorMessage)
                    }
                    "82_1003_009" -> {
                        // Same two-button pattern as codes 82_1003_002, 005, 008, 004 and 010
                        // below: confirm clears the basket, cancel only sets errorFlag false and
                        // keeps the basket.
                        view.showAlert(context.getString(R.string.alert2_143_title), e.errorMessage, context.getString(R.string.text_confirm), object:DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                errorFlag = true
                                view.clearBasket()
                            }
                            override fun onNegative() {
                                errorFlag = false
                            }
                        })
                    }
                    "82_1003_002" -> {
                        view.showAlert(context.getString(R.string.alert2_143_title), e.errorMessage, context.getString(R.string.text_confirm), object:DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                errorFlag = true
                                view.clearBasket()
                            }
                            override fun onNegative() {
                                errorFlag = false
                            }
                        })
                    }
                    "82_1003_005" -> {
                        view.showAlert(context.getString(R.string.alert2_143_title), e.errorMessage, context.getString(R.string.text_confirm), object:DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                errorFlag = true
                                view.clearBasket()
                            }
                            override fun onNegative() {
                                errorFlag = false
                            }
                        })
                    }
                    "82_1003_008" -> {
                        view.showAlert(context.getString(R.string.alert2_143_title), e.errorMessage, context.getString(R.string.text_confirm), object:DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                errorFlag = true
                                view.clearBasket()
                            }
                            override fun onNegative() {
                                errorFlag = false
                            }
                        })
                    }
                    "82_1003_004" -> {
                        view.showAlert(context.getString(R.string.alert2_143_title), e.errorMessage, context.getString(R.string.text_confirm), object:DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                errorFlag = true
                                view.clearBasket()
                            }
                            override fun onNegative() {
                                errorFlag = false
                            }
                        })
                    }
                    "82_1003_010" -> {
                        view.showAlert(context.getString(R.string.alert2_143_title), e.errorMessage, context.getString(R.string.text_confirm), object:DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                errorFlag = true
                                view.clearBasket()
                            }
                            override fun onNegative() {
                                errorFlag = false
                            }
                        })
                    }
                    "22_0100_013" -> {
                        errorFlag = true
                        // Like the first case but with a different title resource.
                        view.showAlert(context.getString(R.string.alert1_253_title), e.errorMessage)
                    }
                    else -> {
                        // For any unlisted code the shared handler may call the retry lambda,
                        // which re-submits the same order, card and mode.
                        handleNetworkError(Triple(activity, e, view)) { if (errorFlag) requestDeliveryPayment(orderData, card, isDelivery) }
                    }
                }
            }
        }))
    }

    /**
     * Asks whether the recommend policy applies to kaId and passes only the boolean isResult to
     * the view; ServiceException errors retry through the shared handler.
     */
    override fun getRecommandInfo(kaId: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxDelivery.checkDeliveryRecommendPolicy(kaId).doOnEach { view.showLoadingDialog(false) }.subscribe({ data ->
            view.setRecommandInfo(data.isResult)
        }, { e -> if (e is ServiceException) handleNetworkError(Triple(activity, e, view)) { getRecommandInfo(kaId) } }))
    }

    override fun getDeliveryAgency(kaId: String, placeId: String, isDelivery: Boolean) {
        view.showLoadingDialog(true)
        // The request's order type is DELIVERY when isDelivery is true and PICKUP otherwise. The
        // call is subscribed on the computation scheduler and observed on the main thread.
        compositeDisposable.add(RxDda.get().getDeliveryMerchants(DeliveryMerchantListForUserReqData(kaId, orderType = if (isDelivery) DeliveryMerchantListForUserReqData.OrderType.DELIVERY else DeliveryMerchantListForUserReqData.OrderType.PICKUP, lopPlaceId = placeId))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ data ->
                    if (data.orderMcts.isNotEmpty()) {
                        // Only the first merchant's agency is shown. With an empty list the view
                        // is left unchanged, although the loading dialog is still hidden by
                        // doOnEach.
                        view.setDeliveryAgency(data.orderMcts[0].merchantIntroDeliveryAgency)
                    }
                }, { e ->
                    if (e is ServiceException) handleNetworkError(Triple(activity, e, view)) { getDeliveryAgency(kaId, placeId, isDelivery) }
                }))
    }

    override fun getAddressSearch(address: String) {
        view.showLoadingDialog(true)
        // Passes the fixed arguments 1 and 20 with the query text and forwards the result as is;
        // only ServiceException errors are retried.
        compositeDisposable.add(RxAddress.getInstance().searchAddress(1, 20, address)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ result -> view.setAddressSearch(result) }, { e -> if (e is ServiceException) handleNetworkError(Triple(activity, e, view)) { getAddressSearch(address) } }))
    }

    override fun getLawHangData(lng: String, lat: String) {
        view.showLoadingDialog(true)
        // Reverse lookup from coordinates; note the order is longitude first, then latitude. On
        // failure the view receives null instead of address data.
        KonaNetworkUtil.getInstance().getKakaoCoordRegionCode(context.getString(R.string.kakao_rest_api_key), lng, lat, object: NetworkCallback {
            override fun onFailure(error: PromptError) {
                view.showLoadingDialog(false)
                view.getLawHangData(null)
            }

            override fun onPostExecute() {

            }

            override fun onPreExecute() {

            }

            override fun onSuccess(response: Any?) {
                view.showLoadingDialog(false)
                // Unchecked cast; any other response type throws ClassCastException inside the
                // callback.
                val kakaoCoord2RegioncodeRoot = response as KakaoCoord2RegioncodeRoot
                val addressData = DeliveryAddressData()
                val iterator = kakaoCoord2RegioncodeRoot.kakaoCoord2RegioncodeDocument.iterator()
                while (iterator.hasNext()) {
                    val doc = iterator.next()
                    // Type "B" documents fill the law fields and type "H" documents fill the hang
                    // fields, while other types are ignored. If several documents share a type,
                    // the last one wins.
                    if (doc.regionType == "B") {
                        addressData.lawAdmCode = doc.code
                        addressData.lawAdmName = doc.region3depthName
                        addressData.lawAdmName4 = doc.region4depthName
                    } else if (doc.regionType == "H") {
                        addressData.hangAdmCode = doc.code
                        addressData.hangAdmName = doc.region3depthName
                        addressData.hangAdmName4 = doc.region4depthName
                    }
                }
                view.getLawHangData(addressData)
            }
        })
    }
    //region CALL KakaoApi(SearchAddressName, lng, lat, lawData)
    fun fillRegionCodes(addressData: DeliveryAddressData) {
        // Final step of getLocationToAddress: it fills the region codes into the caller's own
        // object and always ends with kakaoResult, even on failure, where the object comes back
        // with whatever coordinates and zipcode it already had.
        view.showLoadingDialog(true)
        // Uses the object's current latitude and longitude, which stay unset by this class when
        // the address search found nothing.
        KonaNetworkUtil.getInstance().getKakaoCoordRegionCode(context.getString(R.string.kakao_rest_api_key), addressData.longitude.toString(), addressData.latitude.toString(), object: NetworkCallback {
            override fun onFailure(error: PromptError) {
                view.showLoadingDialog(false)
                view.kakaoResult(addressData)
            }

            override fun onPostExecute() {

            }

            override fun onPreExecute() {

            }

            override fun onSuccess(response: Any?) {
                view.showLoadingDialog(false)
                val kakaoCoord2RegioncodeRoot = response as KakaoCoord2RegioncodeRoot
                val iterator = kakaoCoord2RegioncodeRoot.kakaoCoord2RegioncodeDocument.iterator()
                while (iterator.hasNext()) {
                    val doc = iterator.next()
                    if (doc.regionType == "B") {
                        addressData.lawAdmCode = doc.code
                        addressData.lawAdmName = doc.region3depthName
                        addressData.lawAdmName4 = doc.region4depthName
                    } else if (doc.regionType == "H") {
                        addressData.hangAdmCode = doc.code
                        addressData.hangAdmName = doc.region3depthName
                        addressData.hangAdmName4 = doc.region4depthName
                    }
                }
                view.kakaoResult(addressData)
            }
        })
    }
    //endregion
    override fun getLocationToAddress(addr: String) {
        // Resolves free-text address to coordinates, then hands off to fillRegionCodes. Each empty
        // result retries with a shorter string, and every retry builds its own new
        // DeliveryAddressData. Example "A B (C)": it first searches "A B"; if that is empty it
        // searches "A"; if that is empty too, a word with no space ends the recursion with no
        // coordinates.
        view.showLoadingDialog(true)
        val addressData = DeliveryAddressData()
        KonaNetworkUtil.getInstance().searchKakaoAddress(activity.getString(R.string.kakao_rest_api_key), 1, 10, addr, object: NetworkCallback {
            override fun onFailure(error: PromptError) {
                view.showLoadingDialog(false)
                // A request failure skips all shortening and goes straight to the region lookup
                // with the empty data object.
                fillRegionCodes(addressData)
            }

            override fun onPostExecute() {

            }

            override fun onPreExecute() {

            }

            override fun onSuccess(response: Any?) {
                view.showLoadingDialog(false)
                val kakaoCoord2RegioncodeRoot = response as KakaoSearchAddressRoot
                // && binds tighter than ||, so this branch runs when there are results, or when
                // the text has no "(" left to strip.
                if (kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument != null && kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument.isNotEmpty() || addr.indexOf("(") == -1) {
                    var root = false
                    // No result: search again without the last word of the address
                    if ((kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument == null || kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument.isEmpty()) && addr.lastIndexOf(" ") != -1) {
                        val addrTemp = addr.substring(0, addr.lastIndexOf(" "))
                        getLocationToAddress(addrTemp.trim())
                    } else {
                        // Either results exist or no space remains, so the recursion stops here.
                        root = true
                    }
                    if (root) {
                        if (kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument != null && kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument.isNotEmpty()) {
                            addressData.latitude = kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument[0].latitude.toDouble()
                            addressData.longitude = kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument[0].longitude.toDouble()
                            // The zipcode is set only when still empty, preferring the road
                            // address's zone_no and falling back to the region address's zipCode.
                            if (addressData.zipcode.isNullOrEmpty()) {
                                val document = kakaoCoord2RegioncodeRoot.kakaoSearchAddressDocument[0]
                                if (document.kakaoSearchAddressRoad != null && !document.kakaoSearchAddressRoad.zone_no.isNullOrEmpty()) {
                                    addressData.zipcode = document.kakaoSearchAddressRoad.zone_no
                                } else document.kakaoSearchAddressRegion?.run {
                                    if (!this.zipCode.isNullOrEmpty()) {
                                        addressData.zipcode = this.zipCode
                                    }
                                }
                            }
                        }
                        fillRegionCodes(addressData)
                    }
                } else {
                    // No result: search again without the part in parentheses
                    val addrTemp = addr.substring(0, addr.indexOf("("))
                    // Keeps only the text before the first "(", trimmed, for example "A B (C)"
                    // becomes "A B".
                    getLocationToAddress(addrTemp.trim())
                }
            }
        })
    }

    /**
     * Disposes the Rx chains only. Kakao callbacks already in flight can still reach the view
     * after this.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

}
