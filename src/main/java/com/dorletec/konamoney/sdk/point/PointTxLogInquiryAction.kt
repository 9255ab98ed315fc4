/*
 * Runs an online point transaction-log query with a caller-built PointLogsReqData and feeds the
 * resulting page to the emitter through PointTxLogInquiryListener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData
import io.reactivex.ObservableEmitter

internal class PointTxLogInquiryAction(
    private val request: PointLogsReqData,
    private val emitter: ObservableEmitter<PageInfoData>
) : () -> Unit
{
    override fun invoke() {
        KonaPrePay.getInstance().point
            .getTransactionLogFromOnline(
                request,
                PointTxLogInquiryListener(
                    emitter
                )
            )
    }
}
