package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay

import io.reactivex.ObservableEmitter

/**
 * 카드 고유 번호를 통해 카드 정보를 가져오는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * @param par 카드 고유 번호
 */
class PrepaidCardByParAction(private val par: String, private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {

        // par is forwarded unchanged. Each call builds a new callback around this emitter.
        KonaPrePay.getInstance().cardService.getPrePaidCardbyPar(par, PrepaidCardByParCallback(emitter))
    }
}
