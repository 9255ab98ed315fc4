/*
 * Stores the fetched prospective card list in a shared reference, then picks the next source. An
 * empty list gives a single empty string, and any other list goes to cloneTalvaRixByPar. The
 * shared reference lets a later step read the same list.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref

class IssuedCardListMapper(private val list: Ref.ObjectRef<List<ProspectiveCardInfoData>>) : (List<ProspectiveCardInfoData>) -> ObservableSource<*> {
    override fun invoke(it: List<ProspectiveCardInfoData>): ObservableSource<*> {
        // The list is stored before branching, so an empty list also replaces whatever the
        // reference held before.
        list.element = it
        return when {
            it.isEmpty() -> Observable.just("")
            else -> RxTalvaRixEx.getInstance().cloneTalvaRixByPar(it)
        }
    }
}
