/*
 * Serializable, mutable parameters for a paged merchant query; only aspId and kaId are required,
 * and every other field defaults to empty, zero or 50.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * Latitude and longitude are nullable but default to 0.0 rather than null.
 */
data class BenefitMerchantReqData(
    var aspId: String,
    var kaId: String,
    var locationNm: String = "",
    var pageNum: Int = 0,
    var pageSize: Int = 50,

    var searchKey: String = "",
    var siDoGunGuName: String = "",
    var categoryCode: String = "",

    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,

    var tagIds: ArrayList<String> = arrayListOf(),
    var sortValues: ArrayList<String> = arrayListOf(),
    var benefitsType: ArrayList<String> = arrayListOf(),
    var notIncludePersIds: ArrayList<Any> = arrayListOf()
) : Serializable
