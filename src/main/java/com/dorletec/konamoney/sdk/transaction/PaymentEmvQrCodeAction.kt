/*
 * Requests a payment EMV QR code for one card id from the KonaPrePay SDK when invoked;
 * PaymentEmvQrCodeListener converts the result into a PaymentQrCode for the emitter.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter
import app.point.model.PaymentQrCode

internal class PaymentEmvQrCodeAction(
    private val cardId: String,
    private val emit: ObservableEmitter<PaymentQrCode>,
) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getPaymentEmvQrCode(
            cardId,
            PaymentEmvQrCodeListener(
                emit =emit
            )

        )


    }
}
