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

    override fun onSuccess(barCode2: String, emvQrCode2: String, atcTimeToLive2: Long) {
        // the padded barcode value is used for both the barcode and the QR payload
        val data = PaymentQrCode().apply {
            this.barCode = barCode2 + "00"
            // Must come after the barCode assignment so both fields hold the padded value. For
            // example, "1234" becomes "123400" in each.
            this.emvQrCode = this.barCode
            // The time to live is passed through without conversion.
            this.expiryTime = atcTimeToLive2

        }
        emit.onNext(
            data
        )
        emit.onComplete()


    }
}
