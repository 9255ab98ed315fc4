/*
 * Classifies a scanned QR string by trying it first as an EMV merchant code, then as
 * online-payment JSON, and treating anything else as unknown. Each step runs inside runCatching,
 * so a parse error becomes UNKNOWN or false and is never thrown.
 */
package app.payment.qr

import com.google.gson.Gson
import com.dorletec.konamoney.data.OnlineQrData
import com.konasl.emv.merchant.qr.code.MerchantQrCode
import app.payment.qr.QrCodeType

fun String.parseQr(): Pair<QrCodeType, String?> {
    return runCatching {
        when {
            isMerchantQr() -> {
                QrCodeType.EMV_QR to ""
            }
            else -> {
                val result = parseOnlineQr()
                // The code counts as an online-payment QR only when both version and referenceId
                // are non-empty.
                if (result.first) {
                    QrCodeType.ONLINE_PAY_QR to result.second
                } else {
                    QrCodeType.UNKNOWN to ""
                }
            }
        }
    }.getOrDefault(QrCodeType.UNKNOWN to "")
}

fun String.isMerchantQr(): Boolean {
    return runCatching {
        MerchantQrCode.Parser().parse(this).let {
            // Reading a missing element throws, which marks the code as not a merchant QR
            val merchantName = it.getDataElement("MERCHANT_NAME")
            it.getDataElement("DBBL_MERCHANT_ACCOUNT_INFORMATION.MERCHANT_ID").value
            merchantName.value
        }
        true
    }.getOrDefault(false)
}

fun String.parseOnlineQr(): Pair<Boolean, String?> {
    return runCatching {
        // Malformed JSON throws here and falls back to false.
        val data: OnlineQrData = Gson().fromJson(this, OnlineQrData::class.java)
        (!data.version.isNullOrEmpty() && !data.referenceId.isNullOrEmpty()) to data.referenceId
    }.getOrDefault(false to "")
}
