package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konamoney.data.MainOpPrepaidCardDetailData
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDetailInfoV2Listener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

/**
 * [OnPrepaidCardDetailInfoV2Listener]가 호출하는 콜백 함수를 받아서 처리할 로직을 가지고 있는 클래스
 *
 * Success인 경우, [onSuccess] 함수가 호출되면서 [list] 매개 변수와 같이 호출되며, [list]는 List<[PrepaidCardDetailInfoData]> 형태다.
 *
 * Failure인 경우, [onFailure] 함수가 호출되면서 [errorCode] 매개 변수와 [errorMsg] 매개 변수가 같이 호출되며, 각각 에러 코드와, 에러 메시지다.
 */
class PrepaidCardDetailListV2Callback(private val emitter: ObservableEmitter<Any>) : OnPrepaidCardDetailInfoV2Listener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<PrepaidCardDetailInfoData>, pointInfo: KonaPointSimpleInfo) {
        // The card list and point info are emitted together as one MainOpPrepaidCardDetailData, so
        // subscribers never see one without the other.
        emitter.onNext(MainOpPrepaidCardDetailData(list.toMutableList(), pointInfo))
        emitter.onComplete()
    }
}
