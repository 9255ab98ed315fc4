package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay

import io.reactivex.ObservableEmitter

/**
 * 모바일결제 전용 카드 리스트 정보를 받아오는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * API 서버와의 통신 버전은 "v2"를 사용한다.
 */
class ExpandableCardListAction(private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {

        // The API version is always "v2". Results go to the emitter this action was built with.
        KonaPrePay.getInstance().cardService.getExpandableCardList(ExpandableCardListCallback(emitter))
    }
}
