/*
 * Adds user and ASP ids; Gson writes userId as passengerId.
 */
package kr.co.norsano.data.mas.req

import com.google.gson.annotations.SerializedName

class CheckPayableRequest : CheckPayableReqData() {
    @SerializedName("passengerId")
    var userId: String = ""
    var aspId: String = ""
}
