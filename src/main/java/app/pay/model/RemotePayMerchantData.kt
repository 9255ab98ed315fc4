package app.pay.model

import java.io.Serializable

/**
 * 원격결제 가맹점 정보 모델
 */
data class RemotePayMerchantData(
    var merchantName: String = "",
    var merchantAddress: String = "",
    var merchantId: String = ""
) : Serializable
