/*
 * Stores the received prospective card list in the shared holder, then picks the next stream for
 * the chain.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class MainOpHomePresenterRequestIssuedCardActivation2(private val list: Ref.ObjectRef<List<ProspectiveCardInfoData>>) :
    Lambda<ObservableSource<*>>(1), Function1<List<ProspectiveCardInfoData>, ObservableSource<*>> {
    override fun invoke(it: List<ProspectiveCardInfoData>) =
        run {
            // The list is stored before the branch, so any step sharing this holder sees it
            // whether or not cloning runs.
            list.element = it
            // An empty list skips cloning and emits a single empty string, so the downstream steps
            // still run.
            if (it.isNotEmpty()) {
                RxTalvaRixEx.getInstance().cloneTalvaRixByPar(it)
            } else {
                Observable.just("")
            }
        }
}
