/*
 * Serializable payment code: expiry time plus EMV QR and bar code strings.
 */
package app.point.model

import java.io.Serializable

class PaymentQrCode: Serializable {
    var expiryTime: Long = 0L
    lateinit var emvQrCode: String
    lateinit var barCode: String

}
