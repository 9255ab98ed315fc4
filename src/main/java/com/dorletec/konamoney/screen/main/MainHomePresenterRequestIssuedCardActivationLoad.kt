/*
 * Ignores its string input and loads the prospective card list from RxTalvaRixEx. The list is
 * converted to a MutableList, the type that the Fetch class accepts.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import io.reactivex.Observable

internal object MainHomePresenterRequestIssuedCardActivationLoad : (String) -> Observable<MutableList<ProspectiveCardInfoData>> {
    override fun invoke(it: String): Observable<MutableList<ProspectiveCardInfoData>> {
        return RxTalvaRixEx.getInstance().getProspectiveCardList().map { list -> list.toMutableList() }
    }
}
