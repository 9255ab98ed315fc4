package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay

import io.reactivex.ObservableEmitter

/**
 * 분실 등록 카드 리스트 정보를 받아오는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * @param par 카드 고유 번호
 * @param version API 서버와의 통신 버전
 */
class LostCardListAction(private val par: String, private val version: String, private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {

        // par and version are passed through as given. Unlike ExpandableCardListAction, the
        // version here is chosen by the caller.
        KonaPrePay.getInstance().cardService.getLostCardListFromHistory(par, version, LostCardListCallback(emitter))
    }
}
