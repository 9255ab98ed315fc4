/*
 * These are extension functions on MzwTaxiFare that copy route data between the engine's
 * MzwTaxiRoute types and the library's Route beans, and that start a route search. SearchRoute
 * rejects endpoints less than 5 m apart. Otherwise it fetches a Tmap route on an IO coroutine and
 * converts it from Tmap to MzwSvrRoute to MzwTaxiRoute. It then sets the engine's current time and
 * passes the route to MzwMain.SetRouteDetailData. GetRouteDetailData reads the engine's route back
 * into beans, and SetRouteDetailData copies beans into the engine. MzwMain holds the shared state,
 * and both setting paths set its time before the route.
 */
package kr.co.eldalor.mzwtaxifarelib

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kr.co.eldalor.enginelib.mzw.MzwMain
import kr.co.eldalor.enginelib.mzw.data.MzwDistanceInfo
import kr.co.eldalor.enginelib.mzw.data.MzwDistanceInfoArray
import kr.co.eldalor.enginelib.mzw.data.MzwSummary
import kr.co.eldalor.enginelib.mzw.data.MzwSvrRoute
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiRoute
import kr.co.eldalor.enginelib.mzw.data.MzwTollFareInfo
import kr.co.eldalor.enginelib.mzw.data.MzwTollFareInfoArray
import kr.co.eldalor.enginelib.mzw.data.MzwTrafficInfo
import kr.co.eldalor.enginelib.mzw.data.MzwTrafficInfoArray
import kr.co.eldalor.enginelib.mzw.data.MzwVertexDbl
import kr.co.eldalor.enginelib.mzw.data.MzwVertexDblVct
import kr.co.eldalor.enginelib.mzw.konaitaxi.MzwSvrRouteConvertDorletecRoute
import kr.co.eldalor.enginelib.mzw.tmap.TmapManager
import kr.co.eldalor.enginelib.mzw.tmap.TmapRpConvertMzw
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFareModel.TrafficCongestion
import kr.co.eldalor.mzwtaxifarelib.beans.Route
import kr.co.eldalor.mzwtaxifarelib.beans.Route.DistanceInfoArrayData
import kr.co.eldalor.mzwtaxifarelib.beans.Route.SummaryData
import kr.co.eldalor.mzwtaxifarelib.beans.Route.TollFareInfoData
import kr.co.eldalor.mzwtaxifarelib.beans.Route.TrafficInfoData
import kr.co.eldalor.mzwtaxifarelib.beans.Route.VertexArrayData
import kr.co.eldalor.mzwtaxifarelib.beans.SearchRouteStatus
import kr.co.eldalor.mzwtaxifarelib.listener.OnSearchRouteListener

/**
 * Returns null if any step throws, after printing the stack trace. Otherwise it returns a Route
 * built from the vertex, distance, toll and traffic lists and the summary, in that constructor
 * order.
 */
fun MzwTaxiFare.GetRouteDetailData(): Route? {
    var route: Route? = null

    try {
        // 기존 코드 호출
        val mzwRoute: MzwTaxiRoute = MzwMain.GetRouteDetailData()

        // 새로운 객체로 복사
        val oVertexArrayData: ArrayList<VertexArrayData> = ArrayList()
        val oDistanceInfoArrayData: ArrayList<DistanceInfoArrayData> = ArrayList()
        val oTollFareInfoData: ArrayList<TollFareInfoData> = ArrayList()
        val oTrafficInfoData: ArrayList<TrafficInfoData> = ArrayList()

        // MzwSummary
        val oSummaryData = mzwRoute.GetSummary().let {
            SummaryData(
                it.m_nTotalDistance,
                it.m_nTotalTime,
                it.m_nTollFare,
                it.m_szStartName,
                it.m_szEndName,
            )
        }

        // MzwVertexDblVct
        for (i in mzwRoute.GetVertexArray()) {
            val data = VertexArrayData(
                i.x,
                i.y,
            )
            oVertexArrayData.add(data)
        }

        // MzwDistanceInfoArray
        for (i in mzwRoute.GetDistanceInfoArray()) {
            val data = DistanceInfoArrayData(
                i.m_nSegmentIdx,
                i.m_nDistance,
                i.m_nTime,
                i.m_nDistanceToGoal,
                i.m_nTimeToGoal,
            )
            oDistanceInfoArrayData.add(data)
        }


        // MzwTollFareInfo
        for (i in mzwRoute.GetTollFareInfoArray()) {
            val data = TollFareInfoData(
                i.m_nVertexIndex,
                i.m_nTollPriceInfo,
                i.m_szInfoName,
            )
            oTollFareInfoData.add(data)
        }

        // MzwTrafficInfo
        for (i in mzwRoute.GetTrafficInfoArray()) {
            // The engine's integer congestion code goes through TrafficCongestion.valueOf. The
            // reverse copy in SetRouteDetailData writes the enum's ordinal instead, so a round
            // trip keeps the code only where it equals that ordinal.
            val data = TrafficInfoData(
                i.m_nStartVertexIndex,
                i.m_nEndVertexIndex,
                TrafficCongestion.valueOf(i.m_nCongestion),
                i.m_nSpeed,
            )
            oTrafficInfoData.add(data)
        }

        route = Route(
            oVertexArrayData,
            oDistanceInfoArrayData,
            oTollFareInfoData,
            oTrafficInfoData,
            oSummaryData,
        )

    } catch (e: Exception) {
        // The exception is swallowed here, so callers see only the null result.
        e.printStackTrace()
    }
    return route
}

