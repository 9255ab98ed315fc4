package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnIncomeDeductionDataListener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

/**
 * [OnIncomeDeductionDataListener]가 호출하는 콜백 함수를 받아서 처리할 로직을 가지고 있는 클래스
 *
 * Success인 경우, [onSuccess] 함수가 호출되면서 [data] 매개 변수와 같이 호출되며, [data]는 [IncomeDeductionData] 형태다.
 *
 * Failure인 경우, [onFailure] 함수가 호출되면서 [errorCode] 매개 변수와 [errorMsg] 매개 변수가 같이 호출되며, 각각 에러 코드와, 에러 메시지다.
 */
class IncomDeductionInfoCallback(private val emitter: ObservableEmitter<Any>) : OnIncomeDeductionDataListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        // SDK errors become a ServiceException built from the original code and message, with
        // nothing emitted before it.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: IncomeDeductionData) {
        // The data object is forwarded as is and completion follows, giving one value per request.
        emitter.onNext(data)
        emitter.onComplete()
    }
}
