/*
 * Wraps the prepaid SDK's callback-based coupon requests as Observables through sdkCall. Some
 * methods register an inline listener that sends success data to done and errors to fail. Others
 * hand the emitter to a call object or to a shared listener: couponResponseListener,
 * AvailableCouponListByMerchantListener or taskWithIntlListener. Many public methods are plain
 * aliases of reserveCoupon, cancelReservedCoupon, getRemainReservationTime, fetchCouponAmount,
 * getMerchantCoupons, getUserCoupon or purchaseCoupon, so changing one of those changes every
 * alias. The reservation calls act on the one coupon reservation held for a payment: reserveCoupon
 * sets it and cancelReservedCoupon clears it.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.UserCouponRequestType
import com.dorletec.konaprepaysdk.enums.UserCouponStatus
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData
import com.dorletec.konaprepaysdk.model.data.CouponExtendData
import com.dorletec.konaprepaysdk.model.data.CouponRefundResultData
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData
import com.dorletec.konaprepaysdk.model.data.KonaCouponStatusData
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.MileageEventCardSpecificData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData
import com.dorletec.konaprepaysdk.model.data.RewardCardListReqData
import com.dorletec.konaprepaysdk.model.data.RewardHistoryReqData
import com.dorletec.konaprepaysdk.model.data.StampEventCardSpecificData
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponBoxDataListListener
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponExtendListener
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponRefundResultListener
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponResponseListener
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponStatusListener
import com.dorletec.konaprepaysdk.presenter.coupon.OnMerchantCouponBoxDataListListener
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimeListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * [쿠폰 기능]
 * The prepaid SDK's coupons as Observables: the user's coupon box, the coupon shop, stamp and
 * mileage cards, and the coupon a payment uses.
 *
 * A payment holds its coupon by reserving it: the reservation emits its remaining time (ms), and
 * paying without a coupon cancels any reservation and emits 0.
 */
class RxCouponEx {

    /**
     * Read through a getter on every request, so the current SDK coupon component is used each
     * time.
     */
    private val coupon get() = KonaPrePay.getInstance().coupon

    // ------------------------------------------------------------------ the coupon of a payment

