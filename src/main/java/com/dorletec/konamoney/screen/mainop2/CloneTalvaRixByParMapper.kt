/*
 * Maps a ProspectiveCardInfoData list to an Observable: an empty list yields one empty string
 * without touching RxTalvaRixEx, otherwise the whole list goes to cloneTalvaRixByPar.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable

object CloneTalvaRixByParMapper : (List<ProspectiveCardInfoData>) -> Observable<*> {
    override fun invoke(listItem: List<ProspectiveCardInfoData>) =
        when {
            listItem.isEmpty() ->
                Observable.just("")

            else ->
                RxTalvaRixEx.getInstance().cloneTalvaRixByPar(listItem)
        }
}
