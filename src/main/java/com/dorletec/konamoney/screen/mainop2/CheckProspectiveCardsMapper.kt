package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Maps prospective cards to a clone source; cloneTalvaRixByPar is reached only when the list has
 * entries.
 */
internal object CheckProspectiveCardsMapper : (List<ProspectiveCardInfoData>) -> ObservableSource<*> {
    override fun invoke(it: List<ProspectiveCardInfoData>): ObservableSource<*> {
        return if (it.isEmpty()) Observable.just(Unit) else {
            RxTalvaRixEx.getInstance().cloneTalvaRixByPar(it)
        }
    }
}
