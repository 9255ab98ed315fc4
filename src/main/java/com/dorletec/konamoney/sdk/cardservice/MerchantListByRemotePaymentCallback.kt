package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantByRemotePaymentData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.cardservice.OnMerchantListByRemotePaymentListener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

/**
 * [OnMerchantListByRemotePaymentListener]가 호출하는 콜백 함수를 받아서 처리할 로직을 가지고 있는 클래스
 *
 * Success인 경우, [onSuccess] 함수가 호출되면서 [list] 매개 변수와 [pageInfo] 매개 변수가 같이 호출되며, [list]는 List<[MerchantByRemotePaymentData]> 형태이며, [pageInfo]는 [PageInfo] 형태다.
 *
 * Failure인 경우, [onFailure] 함수가 호출되면서 [errorCode] 매개 변수와 [errorMsg] 매개 변수가 같이 호출되며, 각각 에러 코드와, 에러 메시지다.
 */
class MerchantListByRemotePaymentCallback(private val emitter: ObservableEmitter<Any>) : OnMerchantListByRemotePaymentListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        // A failure becomes a ServiceException holding the SDK's code and message, unchanged.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<MerchantByRemotePaymentData>, pageInfo: PageInfo) {
        // The list and its PageInfo are paired in one PageInfoData, so a subscriber gets the items
        // and the paging state together in a single emission.
        emitter.onNext(PageInfoData(list, pageInfo))
        emitter.onComplete()
    }
}
