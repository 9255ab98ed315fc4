/*
 * Requests one page of push events covering a window from three months ago to today, and emits it
 * wrapped as PageInfoData through PushEventListCallback.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class PushEventListCall(
    private val page: Int,
    private val pageSize: Int,
    private val emit: ObservableEmitter<PageInfoData>,
) : () -> Unit {
    override fun invoke() {
        // Both dates are computed inside invoke, not at construction, so each invocation uses the
        // date current at that moment.
        val startDate = MoneyDateFormatter.getMonthsAgoYmd(3)
        val endDate = KonaDateUtil.getToday()

        KonaPrePay.getInstance().account.getPushEventList(
            page,
            pageSize,
            startDate,
            endDate,
            PushEventListCallback(emit),
        )
    }
}
