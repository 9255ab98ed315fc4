/*
 * Gson fills this mutable record from keys that match the property names, and the pre-transaction
 * balance is an Int that defaults to 0.
 */
package com.dorletec.konamoney.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EzlChargeNfcData(
    @SerializedName("cshbCrdno") var cshbCrdno: String = "",    // 캐시비카드번호
    @SerializedName("chargMobTrNo") var chargMobTrNo: String = "",      // 충전거래번호
    @SerializedName("trBfBam") var trBfBam: Int = 0      // 거래전잔액
) : Serializable
