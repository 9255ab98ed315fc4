/*
 * Loads a delivery place's details for a basket screen and reports them to the view. The place
 * lookup chooses delivery or pickup mode and triggers a merchant-list request. Once that succeeds,
 * a distance check is run against the first stored order address. The merchant list and
 * deliverable flag filled along the way are read back through getMerchant and isDeliverable. All
 * subscriptions share one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.app.Activity
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryBasketContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class DeliveryBasketPresenter(private var view: DeliveryBasketContract.View) : DeliveryBasketContract.Presenter {
    /**
     * Casts on each access, so the view must also be an Activity or this throws
     * ClassCastException.
     */
    private val activity: Activity get() = view as Activity

    private val disposables = CompositeDisposable()

    /**
     * Merchants from each successful merchant request are added to this list; nothing here clears
     * it.
     */
    private var merchants: MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser> = mutableListOf()

    /**
     * Stays true until a distance check succeeds, so a failed or skipped check leaves the earlier
     * value.
     */
    private var deliverable = true

    override fun detachView() {
        // clear() disposes pending requests but leaves the container usable if the presenter is
        // attached again.
        disposables.clear()
    }

    override fun getDeliveryPlaceInfo(placeId: String, kaId: String, isDelivery: Boolean) {
        view.showLoadingDialog(true)

        disposables.add(
            RxDelivery.getDeliveryPlaceInfo(placeId)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The local copy shadows the parameter, so the retry below still passes the
                    // caller's original flag.
                    var isDelivery = isDelivery
                    // Forces delivery mode when the place itself is a delivery type. For example,
                    // false with a DELIVERY place becomes true, while true is never turned off.
                    if (!isDelivery && (it.type == LopDeliveryType.DELIVERY.type)) {
                        isDelivery = true
                    }
                    getMerchantAvailable(placeId, kaId, isDelivery, it)
                    view.setTip(isDelivery, it)
                }, {
                    view.setEmptyView()

                    if (it is ServiceException) {
                        // Gives the error handler a callback that repeats the same lookup.
                        handleNetworkError(Triple(activity, it, view)) {
                            getDeliveryPlaceInfo(placeId, kaId, isDelivery)
                        }
                    }
                })
        )
    }

    override fun getMerchant(): List<DeliveryMerchantListForUserData.DeliveryMerchantListForUser> = merchants

    override fun isDeliverable(): Boolean = deliverable

    private fun getDeliverable(data: LopPlaceData, placeId: String, deliveryAddrData: DeliveryAddressData) {
        disposables.add(
            RxDeliveryEx.getInstance().getDeliverableMerchant(activity, placeId, deliveryAddrData.latitude, deliveryAddrData.longitude)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ root ->
                    deliverable = root.distanceYn == YnStatus.Y

                    // The view is told about the place only after the flag is set, so it can read
                    // isDeliverable() right away.
                    view.setDeliveryPlaceInfo(data)
                }, {
                    view.setEmptyView()

                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            getDeliverable(data, placeId, deliveryAddrData)
                        }
                    }

                    view.showLoadingDialog(false)
                })
        )
    }

    private fun getMerchantAvailable(placeId: String, kaId: String, isDelivery: Boolean, data: LopPlaceData) {
        view.showLoadingDialog(true)

        // Falls back to an empty address when no stored order address can be parsed
        val deliveryAddrData = OrderAddrUtil.parseLocations(activity, kaId).opt(0)?.let { OrderAddrUtil.parseAddress(JSONObject(it.toString())) }
                ?: DeliveryAddressData()

        disposables.add(
            RxDda.get()
                .getDeliveryMerchants(
                    DeliveryMerchantListForUserReqData(kaId, lopPlaceId = placeId,
                        orderType = if (isDelivery) DeliveryMerchantListForUserReqData.OrderType.DELIVERY else DeliveryMerchantListForUserReqData.OrderType.PICKUP)
                ).doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The merchant list is filled before the distance check, so it is ready when
                    // that check finishes.
                    merchants.addAll(it.orderMcts)

                    getDeliverable(data, placeId, deliveryAddrData)
                }, { e ->
                    if (e is ServiceException) {
                        // Only a non-maintenance ServiceException still shows the place, without
                        // running the distance check. Other errors show the empty view instead.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                            view.showLoadingDialog(false)

                            view.setDeliveryPlaceInfo(data)
                        }
                    } else {
                        view.setEmptyView()
                    }
                })
        )
    }
}
