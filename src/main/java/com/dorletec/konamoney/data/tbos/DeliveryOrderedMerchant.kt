/*
 * Carries the display fields of one merchant in a delivery order as a Serializable data class
 * whose fields are all nullable.
 */
package com.dorletec.konamoney.data.tbos

import com.dorletec.konamoney.data.jackson.item.LogoImage

import java.io.Serializable

/**
 * All fields except logoImage are var, so they can change after construction; serializing needs a
 * serializable LogoImage whenever one is present.
 */
data class DeliveryOrderedMerchant(
    var lopPlaceId: String?,
    var mctPlayerId: String?,
    val logoImage: LogoImage?,
    var displayDiscountName: String?,
    var orderCtryName: String?,
    var orderCtry: String?,
    var viewingPlayerNm: String?,
    var printName: String?,
    var printMenuName: String?,
    var printMenuCount: Int?
): Serializable
