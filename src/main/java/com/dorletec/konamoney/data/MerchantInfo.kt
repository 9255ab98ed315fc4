/*
 * Serializable merchant place details: address parts, discount name, coordinates, phone and zip
 * code, where every field may be null.
 */
package com.dorletec.konamoney.data

import java.io.Serializable

data class MerchantInfo(
    val addr: String?,
    val addr1: String?,
    val addr2: String?,
    val discountNm: String?,
    val latitude: Double?,
    val longitude: Double?,
    val placeNo: String?,
    val telNo: String?,
    val viewingPlayerNm: String?,
    val zipCd: String?
) : Serializable