fun MzwTaxiFare.SearchRoute(
    nSearchOption: Int, fStartPosX: Float,
    fStartPosY: Float, fEndPosX: Float, fEndPosY: Float, szDstName: String, nCarType: Int,
    nOilType: Int, nHighpass: Int, areaCode: Int,
    onSearchRouteListener: OnSearchRouteListener
) {

    // X is passed as longitude and Y as latitude, matching geoDistance's (lat, lng) parameter
    // order.
    val straightDistance = geoDistance(
        fStartPosY.toDouble(),
        fStartPosX.toDouble(),
        fEndPosY.toDouble(),
        fEndPosX.toDouble()
    )

    // geoDistance returns meters, so the threshold is 5 m. For example, endpoints 0.00003 degrees
    // of latitude apart measure about 3.3 m and get DESTINATION_CLOSE_ERROR without any request.
    if (straightDistance < 5.0) {
        onSearchRouteListener.searchRouteCallback(SearchRouteStatus.DESTINATION_CLOSE_ERROR.value)
        return
    }

    // This route is created outside the coroutine and filled in place by ConvertToMzw before it is
    // converted again.
    val oSvrRoute = MzwSvrRoute()

    // SearchRoute returns at once. The await below only suspends this Main coroutine, so the
    // listener callback inside runs on an IO thread.
    CoroutineScope(Dispatchers.Main).launch {

        val job = CoroutineScope(Dispatchers.IO).async {

            // TMAP GET API 호출
            val tmapManager = TmapManager()

            // When get returns null, this function skips the conversion and reports nothing
            // through the listener.
            tmapManager
                .get(
                    nSearchOption,
                    fStartPosX,
                    fStartPosY,
                    fEndPosX,
                    fEndPosY,
                    nCarType,
                    nOilType,
                    nHighpass,
                    areaCode,
                    onSearchRouteListener
                )?.let {

                    // TMAP 응답 데이터 => MzwSvrRoute 변환
                    TmapRpConvertMzw.ConvertToMzw(oSvrRoute, it)

                    // MzwSvrRoute => MzwTaxiRoute 변환
                    val oTaxiRoute = MzwTaxiRoute()
                    MzwSvrRouteConvertDorletecRoute.ConvertToTaxiRoute(
                        oTaxiRoute,
                        oSvrRoute
                    )

                    // 현재 시스템 타임
                    val oCalendar = Calendar.getInstance()

                    // Calendar.MONTH counts from zero, so one is added. For example, March reads
                    // as 2 and is sent as 3.
                    MzwMain.SetCurrentTime(
                        oCalendar[Calendar.YEAR],
                        oCalendar[Calendar.MONTH] + 1,
                        oCalendar[Calendar.DAY_OF_MONTH],
                        oCalendar[Calendar.HOUR_OF_DAY],
                        oCalendar[Calendar.MINUTE],
                        oCalendar[Calendar.SECOND]
                    )

                    // SDK 경로정보 설정
                    val status = MzwMain.SetRouteDetailData(oTaxiRoute)
                    // Only status 1 produces a callback here; any other value is silent.
                    if (status == 1) {
                        onSearchRouteListener.searchRouteCallback(SearchRouteStatus.COMPLETE.value)
                    }
                }
        }
        job.await()
    }
}

/**
 * This is the reverse of GetRouteDetailData. It copies each bean list into engine arrays, sets the
 * engine's current time and returns the engine's status for the route.
 */
