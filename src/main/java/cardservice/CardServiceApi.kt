/*
 * Wraps calls to the card service in Observables. One call fetches a service's name by its id. Two
 * calls send a card status change: one with a request the caller builds, and one with a request
 * built here from card loss data.
 */
package cardservice

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import io.reactivex.Observable

object CardServiceApi {
    fun fetchCardInfo(serviceId: String): Observable<String> {
        val cardService = RxCardServiceEx.getInstance()
        // Emits the service's name, which callers show in place of the card name.
        return cardService.getSimpleServiceInfo(serviceId).map { it.serviceName.orEmpty() }
    }

    //카드 상태변경
    fun changeCardStatus(reqData: ChangeCardStatusReqData): Observable<*> {
        val cardService = RxCardServiceEx.getInstance()
        return cardService.requestChangeCardStatus(reqData)
    }

    fun reportCardLoss(cardLossData: CardLossData): Observable<*> {

        val req = ChangeCardStatusReqData()

        req.apply {
            cardId = cardLossData.cardId
            par = cardLossData.par
            // A reported loss goes out as an ordinary status change to SUSPEND, through the same
            // request call that changeCardStatus uses.
            statusChangeType = CardStatusType.SUSPEND
        }

        val cardService = RxCardServiceEx.getInstance()
        return cardService.requestChangeCardStatus(req)
    }
}
