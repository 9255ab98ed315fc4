package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData

import io.reactivex.ObservableEmitter

/**
 * 발급된 카드에 대한 상세 정보를 가져오는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * @param reqData 카드 상세 조회 요청 데이터
 */
class PrepaidCardDetailListV2Action(private val reqData: GetCardInfoReqData, private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {
        // Like PrepaidCardDetailListAction, this overwrites the caller's cardExtensionYNE with "E"
        // before sending the V2 request.
        reqData.cardExtensionYNE = "E"
        KonaPrePay.getInstance().cardService.getPrepaidCardDetailV2(reqData, PrepaidCardDetailListV2Callback(emitter))
    }
}
