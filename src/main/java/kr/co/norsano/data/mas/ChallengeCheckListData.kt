/*
 * Wraps a list of challenge check entries, which starts empty.
 */
package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ChallengeCheckListData : Serializable {

    /**
     * Gson reads and writes this list under the key challeningList, not under the property name.
     */
    @SerializedName("challeningList")
    var challengeCheckList: List<ChallengeCheckEntityData> = ArrayList()

}
