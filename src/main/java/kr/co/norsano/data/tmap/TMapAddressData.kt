/*
 * Serializable address record whose every field is a string defaulting to empty. Three fields
 * carry SerializedName so snake_case JSON keys map onto camelCase properties; the rest must match
 * their property names exactly.
 */
package kr.co.norsano.data.tmap

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so an instance can be built with no fields at all.
 */
data class TMapAddressData(

    /**
     * 지번주소 Key
     */
    val addressKey : String = "",

    /**
     * 도로명주소 Key
     */
    val roadAddressKey : String = "",

    /**
     * 시도
     */
    @SerializedName("city_do")
    val cityDo : String = "",

    /**
     * 구군
     */
    @SerializedName("gu_gun")
    val guGun : String = "",

    /**
     * 읍면
     */
    @SerializedName("eup_myun")
    val eupMyun : String = "",

    /**
     * 행정동
     */
    val adminDong : String = "",

    /**
     * 법정동
     */
    val legalDong : String = "",

    /**
     * 리
     */
    val ri : String = "",

    /**
     * 도로명
     */
    val roadName : String = "",

    /**
     * 건물본번
     */
    val buildingIndex : String = "",

    /**
     * 건물명
     */
    val buildingName : String = "",

    /**
     * 지번
     */
    val bunji : String = ""

) : Serializable
