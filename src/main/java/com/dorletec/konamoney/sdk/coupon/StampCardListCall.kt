/*
 * Fetches one page of stamp cards for the given reqData through the SDK and feeds it to an RxJava
 * emitter. The SDK returns the card list and the paging info as separate arguments. They are
 * merged into one PageInfoData, so subscribers see a single item per page.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.RewardCardListReqData
import com.dorletec.konaprepaysdk.model.data.StampCardData
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampCardListListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 스탬프 카드 목록 조회
 */
internal class StampCardListCall(
    private val reqData: RewardCardListReqData,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getStampCardList(
            reqData,
            object : OnStampCardListListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    // Errors are forwarded through tryOnError, which ignores them if the
                    // subscriber has already been disposed.
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(list: List<StampCardData>, pageInfo: PageInfo) {
                    // The item is typed Any on the emitter, and subscribers cast it to
                    // PageInfoData to reach the cards and pageInfo.
                    emitter.onNext(PageInfoData().apply {
                        this.data = list
                        this.pageInfo = pageInfo
                    })
                    // Only this one page is emitted before completion.
                    emitter.onComplete()
                }
            }
        )
    }
}
