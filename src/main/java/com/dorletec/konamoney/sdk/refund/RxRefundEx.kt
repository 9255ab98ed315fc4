package com.dorletec.konamoney.sdk.refund

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.RefundType
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.RefundAccountData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import com.dorletec.konaprepaysdk.model.data.RefundReqData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.presenter.refund.OnGetRefundHistoryListener
import com.dorletec.konaprepaysdk.presenter.refund.RefundInfo
import com.dorletec.konaprepaysdk.presenter.refund.OnRefundAccountListener
import com.dorletec.konaprepaysdk.presenter.refund.OnRefundFeeInqueryListener
import com.dorletec.konaprepaysdk.presenter.refund.OnRetrieveAccountListener
import io.reactivex.Observable

/**
 * [환불 기능]
 * The prepaid SDK's refunds as Observables: the refund account, the fee of refunding a card's
 * balance, the refund itself (emits true) and the refund history.
 */
class RxRefundEx {

    private val refund get() = KonaPrePay.getInstance().refund

    /** The account refunds are paid to. */
    fun getRefundAccountList(): Observable<RegisteredAccountData> = sdkCall { emitter ->
        refund.getBankAccount(object : OnRetrieveAccountListener {
            override fun onSuccess(registeredAccountData: RegisteredAccountData?) = emitter.done(registeredAccountData ?: RegisteredAccountData())
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    val refundAccountList: Observable<RegisteredAccountData>
        @JvmName("refundAccountListProperty") get() = getRefundAccountList()

    /** The refund accounts (personal and business); secure hides the account number. */
    fun getRefundAccount(secure: Boolean): Observable<RefundAccountData> = sdkCall { emitter ->
        refund.getBankAccount(secure, object : OnRefundAccountListener {
            override fun onSuccess(refundAccountData: RefundAccountData?) = emitter.done(refundAccountData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** What refunding the card's balance would cost. */
    fun getRefundFee(card: CardBasicModel, type: RefundType): Observable<RefundFeeData> = sdkCall { emitter ->
        refund.getRefundFee(card, type, object : OnRefundFeeInqueryListener {
            override fun onSuccess(refundFeeData: RefundFeeData?) = emitter.done(refundFeeData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun getRefundFeeInfo(card: CardBasicModel, type: RefundType) = getRefundFee(card, type)

    fun feeList(card: CardBasicModel, type: RefundType) = getRefundFee(card, type)

    /** Refunds the card's balance to the registered account (emits true). */
    fun requestRefund(card: CardBasicModel, type: RefundType): Observable<Boolean> = sdkCall { emitter ->
        refund.requestRefund(card, type, taskWithIntlListener(emitter))
    }

    /** Refunds the card's balance to the account in reqData (emits true). */
    fun requestRefundWithAccount(card: CardBasicModel, reqData: RefundReqData): Observable<Boolean> = sdkCall { emitter ->
        refund.requestRefundV2(card, reqData, taskWithIntlListener(emitter))
    }

    /** A page of refunds between the dates (yyyyMMdd) of the card par ("" for all). */
    fun getRefundHistoryList(page: Int, size: Int, startDate: String, endDate: String, par: String?): Observable<PageInfoData> = sdkCall { emitter ->
        RefundInfo.getInstance().getRefundHistory(page, size, par, startDate, endDate, "DESC", object : OnGetRefundHistoryListener {
            override fun onSuccess(refundHistoryDataList: List<RefundHistoryData>?, pageInfo: PageInfo?) =
                emitter.done(PageInfoData(refundHistoryDataList ?: emptyList<RefundHistoryData>(), pageInfo))
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun getRefundHistory(page: Int, size: Int, startDate: String, endDate: String, par: String?) =
        getRefundHistoryList(page, size, startDate, endDate, par)

    /** A page (20) of all the user's refunds between the dates; sort 0 is newest first. */
    fun getRefundHistory(page: Int, sort: Int, fromDate: String, toDate: String): Observable<PageInfoData> =
        getRefundHistoryList(page, 20, fromDate, toDate, null)

    /** The card's refunds between the dates, as a list. */
    @Suppress("UNCHECKED_CAST")
    fun getHistory(page: Int, size: Int, startDate: String, endDate: String, par: String?): Observable<List<RefundHistoryData>> =
        getRefundHistoryList(page, size, startDate, endDate, par).map { it.data as List<RefundHistoryData> }

    companion object {
        private var shared: RxRefundEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxRefundEx = shared ?: RxRefundEx().also { shared = it }

        /** The shared instance (the same as getInstance()). */
        val instance: RxRefundEx
            @JvmName("instanceProperty") get() = getInstance()
    }
}
