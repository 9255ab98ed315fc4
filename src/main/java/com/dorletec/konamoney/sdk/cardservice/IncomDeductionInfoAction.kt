package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardBasicModel

import io.reactivex.ObservableEmitter

/**
 * 소득공제 관련 정보를 받아오는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * @param cardData [CardBasicModel] 형태의 카드 정보 데이터
 */
class IncomDeductionInfoAction(private val cardData: CardBasicModel, private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {

        // cardData is passed to the SDK unmodified. Each invoke creates a new callback around the
        // same emitter.
        KonaPrePay.getInstance().cardService.getIncomDeductionInfo(cardData, IncomDeductionInfoCallback(emitter))
    }
}
