package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingListData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPersonalDeliveryShippingListener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

/**
 * [OnPersonalDeliveryShippingListener]가 호출하는 콜백 함수를 받아서 처리할 로직을 가지고 있는 클래스
 *
 * Success인 경우, [onSuccess] 함수가 호출되면서 [list] 매개 변수와 [pageInfo] 매개 변수가 같이 호출되며, [list]는 [PersonalDeliveryShippingListData] 형태이며, [pageInfo]는 [PageInfo] 형태다.
 *
 * Failure인 경우, [onFailure] 함수가 호출되면서 [errorCode] 매개 변수와 [errorMsg] 매개 변수가 같이 호출되며, 각각 에러 코드와, 에러 메시지다.
 */
class PersonalDeliveryShippingListCallback(private val emitter: ObservableEmitter<Any>) : OnPersonalDeliveryShippingListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        // A failure maps to a ServiceException with the code and message unchanged.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: PersonalDeliveryShippingListData, pageInfo: PageInfo) {
        // Here list is a single PersonalDeliveryShippingListData rather than a List. It is wrapped
        // with PageInfo into one PageInfoData emission.
        emitter.onNext(PageInfoData(list, pageInfo))
        emitter.onComplete()
    }
}
