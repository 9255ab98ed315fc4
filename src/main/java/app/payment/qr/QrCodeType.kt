package app.payment.qr

/** 읽은 QR의 종류: EMV 결제 QR, 온라인 결제 QR, 알 수 없음 */
enum class QrCodeType {
    EMV_QR,
    ONLINE_PAY_QR,
    UNKNOWN
}
