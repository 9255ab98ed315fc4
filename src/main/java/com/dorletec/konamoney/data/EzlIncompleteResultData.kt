/*
 * Carries the outcome of an unconfirmed transaction as three strings that default to empty.
 * @SerializedName fixes the JSON key that Gson uses for each field.
 */
package com.dorletec.konamoney.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EzlIncompleteResultData(
    @SerializedName("mobTrDvCd") var mobTrDvCd: String = "", // 모바일거래구분코드
    @SerializedName("uncfPorssRspMsg") var uncfPorssRspMsg: String = "", // 미확정처리응답메시지
    @SerializedName("uncfRsltCd") var uncfRsltCd: String = "" // 미확정결과코드
): Serializable
