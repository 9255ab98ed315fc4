package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData

import io.reactivex.ObservableEmitter

/**
 * 발급된 카드에 대한 상세 정보를 가져오는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * @param par 카드 고유 번호
 */
class PrepaidCardDetailListByParAction(private val par: String, private val inquiryType: CardInquiryType, private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {

        // A fresh request object is built here, so no caller object is mutated. The this@ labels
        // are needed because par and inquiryType would otherwise resolve to the request's own
        // fields.
        val reqData = GetCardInfoReqData().apply {
            this.par = this@PrepaidCardDetailListByParAction.par
            this.inquiryType = this@PrepaidCardDetailListByParAction.inquiryType
            cardExtensionYNE = "E"
        }
        KonaPrePay.getInstance().cardService.getPrepaidCardDetailList(reqData, PrepaidCardDetailListByParCallback(emitter))
    }
}
