/*
 * Deferred action that runs when it is called. It asks the KonaNetworkUtil singleton for delivery
 * categories for kaId, passing isDeliveryCtr through as given (null included), and routes the
 * reply to emit via CategoryListCallback.
 */
package com.dorletec.konamoney.sdk.delivery

import android.app.Activity
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import io.reactivex.ObservableEmitter

/**
 * Request to get delivery category list.
 */
internal class CategoryListRequest(
    private val kaId: String,
    private val isDeliveryCtr: Boolean?,
    private val activity: Activity,
    private val emit: ObservableEmitter<DeliveryCategoryDataRoot.DeliveryCategoryRoot>
) : () -> Unit {

    override fun invoke() {
        val networkUtil = KonaNetworkUtil.getInstance()
        networkUtil.getDeliveryCategories(kaId, isDeliveryCtr, CategoryListCallback(activity, emit))
    }
}
