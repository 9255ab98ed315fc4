/*
 * Adapts the brand list callback to RxJava: success emits one PageInfoData and then completes, and
 * failure errors with a ServiceException built from the SDK's code and message.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.BrandInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/** 브랜드 목록 */
class BrandListListener(private val emit: ObservableEmitter<PageInfoData>) : OnBrandListListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<BrandInfoData>, pageInfo: PageInfo) {
        // The list and the page info are wrapped together, so a subscriber gets both in a single
        // onNext.
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()
    }
}
