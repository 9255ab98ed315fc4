/*
 * Deferred action that runs when it is called. It requests delivery categories for kaId from the
 * KonaNetworkUtil singleton, passing isDeliveryCtr as given, and delivers the reply to emit
 * through DeliveryCategoryCallback. It makes the same request as CategoryListRequest with a
 * different callback.
 */
package com.dorletec.konamoney.sdk.delivery

import android.app.Activity
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import io.reactivex.ObservableEmitter

/**
 * Delivery Category (카테고리 정보) 조회 Request 실행 로직.
 * <p>
 * KonaNetworkUtil.getInstance().getDeliveryCategories() 호출.
 * 결과는 DeliveryCategoryCallback을 통해 Emitter로 전달.
 * </p>
 */
internal class DeliveryCategoryRequest(
    private val kaId: String,
    private val isDeliveryCtr: Boolean?,
    private val activity: Activity,
    private val emit: ObservableEmitter<DeliveryCategoryDataRoot.DeliveryCategoryRoot>
) : () -> Unit {

    override fun invoke() {
        val networkUtil = KonaNetworkUtil.getInstance()
        networkUtil.getDeliveryCategories(
            kaId,
            isDeliveryCtr,
            DeliveryCategoryCallback(
                activity,
                emit
            )
        )
    }
}
