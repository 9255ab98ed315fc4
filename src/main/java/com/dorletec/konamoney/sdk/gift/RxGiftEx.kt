package com.dorletec.konamoney.sdk.gift

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.enums.GiftBoxInquiryStatus
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus
import com.dorletec.konaprepaysdk.enums.MoneyType
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.GiftData
import com.dorletec.konaprepaysdk.model.data.GiftMoneyCountData
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.GiftMoneySendData
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData
import com.dorletec.konaprepaysdk.model.data.GiftPointSendData
import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * [선물/송금 기능]
 * The prepaid SDK's gifts as Observables: gift coupons (sent and received), money and points
 * sent to other users (sending, accepting, rejecting, cancelling), their history, and the
 * limits and policy of remittance. Actions emit "" when done, limit checks emit a Boolean.
 */
class RxGiftEx {

    private val gift get() = KonaPrePay.getInstance().gift

    private fun doneListener(emitter: ObservableEmitter<Any>) = object : OnTaskFinishListener {
        override fun onSuccess() = emitter.done("")
        override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
    }

    private fun doneWithIntlListener(emitter: ObservableEmitter<Any>) = object : OnTaskFinishWithIntlListener {
        override fun onSuccess() = emitter.done("")
        override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
        override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
    }

    // ------------------------------------------------------------------ gift coupons

    /** A page of the gifts received between the dates (yyyyMMdd) in the status. */
    fun getReceivedGifts(startDate: String, endDate: String, status: GiftBoxInquiryStatus): Observable<PageInfoData> =
        sdkCall { GetReceivedGiftListAction(startDate, endDate, status, it).invoke() }

    fun getSentGifts(startDate: String, endDate: String, status: GiftBoxInquiryStatus): Observable<PageInfoData> =
        sdkCall { GetSentGiftListAction(startDate, endDate, status, it).invoke() }

    fun acceptGift(giftData: GiftData): Observable<String> = sdkCall { emitter -> gift.acceptGiftCoupon(giftData, doneListener(emitter)) }

    fun cancelSentGift(giftData: GiftData): Observable<String> = sdkCall { CancelSentGiftCouponAction(giftData, it).invoke() }

    /** Sends the coupon to the phone number. */
    fun sendGiftCoupon(couponData: CouponBoxItemData, phoneNo: String, recipientName: String): Observable<String> = sdkCall { emitter ->
        gift.sendGiftCoupon(couponData, recipientName, phoneNo, doneListener(emitter))
    }

    // ------------------------------------------------------------------ money and points between users

    /** Sends amount from the card to the receiver of data. */
    fun sendGiftMoney(data: GiftMoneySendData, amount: Long, card: CardBasicModel): Observable<String> = sdkCall { emitter ->
        gift.sendGiftMoney(data, amount, card, doneWithIntlListener(emitter))
    }

    /** Sends amount of the user's points to the receiver. */
    fun sendGiftUserPoint(receiverName: String, receiverPhone: String, amount: Long): Observable<String> = sdkCall { emitter ->
        val data = GiftPointSendData().apply {
            this.receiverName = receiverName
            this.receiverPhone = receiverPhone
        }
        gift.sendGiftPoint(data, amount, null, doneWithIntlListener(emitter))
    }

    /** Takes the money sent to the user onto the card. */
    fun requestGiftMoney(giftMoneyData: GiftMoneyData, card: CardBasicModel): Observable<String> = sdkCall { emitter ->
        gift.acceptGiftMoney(giftMoneyData, card, doneWithIntlListener(emitter))
    }

    fun acceptTransferCard(giftMoneyData: GiftMoneyData, card: CardBasicModel) = requestGiftMoney(giftMoneyData, card)

    /** Takes the points sent to the user. */
    fun acceptUserCash(giftMoneyData: GiftMoneyData): Observable<String> = sdkCall { emitter ->
        gift.acceptGiftPoint(giftMoneyData, null, doneWithIntlListener(emitter))
    }

