/*
 * Makes the same request as PushEventListCall, but the caller supplies startDate and endDate
 * instead of the fixed three-month window. Both strings go to the SDK unchanged, so their format
 * must be what getPushEventList accepts.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class PushEventListRangeCall(
    private val page: Int,
    private val pageSize: Int,
    private val startDate: String,
    private val endDate: String,
    private val emit: ObservableEmitter<PageInfoData>,
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().account.getPushEventList(
            page,
            pageSize,
            startDate,
            endDate,
            PushEventListRangeCallback(emit),
        )
    }
}
