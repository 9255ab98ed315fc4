/*
 * Holds one entry of a nearest-roads response parsed with Gson. Each JSON key comes from its
 * SerializedName annotation, so a property can be renamed without changing the key it reads.
 */
package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/**
 * Only original_index, location and geometry are typed non-null. Gson fills fields by reflection
 * and skips Kotlin's null checks, so a response that lacks those keys can still leave them null.
 */
data class NearestRoadsResult (

    @SerializedName("original_index")
    var original_index: Int,

    @SerializedName("location")
    var location: Location,

    @SerializedName("geometry")
    var geometry: Geometry,

    @SerializedName("road_name")
    var road_name: String?,

    @SerializedName("begin_region")
    var begin_region: String?,

    @SerializedName("end_region")
    var end_region: String?,

    @SerializedName("reallink_id_p")
    var reallink_id_p: Long?,

    @SerializedName("reallink_id_n")
    var reallink_id_n: Long?,

    @SerializedName("traffic_id_p")
    var traffic_id_p: Long?,

    @SerializedName("traffic_id_n")
    var traffic_id_n: Long?,

    @SerializedName("one_way")
    var one_way: Int?,

    @SerializedName("road_category")
    var road_category: Long?,

    @SerializedName("link_category")
    var link_category: Long?,

    @SerializedName("facil_name")
    var facil_name: String?,

    @SerializedName("facil_code")
    var facil_code: Long?,

    @SerializedName("lane_num")
    var lane_num: Long?,

    @SerializedName("max_speed")
    var max_speed: Long?,

    @SerializedName("min_speed")
    var min_speed: Long?,

    @SerializedName("road_code")
    var road_code: Long?,

    @SerializedName("walk_code")
    var walk_code: Long?,

    @SerializedName("compl_code")
    var compl_code: Long?,

    @SerializedName("envir_code")
    var envir_code: Long?

    )
