/*
 * Computes expected taxi fares for a trip by asking a routing engine for one route per requested
 * search option and collecting the results into a single map. searchRouteByOption first checks
 * connectivity and that start and end are more than 5 meters apart, then starts one coroutine per
 * option that writes a request file, runs the HTTP search, and records the response file path. The
 * coroutine whose entry completes the set parses every response, loads it into MzwMain, and reads
 * back route detail and fares. The two nullable maps are shared worker state, reset at the start
 * of each search, and the callback receives either a copy of the filled map or a SearchError.
 */
package kr.co.eldalor.mzwtaxifarelib

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import java.util.Calendar

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kr.co.eldalor.enginelib.mzw.MzwMain
import kr.co.eldalor.enginelib.mzw.Jaldavia.JaldaviaPosInfo
import kr.co.eldalor.enginelib.mzw.Jaldavia.JaldaviaRpRequest
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiRoute
import kr.co.eldalor.enginelib.mzw.hidden.Logger
import kr.co.eldalor.enginelib.mzw.konaitaxi.MzwSvrRouteConvertDorletecRoute
import kr.co.eldalor.exception.SearchError
import kr.co.eldalor.mzwtaxifarelib.beans.ExpectedFare
import kr.co.eldalor.mzwtaxifarelib.beans.ExpectedFareType
import kr.co.eldalor.mzwtaxifarelib.beans.Route
import kr.co.eldalor.util.HttpConnectionTask
import kr.co.eldalor.util.Result
import kr.co.eldalor.util.SystemUtil

class MzwTaxiFareWorker : MzwTaxiFareLogic {

    /**
     * Option to response file path, filled by the per-option coroutines under a lock on this
     * worker; once its size matches the number of requested options, the responses are processed.
     */
    var responses: HashMap<MzwTaxiFareModel.SearchOption, String?>? = null
    /**
     * Finished responses keyed by option; set to null when the engine fails to build route detail,
     * and each later option then reports a failure.
     */
    var map: HashMap<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>? = null

    /**
     * Returns true only when there is an active network whose capabilities list a Wi-Fi, cellular
     * or Ethernet transport; it does not test whether that network actually reaches the internet.
     */
    private fun checkForInternet(context: Context): Boolean {

        // get the connectivity manager service
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns a Network object corresponding to
        // the currently active default data network.
        val network = connectivityManager.activeNetwork ?: return false

        // Representation of the capabilities of an active network.
        val activeNetwork =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        return when {
            // Indicates this network uses a Wi-Fi transport,
            // or WiFi has network connectivity
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

            // Indicates this network uses a Cellular transport. or
            // Cellular has network connectivity
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

            // Indicates this network uses an Ethernet transport
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

            // else return false
            else -> false
        }
    }

    /**
     * Great-circle distance in meters by the spherical law of cosines, with latitude and longitude
     * in degrees; identical points return 0.0 before any trigonometry.
     */
    private fun geoDistance(fLat: Double, fLon: Double, tLat: Double, tLon: Double): Double {
        return if (fLat == tLat && fLon == tLon) {
            0.0
        } else {
            val theta = fLon - tLon
            var dist = sin(Math.toRadians(fLat)) * sin(Math.toRadians(tLat)) + cos(
                Math.toRadians(fLat)
            ) * cos(Math.toRadians(tLat)) * cos(Math.toRadians(theta))
            // Rounding can push the cosine slightly past 1 for nearby points, and acos of such a
            // value is NaN, so it is clamped first.
            dist = acos(dist.coerceIn(-1.0, 1.0))
            dist = Math.toDegrees(dist)
            // The arc in degrees becomes miles and then kilometers; for example 0.001 degree gives
            // 0.06909 miles, 0.11119 km and about 111.2 meters.
            val miles = dist * 69.09
            val kilometers = miles * 1.609344
            kilometers * 1000
        }
    }

