/*
 * Maps a Long to the observable from the RxTransactionEx online purchase check, sending the stored
 * pay amount and VAT with the presenter's purchase and card data, read afresh on each invocation.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import io.reactivex.ObservableSource

internal class CheckOnlinePurchaseRequest(private val payAmount: Double,
                                          private val vat: String,
                                          private val presenter: OnlinePayPurchaseNewPresenter) : (Long) -> ObservableSource<*> {
    override fun invoke(couponAmount: Long) =
        RxTransactionEx.getInstance().requestCheckOnlinePurchase(payAmount, vat, presenter.rpgPurchaseData, presenter.cardData)
}
