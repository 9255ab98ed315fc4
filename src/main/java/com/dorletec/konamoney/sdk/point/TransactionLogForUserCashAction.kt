/*
 * Queries one page of online transaction logs using only a page number and date range, handing the
 * result to TransactionLogForUserCashListener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class TransactionLogForUserCashAction(
    private val page: Int,
    private val startDate: String,
    private val endDate: String,
    private val emitter: ObservableEmitter<PageInfoData>
) : () -> Unit
{
    override fun invoke() {
        // This overload receives no par, point type or policy, and the values 20 and "DESC" are
        // fixed, so callers can set only page and dates.
        KonaPrePay.getInstance().point.getTransactionLogFromOnline(
            page,
            20,
            startDate,
            endDate,
            "DESC",
            TransactionLogForUserCashListener(
                emitter
            )
        )
    }
}
