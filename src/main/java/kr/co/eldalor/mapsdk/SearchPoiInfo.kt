/*
 * Runs a POI search through PlayMapRestfulService inside an IO-dispatcher context and hands the
 * outcome to completion as a TMAPSearchPoiResponse. The subscribe callback stores a converted
 * response only when status equals "success".
 */
package kr.co.eldalor.mapsdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse
import kr.co.eldalor.mapsdk.remote.playmap.PlayMapRestfulService

suspend fun MapSDK.searchPoiInfo(
    aSearchKeyword: String,
    location: String,
    inputType: String,
    rankBy: String,
    from: Int,
    size: Int,
    aCenterLon: Double?,
    aCenterLat: Double?,
    page: Int,
    completion: (TMAPSearchPoiResponse?) -> Unit
) {
    var _response: TMAPSearchPoiResponse? = null
    val context = CoroutineScope(Dispatchers.IO).coroutineContext
    withContext(context) {
        PlayMapRestfulService.api()
            .searchPoi(
                JALDAVIA_REST_API_KEY,
                aSearchKeyword,
                location,
                inputType,
                rankBy,
                from,
                size,
                null
            )
            .doOnError {
                it.printStackTrace()
            }.subscribe({ response ->
                if (response.status == "success") {
                    // aCenterLon, aCenterLat and page are used only by this conversion and are not
                    // sent in the request.
                    _response = convertJaldaviaToTMAPPoiResponse(response, aCenterLon, aCenterLat, size, page)
                }
            }, {
                it.printStackTrace()
            })
    }

    // Called after withContext returns with whatever _response holds at that point. It is null on
    // error, on a non-success status, or if nothing has been stored yet.
    completion(_response)
}
