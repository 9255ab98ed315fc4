/*
 * Wraps the result of AvailableCardHolder's filterNonBasicCards for the given merchant cards in a
 * single-item observable.
 */
package com.dorletec.konamoney.screen.pay

import card.AvailableCardHolder
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object FilterBasicCardsMapper : (List<MerchantAvailableCardData>) -> ObservableSource<List<MerchantAvailableCardData>> {
    /**
     * The filtering runs as soon as invoke is called, before anything subscribes.
     */
    override fun invoke(cards: List<MerchantAvailableCardData>) =
        Observable.just(AvailableCardHolder.instance.filterNonBasicCards(cards))
}
