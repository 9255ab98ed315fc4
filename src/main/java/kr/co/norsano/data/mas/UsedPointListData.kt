/*
 * Gson reads the usedPointList key into a list of point transactions.
 */
package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName

class UsedPointListData {
    @SerializedName("usedPointList")
    var usedPointList: MutableList<TransactionPointEntityData> = mutableListOf()
}
