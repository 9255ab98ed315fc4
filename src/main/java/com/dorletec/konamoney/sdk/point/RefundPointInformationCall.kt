/*
 * Invoking the instance sends the refund request data to the KonaPrePay point object. A
 * RefundPointInformationRelay receives the reply and passes the RefundPointListData, or a
 * ServiceException, on to the emitter's subscriber.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RefundPointListData
import com.dorletec.konaprepaysdk.model.data.RefundPointReqData
import io.reactivex.ObservableEmitter

internal class RefundPointInformationCall(
    private val reqData: RefundPointReqData,
    private val emit: ObservableEmitter<RefundPointListData>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay
            .getInstance()
            .point
            .getRefundPointInformation(
                reqData,
                RefundPointInformationRelay(emit)
            )
    }
}