    fun getGiftPointInfo(giftMoneyData: GiftMoneyData) = acceptUserCash(giftMoneyData)

    fun rejectTransfer(giftMoneyData: GiftMoneyData): Observable<String> = sdkCall { emitter -> gift.rejectGiftMoney(giftMoneyData, doneListener(emitter)) }

    fun rejectUserCash(giftMoneyData: GiftMoneyData): Observable<String> = sdkCall { emitter -> gift.rejectGiftPoint(giftMoneyData, doneListener(emitter)) }

    /** Takes back money the user sent that is not yet accepted. */
    fun cancelTransfer(giftMoneyData: GiftMoneyData): Observable<String> = sdkCall { emitter -> gift.cancelSentGiftMoney(giftMoneyData, doneListener(emitter)) }

    fun cancelBalanceRemittance(giftMoneyData: GiftMoneyData) = cancelTransfer(giftMoneyData)

    /** Takes back points the user sent that are not yet accepted. */
    fun cancelTransferUserCash(giftMoneyData: GiftMoneyData): Observable<String> = sdkCall { CancelRemittanceOfPointAction(giftMoneyData, it).invoke() }

    fun cancelRemittance(giftMoneyData: GiftMoneyData) = cancelTransferUserCash(giftMoneyData)

    /** Whether amount still fits the holding limit in the local area. */
    fun checkHoldingLimit(amount: Long, kaId: String): Observable<Boolean> = sdkCall { CanRemittanceUserHoldingLimitAction(amount, kaId, it).invoke() }

    fun checkBalanceLimit(amount: Long, kaId: String) = checkHoldingLimit(amount, kaId)

    // ------------------------------------------------------------------ history, counts, policy

    /** One remittance by its transaction. */
    fun getGiftMoney(transactionId: String, aspId: String = ""): Observable<GiftMoneyData> =
        sdkCall { GetGiftMoneyTransferAction(transactionId, aspId, it).invoke() }

    /** A page of remittances of the kind in the status between the dates. */
    fun getGiftMoneyList(
        status: GiftMoneyInquiryStatus, startDate: String, endDate: String, page: Int, pageSize: Int,
        searchText: String, moneyType: MoneyType
    ): Observable<PageInfoData> =
        sdkCall { GetGiftTransactionHistoryAction(moneyType, status, searchText, startDate, endDate, page, pageSize, it).invoke() }

    fun getGiftMoneyHistory(
        status: GiftMoneyInquiryStatus, startDate: String, endDate: String, page: Int, pageSize: Int,
        searchText: String, moneyType: MoneyType
    ) = getGiftMoneyList(status, startDate, endDate, page, pageSize, searchText, moneyType)

    /** The latest remittances (count of them). */
    fun getLatestGiftMoneyList(count: Int): Observable<List<LatestGiftMoneyData>> = sdkCall { GetLatestGiftMoneyRecordsAction(count, it).invoke() }

    /** How much the user sent and received (the day given as yyyyMMdd). */
    fun getGiftMoneyUseData(date: String): Observable<GiftMoneyUseData> = sdkCall { GetGiftMoneyUseAction(date, it).invoke() }

    /** The remittances waiting for the user. */
    fun requestGiftMoneyCount(): Observable<GiftMoneyCountData> = sdkCall { emitter -> gift.getGiftMoneyCount(GetGiftMoneyCountListener(emitter)) }

    fun getRemittancePolicy(): Observable<RemittanecPolicyData> = sdkCall { GetRemittancePolicyAction(it).invoke() }

    val remittancePolicy: Observable<RemittanecPolicyData>
        @JvmName("remittancePolicyProperty") get() = getRemittancePolicy()

    companion object {
        private var shared: RxGiftEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxGiftEx = shared ?: RxGiftEx().also { shared = it }

        /** The shared instance (the same as getInstance()). */
        val instance: RxGiftEx
            @JvmName("instanceProperty") get() = getInstance()
    }
}
