/*
 * Queries one page of online transaction logs of the CARD point type for a given par and policy,
 * delivering it to the emitter as a PageInfoData through TransactionLogForCardPointListener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.KonaPointType
import io.reactivex.ObservableEmitter

internal class TransactionLogForCardPointAction(
    private val par: String,
    private val policyId: String,
    private val page: Int,
    private val startDate: String,
    private val endDate: String,
    private val emitter: ObservableEmitter<PageInfoData>
) : () -> Unit
{
    override fun invoke() {
        // Only par, policyId, page and the date range come from the caller; the point type is
        // always CARD, and the arguments 1000 and "DESC" are fixed for every call.
        KonaPrePay.getInstance().point
            .getTransactionLogFromOnline(
                par,
                KonaPointType.CARD,
                policyId,
                page,
                1000,
                startDate,
                endDate,
                "DESC",
                TransactionLogForCardPointListener(
                    emitter
                )
            )
    }
}
