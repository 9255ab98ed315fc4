package app.ezl

import java.io.Serializable

/**
 * The fee is kept as text, defaulting to "0", so parse it before arithmetic.
 */
data class EzlChargeFeeInfo(
    // 가맹점 번호
    var mchtNo: String = "",
    // 수수료 금액
    var chargeFeeAmt: String = "0"
) : Serializable