    /**
     * Copies the route detail that MzwMain holds into a Route bean, so it gives the route last set
     * with MzwMain.SetRouteDetailData; any exception while reading or converting is printed and
     * yields null.
     */
    internal fun getRouteDetailData(): Route? {
        return try {
            val data = MzwMain.GetRouteDetailData()
            val vertexArrayData = arrayListOf<Route.VertexArrayData>()
            val distanceInfoArrayData = arrayListOf<Route.DistanceInfoArrayData>()
            val tollFareInfoData = arrayListOf<Route.TollFareInfoData>()
            val trafficInfoData = arrayListOf<Route.TrafficInfoData>()

            // The summary carries the whole-route totals: distance, time, toll fare and start and
            // end names.
            val dSumm = data.GetSummary()
            val summaryData = Route.SummaryData(
                dSumm.m_nTotalDistance,
                dSumm.m_nTotalTime,
                dSumm.m_nTollFare,
                dSumm.m_szStartName,
                dSumm.m_szEndName
            )

            for (dVertex in data.GetVertexArray()) {
                vertexArrayData.add(Route.VertexArrayData(dVertex.x, dVertex.y))
            }
            for (dDist in data.GetDistanceInfoArray()) {
                distanceInfoArrayData.add(
                    Route.DistanceInfoArrayData(
                        dDist.m_nSegmentIdx,
                        dDist.m_nDistance,
                        dDist.m_nTime,
                        dDist.m_nDistanceToGoal,
                        dDist.m_nDistanceToGoal
                    )
                )
            }
            for (dToll in data.GetTollFareInfoArray()) {
                tollFareInfoData.add(
                    Route.TollFareInfoData(
                        dToll.m_nVertexIndex,
                        dToll.m_nTollPriceInfo,
                        dToll.m_szInfoName
                    )
                )
            }
            // Engine congestion codes are mapped through TrafficCongestion.valueOf; a failure
            // there lands in the catch and the whole result becomes null.
            for (trafficInfo in data.GetTrafficInfoArray()) {
                trafficInfoData.add(
                    Route.TrafficInfoData(
                        trafficInfo.m_nStartVertexIndex,
                        trafficInfo.m_nEndVertexIndex,
                        MzwTaxiFareModel.TrafficCongestion.valueOf(trafficInfo.m_nCongestion),
                        trafficInfo.m_nSpeed
                    )
                )
            }

            Route(
                vertexArrayData,
                distanceInfoArrayData,
                tollFareInfoData,
                trafficInfoData,
                summaryData
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Asks the engine for fares of the given type for the route currently loaded into it; null
     * from the engine passes through as null, otherwise each engine entry becomes one ExpectedFare
     * holding its taxi type and fare.
     */
    internal fun getTaxiExpectedFare(expectedFareType: ExpectedFareType): List<ExpectedFare>? {
        val fares = arrayListOf<ExpectedFare>()
        val resultExpect = (MzwMain.GetTaxiExpectedFare(
            true,
            expectedFareType.type
        ) ?: return null)

        // map is used only for its side effect of filling fares; its returned list is discarded.
        resultExpect.map {
            fares.add(ExpectedFare(it.nTaxiType, it.nExpectedFare))
        }

        return fares
    }

    /**
     * Arguments are latitude (Y) then longitude (X) for each point. Points 5.0 meters apart or
     * closer are reported to the callback as closeDestinationError and give false, so the caller
     * must stop; otherwise nothing is sent and it returns true.
     */
    fun checkDistance(
        posY1: Double,
        posX1: Double,
        posY2: Double,
        posX2: Double,
        callback: (Result<Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>, Throwable>) -> Unit
    ): Boolean {
        if (geoDistance(posY1, posX1, posY2, posX2) <= 5.0) {
            callback(Result.Failure(SearchError.closeDestinationError))
            return false
        }

        return true
    }

    /**
     * Both pre-checks run on the caller's thread, so a network or distance failure reaches the
     * callback there; all later results come from background coroutines.
     */
    override fun searchRouteByOption(
        context: Context,
        request: MzwTaxiFareModel.SearchRequest,
        callback: (Result<Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>, Throwable>) -> Unit
    ) {
        Logger.d("Start searchRouteByOption $request")
        if (!checkForInternet(context)) {
            callback(Result.Failure(SearchError.deviceNetworkError))
            return
        }
        if (!checkDistance(request.startY, request.startX, request.endY, request.endX, callback))
            return

        // The shared maps are replaced with fresh ones inside the coroutine, so a previous
        // search's entries do not count toward this search's completion check.
        CoroutineScope(Dispatchers.Default).launch {
            this@MzwTaxiFareWorker.responses?.clear()
            this@MzwTaxiFareWorker.responses = hashMapOf()
            this@MzwTaxiFareWorker.map?.clear()
            this@MzwTaxiFareWorker.map = hashMapOf()

            // One coroutine per option runs concurrently; each builds its own request, and all of
            // them share MzwMain and this worker's maps.
            request.options.map { option ->
                GlobalScope.launch {
                    Logger.d("SearchRouteByOption Search Route Start $option")
                    // The header and body are handed to MzwMain before the HTTP call, so they must
                    // be set in this order within each option's coroutine.
                    val head = JaldaviaRpRequest()
                    head.mJaldaviaHeaderInfo.apply {
                        DeviceID = "DEVICE_ID_PLACEHOLDER"
                        DeviceNo = "01000000000"
                        mProtocolVersion = 0x013B
                        ClientType = 0x01
                        mServiceKey = 0x00
                        MapVersion = 0x00
                    }
                    MzwMain.SetJaldaviaRequestHead(head)
                    val body = JaldaviaRpRequest()
                    body.mJaldaviaBodyInfo.mCarKind =
                        request.carType.value.toByte()
                    body.mJaldaviaBodyInfo.mInTollID = 0
                    body.mJaldaviaBodyInfo.mHighPass =
                        request.hipass.value.toByte()
                    // The start position is passed as an array holding one point, with both counts
                    // given as 1.
                    body.mJaldaviaBodyInfo.SetStartPosInfo(
                        1,
                        1,
                        arrayOf(JaldaviaPosInfo().apply {
                            SetPos(
                                request.startX,
                                request.startY
                            )
                        })
                    )
                    body.mJaldaviaBodyInfo.SetEndPosInfo(JaldaviaPosInfo().apply {
                        SetPos(
                            request.endX,
                            request.endY
                        )
                    })
                    // The search option is converted into the engine's route-type code; the two
                    // other arguments are 0.
                    body.mJaldaviaBodyInfo.SetRPType(
                        SystemUtil.convertJaldaviaSchOption(option),
                        0,
                        0
                    )
                    // The request file name includes the option value, so options running at the
                    // same time write separate files.
                    MzwMain.SetJaldaviaRequestBody(
                        body,
                        "/tmp/JaldaviaRpRequest_${option.value}.bin"
                    )
                    // A true result lets processing continue; the response is then read from the
                    // file named after the same option value.
                    val connect = HttpConnectionTask().searchRoute(context, option)
                    // A failed connection adds no entry and is reported through the callback.
                    if (!connect) {
                        callback(Result.Failure(SearchError.receiveRouteDataError))
                        return@launch
                    }
                    if (connect) {
                        // Adding the entry and comparing sizes happen together under the lock, so
                        // only the coroutine that adds the last option goes on; with three
                        // options, the first two return and the third processes all three.
                        synchronized(this@MzwTaxiFareWorker) {
                            this@MzwTaxiFareWorker.responses?.put(
                                option,
                                "/tmp/JaldaviaRpResponse_${option.value}.bin"
                            )

                            // wait until every option has a response file
                            if (this@MzwTaxiFareWorker.responses == null || request.options.size != this@MzwTaxiFareWorker.responses?.size) {
                                return@launch
                            }
                        }

                        // The final coroutine processes each option's file in turn, outside the
                        // lock.
                        responses?.forEach { (option, res) ->

                            try {
                                if (res == null) {
                                    return@forEach
                                }

                                // The server route is parsed from the response file and converted
                                // into a taxi route before it is given to the engine.
                                val taxiRoute = MzwTaxiRoute()
                                val svrRoute =
                                    MzwMain.GetSvrRouteFromFile(res)

                                MzwSvrRouteConvertDorletecRoute.ConvertToTaxiRoute(
                                    taxiRoute,
                                    svrRoute
                                )

                                val calendar = Calendar.getInstance()

                                // Calendar.MONTH counts from 0, so 1 is added; January is passed
                                // as 1.
                                MzwMain.SetCurrentTime(
                                    calendar[Calendar.YEAR],
                                    calendar[Calendar.MONTH] + 1,
                                    calendar[Calendar.DATE],
                                    calendar[Calendar.HOUR_OF_DAY],
                                    calendar[Calendar.MINUTE],
                                    calendar[Calendar.SECOND]
                                )
                                // A result of 1 means the engine built the route detail; any other
                                // value clears the map and ends the whole search with a failure.
                                val routeDetailData = MzwMain.SetRouteDetailData(taxiRoute)
                                // 상세 경로 정보 생성 실패
                                if (routeDetailData != 1) {
                                    this@MzwTaxiFareWorker.map = null
                                    callback(Result.Failure(SearchError.receiveRouteDataError))
                                    return@launch
                                }

                                // Detail and fares are read from the engine state set just above,
                                // so they must follow SetRouteDetailData for the same option;
                                // fares are only asked for when the detail was read.
                                val detailRoute = getRouteDetailData()
                                val expectedFares =
                                    if (detailRoute != null) getTaxiExpectedFare(request.expectedFareType) else null
                                val responseMap = this@MzwTaxiFareWorker.map

                                // A missing detail, missing fares, or a map already cleared ends
                                // the search with a single failure, and later options are not
                                // processed.
                                if (detailRoute == null || expectedFares == null || responseMap == null) {
                                    callback(Result.Failure(SearchError.receiveRouteDataError))
                                    return@launch
                                }

                                // The engine's detail and fares are stored with the total distance
                                // and time taken from the server route's header.
                                responseMap[option] = MzwTaxiFareModel.SearchResponse(
                                    detailRoute,
                                    expectedFares,
                                    svrRoute.mHeaderInfo.mTotalDistance,
                                    svrRoute.mHeaderInfo.mTotalTime
                                )

                                // Success is reported only when every requested option has a
                                // response. A copy of the map is passed to the callback.
                                if (responseMap.size == request.options.size) {
                                    callback(Result.Success(HashMap(responseMap)))
                                    return@launch
                                }
                            } catch (e: java.lang.Exception) {
                                // An exception from parsing, converting or engine calls for any
                                // option reports a failure and stops processing of the remaining
                                // options.
                                e.printStackTrace()
                                callback(Result.Failure(SearchError.receiveRouteDataError))
                                return@launch
                            }
                        }
                    }
                }
            }
        }
    }
}
