/*
 * Holds one serializable merchant record made entirely of nullable fields, and derives display
 * values from it. The name and address getters prefer values from merchantIntroInfo and fall back
 * to the top-level fields. Every getter returns an empty string rather than null.
 */
package com.dorletec.konamoney.data

import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.data.jackson.item.TagData
import java.io.Serializable

data class Op2PayableMerchant(
    var setKa: String? = null,
    val addr1: String? = null,
    val addr2: String? = null,
    val channel: String? = null,
    val distance: Double? = null,
    val eupMyunDongNm: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val playerId: String? = null,
    val salesCd: String? = null,
    val seq: String? = null,
    val siDoGunGuName: String? = null,
    val siGunGuNm: String? = null,
    val simpleNm: String? = null,
    val telNo: String? = null,
    val zipCd: String? = null,
    val tagDataList: ArrayList<TagData>? = null,
    val mctBizInfo: BizInfo? = null,
    val merchantIntroInfo: MerchantInfo? = null,
    val discountNm: String? = null,
    val merchantIntroductionInfoYn: String? = null,
    val mileageYn: String? = null,
    val stampYn: String? = null,
    val sortValues: ArrayList<String>? = null,
    var merchantExtraData: LocalDetailDataRoot? = null,
    var merchantExtraDataImgList: ArrayList<MerchantImageItem>? = null,
    var konaMctId: String? = null
): Serializable {
    fun getId(): String {
        // Joins the two parts with no separator, and a null part adds nothing; e.g. playerId "P1"
        // with a null placeNo gives "P1", and both null gives an empty string.
        return "${playerId ?: ""}${merchantIntroInfo?.placeNo ?: ""}"
    }

    fun getMerchantNm(): String {
        var name = merchantIntroInfo?.viewingPlayerNm ?: ""
        // Falls back to simpleNm when viewingPlayerNm is null or empty.
        if(name.isEmpty()) {
            name = simpleNm ?: ""
        }
        return name
    }

    fun getAddr(): String {
        val addr1 = merchantIntroInfo?.addr1 ?: ""
        val addr2 = merchantIntroInfo?.addr2 ?: ""
        // trim drops the joining space when either part is empty, so an empty result means both
        // intro parts were empty; e.g. "A" and null gives "A".
        var addr = "$addr1 $addr2".trim()
        if(addr.isEmpty()) {
            // These locals shadow the properties, so this. is needed to read the top-level addr1
            // and addr2.
            val addr1 = this.addr1 ?: ""
            val addr2 = this.addr2 ?: ""
            addr = "$addr1 $addr2".trim()
        }
        return addr
    }
}
