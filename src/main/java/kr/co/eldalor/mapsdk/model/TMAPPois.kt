/*
 * Wraps the poi JSON array as a list of TMAPPoi entries that starts empty.
 */
package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

data class TMAPPois (
    @SerializedName("poi")
    var poi: ArrayList<TMAPPoi> = ArrayList()
)
