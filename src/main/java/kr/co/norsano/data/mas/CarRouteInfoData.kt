/*
 * Holds a route as a JSON string of points and turns it, on each read, into a list of
 * Route.VertexArrayData items.
 */
package kr.co.norsano.data.mas

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.Serializable

import kr.co.eldalor.mzwtaxifarelib.beans.Route

/**
 * 차량 경로 정보
 * @param naviRouteInfo 내비게이션 경로 정보 ( 포인트 값들의 문자열 )
 */
internal class CarRouteInfoData : Serializable {
    var naviRouteInfo: String? = null
    var callId: String = ""

    /**
     * 경로 데이터
     */
    val routeInfos: MutableList<Route.VertexArrayData>
        get() {
            // The list is built fresh on every read. Null or empty text gives an empty list;
            // otherwise Gson parses the JSON array and each VertexData's fX and fY become one
            // item, in order. Malformed JSON makes Gson throw.
            val list = mutableListOf<Route.VertexArrayData>()

            if (naviRouteInfo.isNullOrEmpty())
                return list  // 빈리스트 리턴

            naviRouteInfo?.let { curr ->
                val listType = object : TypeToken<List<VertexData>>() {}.type
                val gson = Gson()

                // 경로를 json 배열로 파싱
                val rst = gson.fromJson<Any>(curr, listType) as MutableList<VertexData>

                rst.forEach { rstCurr ->
                    val vertexArrayData = Route.VertexArrayData(rstCurr.fX, rstCurr.fY)
                    list.add(vertexArrayData)
                }
            }

            return list
        }
}
