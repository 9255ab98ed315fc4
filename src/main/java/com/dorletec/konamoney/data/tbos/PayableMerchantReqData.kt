/*
 * Holds the parameters of a merchant search as one serializable data class. Only kaId must be
 * passed; every other field has a default, so paging starts at page 0 with 50 per page.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class PayableMerchantReqData(
    var kaId: String,
    var bizType: String = "",
    var locationNm: String = "",
    var pageNum: Int = 0,
    var pageSize: Int = 50,
    var searchKey: String = "",
    var siDoGunGuName: String = "",
    var payableLatLng: PayableLatLng? = null,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var tagIds: ArrayList<String> = arrayListOf(),
    var remoteTagId: String = "",
    var sortValues: ArrayList<String> = arrayListOf(),
    var konaMctIds: ArrayList<String> = arrayListOf(),
) : Serializable {
    /**
     * This separate nullable coordinate pair carries an isMyLocation flag. Its latitude and
     * longitude are apart from the outer ones, which default to 0.0 rather than null.
     */
    data class PayableLatLng(
        val isMyLocation: Boolean,
        val latitude: Double?,
        val longitude: Double?
    ): Serializable
}
