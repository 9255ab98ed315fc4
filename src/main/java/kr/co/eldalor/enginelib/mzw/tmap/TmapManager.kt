/*
 * Requests a car route from a routing server and turns the JSON reply into a TmapRpResponse,
 * reporting status to a listener. get fills a TmapRpRequest from its arguments plus fixed options,
 * picks the base URL by area code and posts the request's query string. A reply with an "error"
 * object gives null after a request-error or response-error status. Otherwise the parsed response
 * is returned with its request attached.
 */
package kr.co.eldalor.enginelib.mzw.tmap

import kr.co.eldalor.mzwtaxifarelib.beans.AreaCode
import kr.co.eldalor.mzwtaxifarelib.beans.SearchRouteStatus
import kr.co.eldalor.mzwtaxifarelib.listener.OnSearchRouteListener
import kr.co.eldalor.util.HttpConnectionTask
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

class TmapManager {
    operator fun get(
        searchOption: Int, startPosX: Float, startPosY: Float, endPosX: Float, endPosY: Float, carType: Int,
        oilType: Int, hiPass: Int, areaCode: Int, onSearchRouteListener: OnSearchRouteListener
    ): TmapRpResponse? {
        // CONNECTING is reported before any work, so the listener sees it even when the request
        // later fails.
        onSearchRouteListener.searchRouteCallback(SearchRouteStatus.CONNECTING.value)
        val rpreq = TmapRpRequest()
        var requrl = ""
        rpreq.mStartX = startPosX
        rpreq.mStartY = startPosY
        rpreq.mEndX = endPosX
        rpreq.mEndY = endPosY
        rpreq.mSearchOption = searchOption
        rpreq.mCamOption = 7
        // Start and end positions are sent and returned as WGS84 geographic coordinates.
        rpreq.mReqCoordType = "WGS84GEO"
        rpreq.mResCoordType = "WGS84GEO"
        rpreq.mTollgateCarType = carType
        rpreq.mCarOilType = oilType
        rpreq.mHipassOption = hiPass
        rpreq.mLastTollgateId = 0
        // Incheon uses its own routing server, all other areas the default one
        requrl = if (areaCode == AreaCode.BUSAN.value) {
            "https://api.routing.example/"
        } else if (areaCode == AreaCode.INCHEON.value) {
            "https://23.api.routing.example/"
        } else {
            "https://api.routing.example/"
        }
        try {
            val urlstr: String = requrl + "rp/route/navi/client?" + rpreq.url
            val ht = HttpConnectionTask()
            val responseMsg: String = ht.post(urlstr, "application/json", "utf-8", onSearchRouteListener)
            val jsonParser: JSONParser = JSONParser()
            val parsed: Any = jsonParser.parse(responseMsg)
            // A reply whose top level is not a JSON object makes this cast throw, which ends in
            // the catch below.
            val res: JSONObject = parsed as JSONObject
            if (res.get("error") != null) {
                val errorObj: JSONObject = res.get("error") as JSONObject
                // If "id" is absent, toString on null gives "null", so the check below fails and a
                // response error is reported.
                val errorId: String = errorObj.get("id").toString() + ""
                // Only id "400" counts as a request error; any other id is a response error.
                if (errorId.equals("400")) {
                    onSearchRouteListener.searchRouteCallback(SearchRouteStatus.RP_REQUEST_ERROR.value)
                } else {
                    onSearchRouteListener.searchRouteCallback(SearchRouteStatus.RP_RESPONSE_ERROR.value)
                }
                return null
            }
            val result: TmapRpResponse = TmapRpResponse()
            result.parse(res)
            // The request is attached so callers can see the parameters that produced this route.
            result.mTmapRpRequest = rpreq
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            onSearchRouteListener.searchRouteCallback(SearchRouteStatus.RP_RESPONSE_ERROR.value)
        }
        return null
    }
}
