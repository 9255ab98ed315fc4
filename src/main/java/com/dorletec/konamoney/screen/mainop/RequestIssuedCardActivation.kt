package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import io.reactivex.ObservableSource

/**
 * Maps each incoming string to the prospective card list observable from RxTalvaRixEx.
 */
class RequestIssuedCardActivation : (String) -> ObservableSource<*> {
    override fun invoke(result: String): ObservableSource<*> {
        return RxTalvaRixEx.getInstance().prospectiveCardList
    }
}
