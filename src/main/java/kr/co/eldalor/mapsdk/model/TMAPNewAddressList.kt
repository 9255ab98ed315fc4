/*
 * Wraps the newAddress JSON array as a list of address records that starts empty.
 */
package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

data class TMAPNewAddressList (
    @SerializedName("newAddress")
    var newAddress: ArrayList<TMAPNewAddress> = ArrayList()
)
