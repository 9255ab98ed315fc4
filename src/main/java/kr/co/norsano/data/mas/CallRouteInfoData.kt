/*
 * Stores a call id and its route as a JSON string. getRouteInfos parses that string with Gson and
 * copies each point's fX and fY into a new VertexArrayData. When the string is null or empty, it
 * returns an empty list.
 */
package kr.co.norsano.data.mas

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import kr.co.eldalor.mzwtaxifarelib.beans.Route.VertexArrayData

// 운행 경로 정보
class CallRouteInfoData : Serializable {

    // 호출 아이디
    var callId = ""

    // 운행 경로 정보
    var naviRouteInfo: String? = null

    fun getRouteInfos(): MutableList<VertexArrayData> {

        var vertexList: MutableList<VertexArrayData> = mutableListOf()

        if (naviRouteInfo != null && naviRouteInfo!!.isNotEmpty()) {
            val type = object : TypeToken<List<VertexData>>() {}.type

            val dataList: List<VertexData> = Gson().fromJson(naviRouteInfo, type)
            for (data: VertexData in dataList) {
                vertexList.add(VertexArrayData(data.fX, data.fY))
            }
        }

        return vertexList
    }
}
