/*
 * Carries one merchant record mapped from JSON names by Jackson: its location, distance, sales
 * flag, tag data and creative list. It is Java-serializable.
 */
package com.dorletec.konamoney.data.payable

import androidx.annotation.NonNull
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorletec.konamoney.data.jackson.item.BenefitMerchant
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import java.io.Serializable
import java.util.ArrayList

data class OldPayableMerchant(
    @JsonProperty("seq") @NonNull val seq: String = "",
    @JsonProperty("simpleNm") @NonNull val simpleNm: String = "",
    @JsonProperty("zipCd") @NonNull val zipCd: String = "",
    @JsonProperty("addr") @NonNull val addr: String = "",
    @JsonProperty("telephone") val telephone: String? = null,
    @JsonProperty("bizType") val bizType: String? = null,
    @JsonProperty("bizTypeNm") val bizTypeNm: String? = null,
    @JsonProperty("bizTypeDetail") val bizTypeDetail: String? = null,
    @JsonProperty("latitude") val latitude: Double? = null, // 위도
    @JsonProperty("longitude") val longitude: Double? = null, // 경도
    @JsonProperty("distance") val distance: Double? = null, // 거리
    @JsonProperty("isSalesCd") @NonNull val isSalesCd: Boolean = false,
    @JsonProperty("tagData") val tagData: BenefitMerchant? = null, // 제휴 태그
    @JsonProperty("tagDataList") val tagDataList: List<BenefitMerchant?>? = null, // 제휴 태그 리스트
    @JsonProperty("daData") val daData: List<DaCreativeInfo?>? = ArrayList()
) : Serializable