private fun MzwTaxiFare.SetRouteDetailData(routeData: Route): Int {
    val mzwTaxiRoute = MzwTaxiRoute()

    val mzwVertexDblVct = MzwVertexDblVct()

    for (i in routeData.VertexArray) {
        val mzwVertecDbl = MzwVertexDbl()
        mzwVertecDbl.x = i.dX
        mzwVertecDbl.y = i.dY
        mzwVertexDblVct.add(mzwVertecDbl)
    }

    val mzwDistanceInfoArray = MzwDistanceInfoArray()
    for (i in routeData.DistanceInfoArray) {
        val distanceInfo = MzwDistanceInfo()
        distanceInfo.m_nSegmentIdx = i.nSegmentIdx
        distanceInfo.m_nDistance = i.nDistance
        distanceInfo.m_nTime = i.nTime
        distanceInfo.m_nDistanceToGoal = i.nDistanceToGoal
        distanceInfo.m_nTimeToGoal = i.nTimeToGoal
        mzwDistanceInfoArray.add(distanceInfo)
    }

    val mzwTollFareInfoArray = MzwTollFareInfoArray()
    for (i in routeData.TollFareInfoArray) {
        val tollFareInfo = MzwTollFareInfo()
        tollFareInfo.m_nVertexIndex = i.nVertexIndex
        tollFareInfo.m_nTollPriceInfo = i.nTollPriceInfo
        tollFareInfo.m_szInfoName = i.szInfoName
        mzwTollFareInfoArray.add(tollFareInfo)
    }

    // built but never attached to the route
    val mzwTrafficInfoArray = MzwTrafficInfoArray()
    for (i in routeData.TrafficInfoArray) {
        val trafficInfo = MzwTrafficInfo()
        trafficInfo.m_nStartVertexIndex = i.nStartVertexIndex
        trafficInfo.m_nEndVertexIndex = i.nEndVertexIndex
        // A null nCongestion throws here, and nothing in this function catches it.
        trafficInfo.m_nCongestion = i.nCongestion!!.ordinal
        trafficInfo.m_nSpeed = i.nSpeed
        mzwTrafficInfoArray.add(trafficInfo)
    }

    val mzwSummary = MzwSummary()
    // let only scopes the summary; each field is copied one to one.
    routeData.Summary.let {
        mzwSummary.m_nTotalDistance = it.nTotalDistance
        mzwSummary.m_nTotalTime = it.nTotalTime
        mzwSummary.m_nTollFare = it.TollFare
        mzwSummary.m_szStartName = it.szStartName
        mzwSummary.m_szEndName = it.szEndName
    }

    mzwTaxiRoute.oVertexArray = mzwVertexDblVct
    mzwTaxiRoute.oDistanceInfoArray = mzwDistanceInfoArray
    mzwTaxiRoute.oTollFareInfoArray = mzwTollFareInfoArray
    mzwTaxiRoute.oSummary = mzwSummary

    // 현재 시스템 타임
    val oCalendar = Calendar.getInstance()

    // The current time is set before the route, the same order SearchRoute uses.
    MzwMain.SetCurrentTime(
        oCalendar[Calendar.YEAR],
        oCalendar[Calendar.MONTH] + 1,
        oCalendar[Calendar.DAY_OF_MONTH],
        oCalendar[Calendar.HOUR_OF_DAY],
        oCalendar[Calendar.MINUTE],
        oCalendar[Calendar.SECOND]
    )

    return MzwMain.SetRouteDetailData(mzwTaxiRoute)
}

/**
 * Computes the great-circle distance in meters with the spherical law of cosines.
 */
private fun MzwTaxiFare.geoDistance(
    lat1: Double,
    lng1: Double,
    lat2: Double,
    lng2: Double
): Double {
    val deci = DecimalFormat("#.##")
    // Identical points return 0 directly and skip the trigonometry.
    if (lat1 == lat2 && lng1 == lng2) {
        return 0.0
    }
    val theta = lng1 - lng2
    var dist = sin(Math.toRadians(lat1)) * sin(Math.toRadians(lat2)) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * cos(
        Math.toRadians(theta)
    )
    // Rounding can push the cosine slightly past 1 for very close points; clamping keeps acos from
    // returning NaN.
    dist = acos(dist.coerceIn(-1.0, 1.0))
    dist = Math.toDegrees(dist)
    // Multiplying 69.09 miles per degree by 1.609344 km per mile gives about 111.19 km per degree.
    // For example, 1 degree becomes about 111,190 m after the next line.
    dist = dist * 69.09 * 1.609344
    return dist * 1000.0 // 단위 미터
}
