package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnLostCardListListener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

/**
 * [OnLostCardListListener]가 호출하는 콜백 함수를 받아서 처리할 로직을 가지고 있는 클래스
 *
 * Success인 경우, [onSuccess] 함수가 호출되면서 [cardData] 매개 변수와 같이 호출되며, [cardData]는 [LostCardListData] 형태다.
 *
 * Failure인 경우, [onFailure] 함수가 호출되면서 [errorCode] 매개 변수와 [errorMsg] 매개 변수가 같이 호출되며, 각각 에러 코드와, 에러 메시지다.
 */
class LostCardListCallback(private val emitter: ObservableEmitter<Any>) : OnLostCardListListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(cardData: LostCardListData?) {
        // A null result is replaced by an empty LostCardListData, so subscribers never receive
        // null and still get one value before completion.
        emitter.onNext(cardData ?: LostCardListData())
        emitter.onComplete()
    }
}
