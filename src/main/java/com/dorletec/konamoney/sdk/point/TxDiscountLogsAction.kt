/*
 * Requests discount transaction logs with a caller-built TxDiscountLogsReqData and passes the page
 * of results to the emitter through a new TxDiscountLogsListener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsReqData
import io.reactivex.ObservableEmitter

internal class TxDiscountLogsAction(
    private val request: TxDiscountLogsReqData,
    private val emitter: ObservableEmitter<PageInfoData>
) : () -> Unit
{
    override fun invoke() {
        KonaPrePay.getInstance().point
            .getTxDiscountLogs(
                request,
                TxDiscountLogsListener(
                    emitter
                )
            )
    }
}
