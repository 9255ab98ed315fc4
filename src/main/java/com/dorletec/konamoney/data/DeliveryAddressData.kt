/*
 * Holds one delivery address as text fields, map coordinates and region code and name fields, each
 * defaulting to empty, false or zero.
 */
package com.dorletec.konamoney.data

import java.io.Serializable

/**
 * Every property is a String, Boolean or Double, so the whole object can go through Java
 * serialization.
 */
data class DeliveryAddressData(
        var address: String = "",
        var jibunAddress: String = "",
        var detailAddress: String = "",
        var jibun: Boolean = false,
        var zipcode: String = "",
        var emdNm: String = "",
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var lawAdmCode: String = "",
        var lawAdmName: String = "",
        var lawAdmName4: String = "",
        var hangAdmCode: String = "",
        var hangAdmName: String = "",
        var hangAdmName4: String = ""
) : Serializable
