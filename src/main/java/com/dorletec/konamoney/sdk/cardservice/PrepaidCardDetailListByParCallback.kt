package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDetailInfoListListener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

/**
 * [OnPrepaidCardDetailInfoListListener]가 호출하는 콜백 함수를 받아서 처리할 로직을 가지고 있는 클래스
 *
 * Success인 경우, [onSuccess] 함수가 호출되면서 [list] 매개 변수와 같이 호출되며, [list]는 List<[PrepaidCardDetailInfoData]> 형태다.
 *
 * Failure인 경우, [onFailure] 함수가 호출되면서 [errorCode] 매개 변수와 [errorMsg] 매개 변수가 같이 호출되며, 각각 에러 코드와, 에러 메시지다.
 */
class PrepaidCardDetailListByParCallback(private val emitter: ObservableEmitter<Any>) : OnPrepaidCardDetailInfoListListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<PrepaidCardDetailInfoData>) {
        // Only the first element is kept and any extra entries are dropped. An empty list yields a
        // default PrepaidCardDetailInfoData, so exactly one non-null value is emitted.
        emitter.onNext(if (list.isNotEmpty()) list[0] else PrepaidCardDetailInfoData())
        emitter.onComplete()
    }
}
