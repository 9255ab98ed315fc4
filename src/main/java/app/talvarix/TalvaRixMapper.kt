package app.talvarix

import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import io.reactivex.Observable

object TalvaRixMapper {
    /**
     * Returns the RxTalvaRix observable unchanged; its element type is left unchecked here.
     */
    fun removeHceMapping(cardData: CardBasicModel): Observable<*> {
        return RxTalvaRixEx.instance.removeHceFromTalvaRixMapping(cardData)
    }
}
