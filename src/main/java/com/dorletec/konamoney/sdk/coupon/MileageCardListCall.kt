/*
 * Fetches one page of mileage cards through the SDK and pushes it into an RxJava emitter. The list
 * and its paging info arrive as separate callback arguments. They are combined into one
 * PageInfoData, so subscribers receive a single object per request.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MileageCardData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.RewardCardListReqData
import com.dorletec.konaprepaysdk.presenter.coupon.OnMileageCardListListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 마일리지 카드 목록 조회
 */
internal class MileageCardListCall(
    private val reqData: RewardCardListReqData,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getMileageCardList(
            reqData,
            object : OnMileageCardListListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    // Failures become a ServiceException carrying the SDK's code and message, and
                    // are emitted only if the subscriber is still attached.
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(list: List<MileageCardData>, pageInfo: PageInfo) {
                    // The emitter is typed Any, so subscribers must cast the item to PageInfoData
                    // to read the list and pageInfo.
                    emitter.onNext(PageInfoData().apply {
                        this.data = list
                        this.pageInfo = pageInfo
                    })
                    // The stream completes after one page, so reading the next page needs a new
                    // call with different reqData.
                    emitter.onComplete()
                }
            }
        )
    }
}
