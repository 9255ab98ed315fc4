package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnExpandableCardListListener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

/**
 * [OnExpandableCardListListener]가 호출하는 콜백 함수를 받아서 처리할 로직을 가지고 있는 클래스
 *
 * Success인 경우, [onSuccess] 함수가 호출되면서 [cardDataList] 매개 변수와 같이 호출되며, [cardDataList]는 List<[ExpandableCardData]> 형태다.
 *
 * Failure인 경우, [onFailure] 함수가 호출되면서 [errorCode] 매개 변수와 [errorMsg] 매개 변수가 같이 호출되며, 각각 에러 코드와, 에러 메시지다.
 */
class ExpandableCardListCallback(private val emitter: ObservableEmitter<Any>) : OnExpandableCardListListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        // A failure reaches the emitter as a ServiceException that carries the SDK's error code
        // and message unchanged. No value is emitted first.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(cardDataList: List<ExpandableCardData>) {
        // The list is emitted as one value, even when it is empty, and completion is signalled
        // only after that.
        emitter.onNext(cardDataList)
        emitter.onComplete()
    }
}
