/*
 * Maps a JSON properties object that mixes totals (distance, time, fare, taxi fare) with per-item
 * details such as index, name, description, next road name and turn type.
 */
package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so any key the JSON omits stays null and callers
 * must null-check each value.
 */
data class TMAPProperties (
    @SerializedName("totalDistance")
    var totalDistance: Int? = null,
    @SerializedName("totalTime")
    var totalTime: Int? = null,
    @SerializedName("totalFare")
    var totalFare: Int? = null,
    @SerializedName("taxiFare")
    var taxiFare: Int? = null,
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("pointIndex")
    var pointIndex: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("nextRoadName")
    var nextRoadName: String? = null,
    @SerializedName("turnType")
    var turnType: Int? = null,
    @SerializedName("pointType")
    var pointType: String? = null
)
