package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnIntegratedCardShippingListener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

/**
 * [OnIntegratedCardShippingListener]가 호출하는 콜백 함수를 받아서 처리할 로직을 가지고 있는 클래스
 *
 * Success인 경우, [onSuccess] 함수가 호출되면서 [listData] 매개 변수와 같이 호출되며, [listData]는 [IntegratedCardShippingListData] 형태다.
 *
 * Failure인 경우, [onFailure] 함수가 호출되면서 [errorCode] 매개 변수와 [errorMsg] 매개 변수가 같이 호출되며, 각각 에러 코드와, 에러 메시지다.
 */
class IntegratedCardShippingCallback(private val emitter: ObservableEmitter<Any>) : OnIntegratedCardShippingListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        // An SDK failure is mapped to a ServiceException that keeps the original code and message.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(listData: IntegratedCardShippingListData) {
        // The whole list data object is emitted, not its entries, and then the stream completes.
        // Subscribers receive exactly one item.
        emitter.onNext(listData)
        emitter.onComplete()
    }
}
