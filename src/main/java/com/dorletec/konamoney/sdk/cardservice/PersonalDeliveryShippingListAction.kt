package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingReqData

import io.reactivex.ObservableEmitter

/**
 * 개인정보를 통한 배송 리스트 정보를 받아오는 SDK 모듈 함수를 사용하는 로직 클래스
 *
 * @param reqData 개인정보를 통한 배송 리스트 정보 요청값 모델 [PersonalDeliveryShippingReqData]
 * @param page 페이지 정보
 * @param pageSize 한 번에 출력할 목록의 개수
 */
class PersonalDeliveryShippingListAction(private val reqData: PersonalDeliveryShippingReqData, private val page: Int, private val pageSize: Int, private val emitter: ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {

        // page and pageSize are forwarded without any checks, so whatever the caller supplies
        // reaches the SDK. reqData is passed unchanged as well.
        KonaPrePay.getInstance().cardService.getPersonalDeliveryShippingList(reqData, page, pageSize, PersonalDeliveryShippingListCallback(emitter))
    }
}
