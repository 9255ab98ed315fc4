/*
 * Maps a list of prospective cards to the next observable in an Rx chain.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable
import io.reactivex.ObservableSource

object CloneTalvaRixByParMapper : (List<ProspectiveCardInfoData>) -> ObservableSource<*> {
    override fun invoke(cards: List<ProspectiveCardInfoData>): ObservableSource<*> {
        // An empty list emits a single empty string instead of calling cloneTalvaRixByPar, so the
        // chain still gets one item and continues.
        return if (cards.isEmpty()) Observable.just("") else {
            RxTalvaRixEx.getInstance().cloneTalvaRixByPar(cards)
        }
    }
}
