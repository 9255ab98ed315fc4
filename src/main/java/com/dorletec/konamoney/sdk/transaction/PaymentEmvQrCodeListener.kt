/*
 * Converts the SDK's QR and barcode generation callback into a single PaymentQrCode emission
 * followed by completion, or into a ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.presenter.transaction.OnQrAndBarCodeGenerateListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException
import app.point.model.PaymentQrCode

class PaymentEmvQrCodeListener(
    private val emit: ObservableEmitter<PaymentQrCode>,
) : OnQrAndBarCodeGenerateListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(
            ServiceException(errorCode, errorMsg)
        )
    }

    /**
     * The time-to-live value is stored unchanged as expiryTime; no clock arithmetic happens here,
     * so its unit is whatever the SDK supplies.
     */
    override fun onSuccess(barCode2: String, emvQrCode2: String, atcTimeToLive2: Long) {
        // the barcode is padded with "00"; the EMV QR payload is kept as the SDK made it
        val data = PaymentQrCode().apply {
            // For example, an SDK barcode of "1234" is emitted as "123400".
            this.barCode = barCode2 + "00"
            this.emvQrCode = emvQrCode2
            this.expiryTime = atcTimeToLive2

        }
        emit.onNext(
            data
        )
        emit.onComplete()


    }
}
