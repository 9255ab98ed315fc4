/*
 * Sends a caller-built PointLogsReqData to the same getTransactionLogFromOnline overload as
 * PointTxLogInquiryAction, with results routed through TransactionLogFromOnlineListener to the
 * emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData
import io.reactivex.ObservableEmitter

internal class TransactionLogFromOnlineAction(
    private val request: PointLogsReqData,
    private val emitter: ObservableEmitter<PageInfoData>
) : () -> Unit
{
    override fun invoke() {
        KonaPrePay.getInstance().point
            .getTransactionLogFromOnline(
                request,
                TransactionLogFromOnlineListener(
                    emitter
                )
            )
    }
}
