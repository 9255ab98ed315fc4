package app.payment.qr

/** Java-style entry to the QR parser: QrCodeParser.parseQr(data) is data.parseQr(). */
object QrCodeParser {
    fun parseQr(data: String): Pair<QrCodeType, String?> = data.parseQr()
}
