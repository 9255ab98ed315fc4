/*
 * Serializable record of a past map search, holding either a typed search key or a chosen
 * merchant.
 */
package app.merchant.map

import com.dorletec.konamoney.data.Op2PayableMerchant
import java.io.Serializable

/**
 * 지도 검색 기록 Item Model
 */
data class MainOp2FenviRixHistoryData(
    val historyId: String,
    var historyKa: String,
    val searchKey: String = "",
    val merchantData: Op2PayableMerchant? = null,
) : Serializable {
    /**
     * A non-empty searchKey wins; otherwise it falls back to the merchant name, then to an empty
     * string.
     */
    val displayName: String
        get() = searchKey.ifEmpty { merchantData?.getMerchantNm() ?: "" }
}
