/*
 * Starts an online purchase for the given reference id and VAT string, using the purchase data and
 * card data held by the presenter; the incoming Long does not affect the request.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import io.reactivex.ObservableSource

class OnlinePurchaseRequest(val referenceId: String, private val vat: String, private val presenter: OnlinePayPurchaseNewPresenter) : Function1<Long, ObservableSource<*>> {
    override fun invoke(it: Long) = RxTransactionEx.getInstance().requestOnlinePurchase(referenceId, vat, presenter.rpgPurchaseData, presenter.cardData)
}
