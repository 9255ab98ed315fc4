package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable
import io.reactivex.ObservableSource

object CloneTalvaRixByParMapper : Function1<List<ProspectiveCardInfoData>, ObservableSource<*>> {
    override fun invoke(
        list: List<ProspectiveCardInfoData>
    ): ObservableSource<*> {
        // An empty list emits one empty string instead of calling cloneTalvaRixByPar, so the chain
        // still emits and completes.
        return if (list.isEmpty())
            Observable.just("") else
                RxTalvaRixEx.getInstance().cloneTalvaRixByPar(list)
    }
}
