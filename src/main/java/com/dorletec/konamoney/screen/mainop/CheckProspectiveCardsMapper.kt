/*
 * Maps a prospective card list to the next step of a reactive chain; an empty list yields a single
 * Unit so the chain still emits and continues.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object CheckProspectiveCardsMapper : (List<ProspectiveCardInfoData>) -> ObservableSource<*> {
    override fun invoke(it: List<ProspectiveCardInfoData>): ObservableSource<*> {
        // cloneTalvaRixByPar runs only for a non-empty list.
        return if (it.isEmpty()) {
            Observable.just(Unit)
        } else {
            RxTalvaRixEx.instance.cloneTalvaRixByPar(it)
        }
    }
}
