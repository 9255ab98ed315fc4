/*
 * Fetches one page of stamp history for the policy given in reqData and pushes it into an RxJava
 * emitter. The separate list and paging callback arguments are wrapped together in a PageInfoData.
 * Each invocation therefore produces one item followed by completion, or one ServiceException.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.RewardHistoryReqData
import com.dorletec.konaprepaysdk.model.data.StampHistoryData
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampHistoryListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 특정 스탬프 정책의 스탬프 이력 조회
 */
internal class StampHistoryCall(
    private val reqData: RewardHistoryReqData,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getStampHistoryOnPolicy(
            reqData,
            object : OnStampHistoryListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    // The SDK error code and message are preserved in the ServiceException for the
                    // subscriber to inspect.
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(list: List<StampHistoryData>, pageInfo: PageInfo) {
                    // The wrapper is filled after construction, and subscribers cast the Any item
                    // to PageInfoData.
                    emitter.onNext(PageInfoData().apply {
                        this.data = list
                        this.pageInfo = pageInfo
                    })
                    // The stream ends after this page, and later pages need a new call.
                    emitter.onComplete()
                }
            }
        )
    }
}
