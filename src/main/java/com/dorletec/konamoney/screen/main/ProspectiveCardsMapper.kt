package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData

import io.reactivex.Observable
import io.reactivex.ObservableSource

private object ProspectiveCardsMapper : (List<ProspectiveCardInfoData>) -> ObservableSource<*> {
    override fun invoke(it: List<ProspectiveCardInfoData>): ObservableSource<*> {
        // With no prospective cards, emits a single Unit instead of calling cloneTalvaRixByPar.
        return if(it.isEmpty()) Observable.just(Unit) else RxTalvaRixEx.getInstance().cloneTalvaRixByPar(it)
    }
}
