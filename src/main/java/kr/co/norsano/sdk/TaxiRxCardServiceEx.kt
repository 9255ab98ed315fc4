package kr.co.norsano.sdk

import app.network2.NetworkChecker
import com.dorletec.konaprepaysdk.model.data.CardBrandInfoData
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoListData
import com.dorletec.konaprepaysdk.model.data.EasyCardReason
import com.dorletec.konaprepaysdk.model.data.EasyCardReqData
import com.dorletec.konaprepaysdk.presenter.cardservice.ExternalCardInfo
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCardBrandInfoListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnEasyCardInfoListListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnEasyCardReasonListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * The prepaid SDK's easy-pay card service (ExternalCardInfo) as Observables for the taxi screens.
 * Each call asks the SDK only when subscribed and when a network is connected, emits one result
 * and completes; an SDK failure arrives as a ServiceException with the SDK's code and message.
 */
object TaxiRxCardServiceEx {

    private fun <T : Any> call(request: (ObservableEmitter<T>) -> Unit): Observable<T> =
        Observable.create { emitter -> NetworkChecker.runIfConnected(emitter) { request(emitter) } }

    private fun <T : Any> ObservableEmitter<T>.fail(code: String?, message: String?) {
        tryOnError(ServiceException(code.orEmpty(), message.orEmpty()))
    }

    private fun <T : Any> ObservableEmitter<T>.done(value: T) {
        onNext(value)
        onComplete()
    }

    private fun reasonListener(emitter: ObservableEmitter<EasyCardReason>) = object : OnEasyCardReasonListener {
        override fun onSuccess(easyCardReason: EasyCardReason) = emitter.done(easyCardReason)
        override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
        override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
    }

    /** The user's registered easy-pay cards (an empty list when the SDK returns none). */
    fun getEasyPayCardList(): Observable<List<EasyCardInfoData>> = call { emitter ->
        ExternalCardInfo.getInstance().getEasyPayCardList(object : OnEasyCardInfoListListener {
            override fun onSuccess(easyCardInfoListData: EasyCardInfoListData) =
                emitter.done(easyCardInfoListData.easyCardList.orEmpty())
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun getEasyPayCards(): Observable<List<EasyCardInfoData>> = getEasyPayCardList()

    fun getEasyCardInfoList(): Observable<List<EasyCardInfoData>> = getEasyPayCardList()

    fun releaseEasyPayCard(ezpar: String): Observable<EasyCardReason> = call { emitter ->
        ExternalCardInfo.getInstance().releaseEasyPayCard(ezpar, reasonListener(emitter))
    }

    fun requestEasyPayCardRegister(reqData: EasyCardReqData): Observable<EasyCardReason> = call { emitter ->
        ExternalCardInfo.getInstance().registerEasyPayCard(reqData, reasonListener(emitter))
    }

    /** The card brand of a card number's leading digits (bin). */
    fun requestCardBrandInfo(bin: String): Observable<CardBrandInfoData> = call { emitter ->
        ExternalCardInfo.getInstance().getCardBrandInfo(bin, object : OnCardBrandInfoListener {
            override fun onSuccess(cardBrandInfoData: CardBrandInfoData) = emitter.done(cardBrandInfoData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }
}
