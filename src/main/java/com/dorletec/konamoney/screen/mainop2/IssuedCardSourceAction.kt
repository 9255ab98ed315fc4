/*
 * Ignores its string input and returns the prospective card list source from the shared
 * RxTalvaRixEx instance.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import io.reactivex.ObservableSource

object IssuedCardSourceAction : (String) -> ObservableSource<*> {
    override fun invoke(it: String): ObservableSource<*> = RxTalvaRixEx.getInstance().prospectiveCardList
}