    /** Reserves the coupon for the payment; emits the reservation's remaining time. */
    fun reserveCoupon(data: CouponBoxItemData): Observable<Long> = sdkCall { emitter ->
        coupon.reserveCoupon(data, object : OnRemainTimeListener {
            // The remaining time arrives as a non-null Long, so no null case needs handling here.
            override fun onSuccess(value: Long) = emitter.done(value)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Starts a reservation through reserveCoupon; the Long emitted is the reservation's remaining
     * time.
     */
    fun useCoupon(data: CouponBoxItemData): Observable<Long> = reserveCoupon(data)

    /**
     * This alias and the next two also reserve the coupon through reserveCoupon and emit its
     * remaining time.
     */
    fun getCouponBenefit(data: CouponBoxItemData): Observable<Long> = reserveCoupon(data)

    fun getCouponByData(data: CouponBoxItemData): Observable<Long> = reserveCoupon(data)

    fun getCouponDiscount(data: CouponBoxItemData): Observable<Long> = reserveCoupon(data)

    /** Cancels the reserved coupon; emits 0 (no coupon time left). */
    fun cancelReservedCoupon(): Observable<Long> = sdkCall { emitter ->
        coupon.cancelReservedCoupon(object : com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener {
            // The SDK's task callback carries no value, so 0L is emitted to match reserveCoupon's
            // Long type; for example, a caller holding a remaining time of 5000 ends up with 0
            // after cancelling.
            override fun onSuccess() = emitter.done(0L)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * This alias, the two after it and the noCouponAmount property all cancel the reservation
     * through cancelReservedCoupon.
     */
    fun skipCoupon(): Observable<Long> = cancelReservedCoupon()

    fun getAllCoupons(): Observable<Long> = cancelReservedCoupon()

    fun getCouponDefault(): Observable<Long> = cancelReservedCoupon()

    /**
     * Each read of this property builds a new cancelReservedCoupon Observable rather than
     * returning a cached one.
     */
    val noCouponAmount: Observable<Long>
        get() = cancelReservedCoupon()

    /** The reservation in force: coupon and remaining time. */
    fun getRemainReservationTime(): Observable<RemainTimeCouponData> = sdkCall { RemainReservationTimeCall(it).invoke() }

    /**
     * This alias and the next two forward to getRemainReservationTime and emit the reserved coupon
     * together with its time.
     */
    fun getRemainTimeCoupon(): Observable<RemainTimeCouponData> = getRemainReservationTime()

    fun remainTimeCoupon(): Observable<RemainTimeCouponData> = getRemainReservationTime()

    fun requestRemainTime(): Observable<RemainTimeCouponData> = getRemainReservationTime()

    /** The remaining time of the reservation in force (0 when none). */
    fun fetchCouponAmount(): Observable<Long> = sdkCall { RemainReservationTime2Call(it).invoke() }

    /**
     * This alias, the two after it and the couponDiscountAmount property forward to
     * fetchCouponAmount, so the Long they emit is the reservation's remaining time.
     */
    fun refreshCouponList(): Observable<Long> = fetchCouponAmount()

    fun requestCoupon(): Observable<Long> = fetchCouponAmount()

    fun getCouponList(): Observable<Long> = fetchCouponAmount()

    /**
     * A new Observable on every read, as with noCouponAmount.
     */
    val couponDiscountAmount: Observable<Long>
        get() = fetchCouponAmount()

    /** What the coupon would take off a payment. */
    fun getCouponEstimatedUse(reqData: CouponEstimatedUseReqData): Observable<CouponEstimatedUseData> =
        sdkCall { CouponEstimatedUseCall(reqData, it).invoke() }

    // ------------------------------------------------------------------ the user's coupons

    /** A page of the user's coupons of a request type and status. */
    fun getUserCouponList(type: UserCouponRequestType, status: UserCouponStatus, page: Int, size: Int): Observable<PageInfoData> = sdkCall { emitter ->
        coupon.getUserCouponList(type, status, page, size, object : OnCouponBoxDataListListener {
            // A null list becomes an empty one, so PageInfoData gets a list; pageInfo is passed on
            // even when null.
            override fun onSuccess(couponBoxItemDataList: List<CouponBoxItemData>?, pageInfo: PageInfo?) =
                emitter.done(PageInfoData(couponBoxItemDataList ?: emptyList<CouponBoxItemData>(), pageInfo))
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The user's coupons usable at a merchant. */
    fun getMerchantCoupons(reqData: MerchantCouponReqData): Observable<List<CouponBoxItemData>> = sdkCall { emitter ->
        coupon.getUserMerchantCouponList(reqData, object : OnMerchantCouponBoxDataListListener {
            // A null result becomes an empty list that subscribers can iterate.
            override fun onSuccess(couponBoxItemDataList: List<CouponBoxItemData>?) =
                emitter.done(couponBoxItemDataList ?: emptyList<CouponBoxItemData>())
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * This alias and the next two forward to getMerchantCoupons with the same request data.
     */
    fun getMerchantCouponList(reqData: MerchantCouponReqData) = getMerchantCoupons(reqData)

    fun getCouponBoxList(reqData: MerchantCouponReqData) = getMerchantCoupons(reqData)

    fun getUserCouponBoxList(reqData: MerchantCouponReqData) = getMerchantCoupons(reqData)

    /** The user's active coupon with this id (an empty one when there is none). */
    fun getUserCoupon(couponId: String): Observable<CouponBoxItemData> = sdkCall { UserCouponCall(couponId, it).invoke() }

    /**
     * Alias of getUserCoupon.
     */
    fun getCouponBoxItem(couponId: String): Observable<CouponBoxItemData> = getUserCoupon(couponId)

    /**
     * The internal callback and the failure callback both go to fail, so callers can tell them
     * apart only by code and message, not by the path taken.
     */
    fun getCouponStatus(data: CouponBoxItemData): Observable<KonaCouponStatusData> = sdkCall { emitter ->
        coupon.checkCouponStatus(data, object : OnCouponStatusListener {
            override fun onSuccess(konaCouponStatusData: KonaCouponStatusData?) = emitter.done(konaCouponStatusData)
            override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Extending has no internal callback; only success and failure are handled.
     */
    fun extendCouponLife(data: CouponBoxItemData): Observable<CouponExtendData> = sdkCall { emitter ->
        coupon.extendCouponLife(data, object : OnCouponExtendListener {
            override fun onSuccess(couponExtendData: CouponExtendData?) = emitter.done(couponExtendData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * The refund reports internal results through fail as well, as getCouponStatus does.
     */
    fun refundCoupon(data: CouponBoxItemData): Observable<CouponRefundResultData> = sdkCall { emitter ->
        coupon.refundCoupon(data, object : OnCouponRefundResultListener {
            override fun onSuccess(couponRefundResultData: CouponRefundResultData?) = emitter.done(couponRefundResultData)
            override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Uses the shared taskWithIntlListener, as purchaseCoupon does, rather than a listener of its
     * own.
     */
    fun removeCoupon(data: CouponBoxItemData): Observable<Boolean> = sdkCall { emitter ->
        coupon.removeCoupon(data, taskWithIntlListener(emitter))
    }

    /**
     * One listener shape serves both coupon-use calls below; it is built per request, so each
     * emitter gets its own listener object.
     */
    private fun couponResponseListener(emitter: ObservableEmitter<Any>) = object : OnCouponResponseListener {
        override fun onSuccess(konaCouponResponseData: KonaCouponResponseData?) = emitter.done(konaCouponResponseData)
        override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
        override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
    }

    /** Uses a charging coupon (its value goes onto the card). */
    fun useChargingCoupon(data: CouponBoxItemData): Observable<KonaCouponResponseData> = sdkCall { emitter ->
        coupon.useChargingCoupon(data, couponResponseListener(emitter))
    }

    /**
     * Exchange coupons share couponResponseListener with charging coupons, so both emit
     * KonaCouponResponseData the same way.
     */
    fun useExchangeCoupon(data: CouponBoxItemData): Observable<KonaCouponResponseData> = sdkCall { emitter ->
        coupon.useExchangeCoupon(data, couponResponseListener(emitter))
    }

    // ------------------------------------------------------------------ the coupon shop

    /** A page (20) of the coupons on sale, searched by name. */
    fun getCouponShopList(search: String?, page: Int): Observable<PageInfoData> = sdkCall { emitter ->
        coupon.getAvailableCouponList(search, page, 20, AvailableCouponListByMerchantListener(emitter))
    }

    /** A page of the coupons on sale at a merchant. */
    fun getAvailableCouponList(merchantReqData: MerchantReqData, page: Int): Observable<PageInfoData> =
        sdkCall { AvailableCouponListByMerchantCall(merchantReqData, page, it).invoke() }

    /** Buys count coupons, paid from the card (or the default card when null); emits true. */
    fun purchaseCoupon(card: CardBasicModel?, couponData: AvailableCouponData, count: Int): Observable<Boolean> = sdkCall { emitter ->
        coupon.purchaseCoupon(couponData, count, card, taskWithIntlListener(emitter))
    }

    /**
     * Passes the arguments to purchaseCoupon in the same order.
     */
    fun requestPurchaseCoupon(card: CardBasicModel?, couponData: AvailableCouponData, count: Int) = purchaseCoupon(card, couponData, count)

    // ------------------------------------------------------------------ stamp and mileage cards

    fun getMileageCardList(reqData: RewardCardListReqData): Observable<PageInfoData> = sdkCall { MileageCardListCall(reqData, it).invoke() }

    /**
     * Takes the same request type as getMileageCardList; each card and history request is run by
     * its own call object, which is given the emitter.
     */
    fun getStampCardList(reqData: RewardCardListReqData): Observable<PageInfoData> = sdkCall { StampCardListCall(reqData, it).invoke() }

    fun getMileageHistory(reqData: RewardHistoryReqData): Observable<PageInfoData> = sdkCall { MileageHistoryCall(reqData, it).invoke() }

    fun getStampHistory(reqData: RewardHistoryReqData): Observable<PageInfoData> = sdkCall { StampHistoryCall(reqData, it).invoke() }

    /**
     * Mileage and stamp event cards are each fetched by the policy id of the event.
     */
    fun getMileageEventCardData(policyId: String): Observable<MileageEventCardSpecificData> =
        sdkCall { MileageEventCardSpecificCall(policyId, it).invoke() }

    fun getStampEventCardData(policyId: String): Observable<StampEventCardSpecificData> =
        sdkCall { StampEventCardSpecificCall(policyId, it).invoke() }

    /**
     * A shared instance built lazily behind a synchronized getInstance, so concurrent first calls
     * get one object.
     */
    companion object {
        private var shared: RxCouponEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxCouponEx = shared ?: RxCouponEx().also { shared = it }

        /** The shared instance (the same as getInstance()). */
        val instance: RxCouponEx
            @JvmName("instanceProperty") get() = getInstance()
    }
}
