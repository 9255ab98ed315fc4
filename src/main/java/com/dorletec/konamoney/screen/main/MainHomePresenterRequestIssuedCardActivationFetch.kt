/*
 * Stores the prospective card list in a shared reference, then clones those cards through
 * RxTalvaRixEx and emits the result as a string.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

internal class MainHomePresenterRequestIssuedCardActivationFetch(
    private val list: Ref.ObjectRef<MutableList<ProspectiveCardInfoData>>
) : (MutableList<ProspectiveCardInfoData>) -> Observable<String> {
    override fun invoke(it: MutableList<ProspectiveCardInfoData>): Observable<String> {
        list.element = it
        // An empty list makes no clone request and emits only an empty string.
        return if (it.isEmpty()) Observable.just("")
               else RxTalvaRixEx.getInstance().cloneTalvaRixByPar(it).map { cloned -> cloned.toString() }
    }
}
