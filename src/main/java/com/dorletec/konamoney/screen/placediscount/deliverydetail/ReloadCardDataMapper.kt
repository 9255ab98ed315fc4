/*
 * Mapper that runs the received card list through filterNonBasicCards on the AvailableCardHolder
 * instance and emits the result as a one-item Observable.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import card.AvailableCardHolder

import io.reactivex.Observable
import io.reactivex.ObservableSource

object ReloadCardDataMapper : (List<com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData>) -> ObservableSource<*> {
    override fun invoke(it: List<com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData>): ObservableSource<*> {
        return Observable.just(AvailableCardHolder.getInstance().filterNonBasicCards(it))
    }

}
