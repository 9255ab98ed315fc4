package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/**
 * The report of a failed map-key authentication sent to the monitoring server (or saved to a file
 * when sending fails): platform, SDK version, device uuid, time, attempt count, error, device
 * model and OS version.
 */
data class AuthFailureModel(
    @SerializedName("os") val os: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("date") val date: String,
    @SerializedName("attempts") val attempts: String,
    @SerializedName("error") val error: String,
    @SerializedName("model") val model: String,
    @SerializedName("osVersion") val osVersion: String
)
