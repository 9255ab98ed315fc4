/*
 * When invoked, builds a merchant available-card list request from the stored purchase data and
 * sends it to the KonaPrePay singleton's card service. The answer reaches the stored emitter
 * through GetAvailableCardListWithMerchantByAcquirerListener.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardListReqData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class GetAvailableCardListWithMerchantByAcquirerAction(
    private val rpgPurchaseData: RPGPurchaseData,
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        // A fresh request object is built on every invocation, so repeated runs never share
        // request state.
        val reqData = MerchantAvailableCardListReqData()
        this.rpgPurchaseData.let {
            reqData.merchantId = it.merchantId
            reqData.merchantType = it.merchantType
            reqData.acquirerMerchantId = it.acquirerMerchantId
            reqData.acquirerMerchantName = it.acquirerMerchantName
            reqData.acquirerMerchantBizCode = it.acquirerMerchantBizCode
            // The request gets the type's name, or null when the purchase data has no acquirer
            // merchant type.
            reqData.acquirerMerchantType = it.acquirerMerchantType?.name
            reqData.acquirerAreaCode = it.acquirerAreaCode
            // The sort order is fixed to descending, whatever the purchase data holds.
            reqData.orderByDirection = "DESC"
        }
        KonaPrePay.getInstance().cardService.getAvailableCardListWithMerchantByAcquirer(
            reqData, GetAvailableCardListWithMerchantByAcquirerListener(this.emit)
        )
    }
}
