package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingReqData

import io.reactivex.ObservableEmitter

/**
 * 통합 배송 정보를 요청하는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * @param reqData 통합배송조회 요청 데이터
 */
class IntegratedCardShippingAction(private val reqData: IntegratedCardShippingReqData, private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {

        // reqData is handed over unchanged. Each invoke issues a new request with a fresh callback
        // bound to this emitter.
        KonaPrePay.getInstance().cardService.getIntegratedCardShippingList(reqData, IntegratedCardShippingCallback(emitter))
    }
}
