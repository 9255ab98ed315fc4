package com.dorletec.konamoney.screen.integrationpay.paybarcode

/** 결제 코드 표시 방식: 바코드, QR */
enum class PayCodeMode {
    BARCODE,
    QR
}
