/*
 * Holds one merchant's listing data as a Serializable value: identity, address, business type,
 * coordinates, distance, tags and ad creatives. Its only behaviour turns the optional distance
 * into a short label.
 */
package com.dorletec.konamoney.data.payable

import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat

data class PayableMerchant(
    val playerId: String = "",
    val simpleNm: String = "",
    val zipCd: String = "",

    val addr1: String = "",
    val telNo: String? = null,

    val bizType: String? = null,
    val bizTypeNm: String? = null,
    val bizTypeDetail: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Double? = null,

    val tagDataList: List<TagData>? = null,

    val konaMctId: String? = null,

    val daData: List<DaCreativeInfo>? = mutableListOf()
) : Serializable {
    // Distance in metres up to 1000, otherwise kilometres truncated to one decimal
    fun getDistanceText(): String? {
        // A null distance gives a null label.
        return distance?.let { distance ->
            if (distance <= 1000) {
                // Any value below 1, including zero or negative, shows as 1m; otherwise toInt
                // truncates, so 999.7 shows as 999m.
                if (distance < 1) {
                    "1m"
                } else {
                    "${distance.toInt()}m"
                }
            } else {
                // Kilometres keep at most one decimal, cut down rather than rounded, so 1234
                // becomes 1.234 and prints as 1.2km.
                val df = DecimalFormat(".#")
                df.roundingMode = RoundingMode.DOWN
                "${df.format(distance / 1000)}km"
            }
        }
    }
}
