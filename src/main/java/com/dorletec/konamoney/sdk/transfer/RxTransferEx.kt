/*
 * Exposes the prepaid SDK's external-trade service as Observables built with sdkCall. Each method
 * starts one SDK request and bridges its listener to the emitter: success data goes to done, and
 * error or internal codes go to fail. One instance is shared through the companion object, created
 * lazily on first use.
 */
package com.dorletec.konamoney.sdk.transfer

import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData
import com.dorletec.konaprepaysdk.model.data.ExtTradeResultData
import com.dorletec.konaprepaysdk.model.data.TssTradeReqData
import com.dorletec.konaprepaysdk.presenter.transfer.OnExtTradeInfoListener
import com.dorletec.konaprepaysdk.presenter.transfer.OnExtTradeResultListener
import io.reactivex.Observable

/**
 * [외부 거래(전환) 기능]
 * The prepaid SDK's external trades as Observables: what the user may move, and moving a card's
 * balance to a partner (merchant) card.
 */
class RxTransferEx {

    /**
     * Resolved on every access, so calls use the transfer service of whatever KonaPrePay instance
     * is current.
     */
    private val transfer get() = KonaPrePay.getInstance().transfer

    fun getExtTradeInfo(): Observable<ExtTradeInfoData> = sdkCall { emitter ->
        transfer.getTradeInfo(object : OnExtTradeInfoListener {
            override fun onSuccess(data: ExtTradeInfoData?) = emitter.done(data)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** Moves the prepaid card's balance to the partner card merchantPar. */
    fun transfer(par: String, merchantPar: String): Observable<ExtTradeResultData> = sdkCall { emitter ->
        val reqData = TssTradeReqData().apply {
            prepayPar = par
            // this. is needed because the parameter has the same name as the field; without it,
            // the assignment would not target the request field.
            this.merchantPar = merchantPar
        }
        transfer.requestTrade(reqData, object : OnExtTradeResultListener {
            override fun onSuccess(data: ExtTradeResultData?) = emitter.done(data)
            // Internal results end the stream through fail, the same way as failures.
            override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    companion object {
        private var shared: RxTransferEx? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): RxTransferEx = shared ?: RxTransferEx().also { shared = it }
    }
}
