/*
 * Describes one merchant entry with address, phone, business type, coordinates, distance and tags;
 * type marks the entry as a header, empty placeholder or ordinary item, defaulting to LIST.
 */
package com.dorletec.konamoney.data.payable

import com.dorletec.konamoney.data.jackson.item.TagData

import java.io.Serializable

data class SpecialBenefitMerchant(
    val type: ListType = ListType.LIST,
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
    val tagDataList: List<TagData>? = null
) : Serializable {
    /**
     * Lets header and empty rows share one merchant list with ordinary entries, told apart by
     * type.
     */
    enum class ListType {
        HEADER, EMPTY, LIST
    }
}
