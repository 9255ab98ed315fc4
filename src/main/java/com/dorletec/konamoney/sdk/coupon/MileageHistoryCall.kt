/*
 * Fetches one page of mileage history for the policy described by reqData and emits it through an
 * RxJava emitter. The SDK hands back the entries and the paging info separately. They are packed
 * into one PageInfoData, so each invocation yields exactly one item or one error.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MileageHistoryData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.RewardHistoryReqData
import com.dorletec.konaprepaysdk.presenter.coupon.OnMileageHistoryListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 특정 마일리지 정책의 마일리지 이력 조회
 */
internal class MileageHistoryCall(
    private val reqData: RewardHistoryReqData,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getMileageHistoryOnPolicy(
            reqData,
            object : OnMileageHistoryListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    // The SDK error code and message are kept in the ServiceException, so
                    // subscribers can branch on the code.
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(
                    list: List<MileageHistoryData>,
                    pageInfo: PageInfo
                ) {
                    // Subscribers get Any and must cast to PageInfoData. The pageInfo field tells
                    // them whether more history pages exist.
                    emitter.onNext(PageInfoData().apply {
                        this.data = list
                        this.pageInfo = pageInfo
                    })
                    // Completion follows the single page, and other pages need a separate call.
                    emitter.onComplete()
                }
            }
        )
    }
}
