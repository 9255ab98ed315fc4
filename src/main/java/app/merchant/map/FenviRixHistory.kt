package app.merchant.map

import com.dorletec.konamoney.data.Op2PayableMerchant
import java.io.Serializable

/**
 * One entry of the merchant map's search history (stored as JSON in preferences): its id, the
 * ka it was searched in, the search text, and the merchant when a merchant was picked.
 */
data class FenviRixHistory(
    val historyId: String,
    val kaId: String,
    val searchKey: String = "",
    val merchant: Op2PayableMerchant? = null,
) : Serializable {

    val id: String
        get() = historyId

    val keyword: String
        get() = searchKey

    /** The search text; without one, the merchant's name; "" when both are absent. */
    val displayName: String
        get() = searchKey.ifEmpty { merchant?.getMerchantNm() ?: "" }
}
