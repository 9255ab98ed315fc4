/*
 * Wraps the list of driving preference options.
 */
package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class PreferenceDrivingListData : Serializable {
    /**
     * Gson fills this from the JSON key preferenceDrivings; it is an empty list if the key is
     * absent.
     */
    @SerializedName("preferenceDrivings")
    var preferenceDrivingListData: List<PreferenceDrivingData> = ArrayList()
}
