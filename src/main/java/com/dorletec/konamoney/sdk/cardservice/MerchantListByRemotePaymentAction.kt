package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MerchantListByRemotePaymentReqData

import io.reactivex.ObservableEmitter

/**
 * 원격결제 가맹점 리스트 정보를 받아오는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * 첫 페이지(0)부터 10개씩 요청한다.
 *
 * @param reqData [MerchantListByRemotePaymentReqData] 형태의 원격결제 가맹점 리스트 정보 요청값 모델
 */
class MerchantListByRemotePaymentAction(private val reqData: MerchantListByRemotePaymentReqData, private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {

        // Page and size are fixed at page 0 with 10 items, so this action only ever requests the
        // first ten merchants.
        KonaPrePay.getInstance().cardService.getMerchantListByRemotePayment(reqData, 0, 10, MerchantListByRemotePaymentCallback(emitter))
    }
}
