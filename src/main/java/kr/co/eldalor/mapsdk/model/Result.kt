/*
 * Holds one search hit as a serializable data class and turns it into a TMAPPoi. toTMAPPoi splits
 * the lot address into named parts with classifyAddress, which asks getMlClass whether the number
 * part contains "산 ". It also measures the distance from an optional caller point to center with
 * geoDistance. No state is kept between calls, so each conversion depends only on the fields and
 * its arguments.
 */
package kr.co.eldalor.mapsdk.model

import android.util.Log
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

data class Result(
    val poiId: Int?,
    val classCode: String?,
    val title: String?,
    val addr: String?,
    val addrRoad: String?,
    val tele: String?,
    val subPoiFlag: Int?,
    val hasDetailInfo: Int?,
    val starPoint: Int?,
    val parkYn: Int?,
    val center: LatLon,
    val guide: LatLon?,
    val walkingGuide: ArrayList<LatLon>?,
    val price: Price?,
    val addrRoadEng: String?,
    val addrEng: String?,
    val zipCode: String?,
    val titleEng: String?,
    val roadType: Int?
): Serializable {

    /**
     * Splits on single spaces and fills the parts left to right, each search starting after the
     * previous match. It returns null only for null input. For example, "서울특별시 강남구 역삼동 123-4"
     * gives middle "강남구", lower "역삼동", firstNo "123" and secondNo "4".
     */
    private fun classifyAddress(addressString: String?): Address? {
        if (addressString == null) {
            return null
        }

        var addr = addressString.split(" ")
        var upperAddrName = addr.first()
        var middleAddrName = ""
        var lowerAddrName = ""
        var detailAddrName = ""
        var mlClass = "1"
        var firstNo = ""
        var secondNo = "0"

        // This is the index of the first token after the middle name. It stays 1 when no token
        // ends in 시, 군 or 구.
        var twoMiddleNameTokenIndex = 1

        // middleAddrName
        for (i in twoMiddleNameTokenIndex until addr.size) {
            // There is no break here, so the middle name runs from token 1 to the last matching
            // token anywhere in the string.
            if (addr[i].endsWith("시") || addr[i].endsWith("군") || addr[i].endsWith("구")) {
                middleAddrName = addr.subList(1, i+1).joinToString(" ")
                twoMiddleNameTokenIndex = i+1
            }
        }

        // lowerAddrName
        if (twoMiddleNameTokenIndex != 1) {
            val tmpAddr = addr.subList(twoMiddleNameTokenIndex, addr.size)
            for (i in tmpAddr.indices) {
                if (tmpAddr[i].endsWith("가") || tmpAddr[i].endsWith("동") || tmpAddr[i].endsWith("면") || tmpAddr[i].endsWith("읍")) {
                    lowerAddrName = tmpAddr.subList(0, i+1).joinToString(" ")
                    twoMiddleNameTokenIndex += i+1
                    break
                }
            }
        }

        // detailAddrName
        var result = addr.subList(twoMiddleNameTokenIndex, addr.size)

        // The first token ending in 리 becomes the detail name, and the tokens before it are
        // dropped from the number part.
        for (i in result.indices) {
            if (result[i].endsWith("리")) {
                detailAddrName = result[i]
                result = result.subList(i+1, result.size)
                break
            }
        }

        // mlClass, firstNo, secondNo 대면, 번지 구별하기
        if (result.isNotEmpty()) {
            val resultStr = result.joinToString(" ")
            mlClass = getMlClass(resultStr)

            val addrList = arrayListOf<String>()
            // For class "2", text up to and including the first "산 " is cut. The rest is then
            // split on hyphens, and blank pieces are skipped.
            val tmpList = (if (mlClass == "2") resultStr.substringAfter("산 ") else resultStr).split("-")

            for (o in tmpList) {
                if (o.isNotBlank()) {
                    addrList += o
                }
            }

            // Parenthesised text is removed, so "12(옆)" gives "12".
            firstNo = addrList.firstOrNull()?.replace(Regex("\\(.*?\\)"), "")?.trim().orEmpty()
            // secondNo is the last piece. It becomes "0" when there is a single number and "" when
            // there is none.
            secondNo = if (addrList.size > 1) {
                addrList.last()
            } else {
                if (firstNo.isNotEmpty()) "0" else ""
            }

        }

        Log.d("[PlayMapSdkConverter]", """classifyAddress()
            "${addressString}"
            upperAddrName = "${upperAddrName}"
            middleAddrName = "${middleAddrName}"
            lowerAddrName = "${lowerAddrName}"
            detailAddrName = "${detailAddrName}"
            mlClass= "${mlClass}"
            firstNo= "${firstNo}"
            secondNo= "${secondNo}"
        """.trimIndent())
        return Address(upperAddrName, middleAddrName, lowerAddrName, detailAddrName, mlClass, firstNo, secondNo)

    }

    /**
     * Uses the spherical law of cosines and returns kilometres with at most three decimals. It
     * returns "0" when the origin is missing or equals the target.
     */
    private fun geoDistance(fLat: Double?, fLon: Double?, tLat: Double, tLon: Double): String {

        val formatter: NumberFormat = DecimalFormat("#.###")

        if (fLat == null || fLon == null) {
            return "0"
        }

        if (fLat == tLat && fLon == tLon) {
            return "0"
        }

        val theta = fLon - tLon
        var dist = sin(Math.toRadians(fLat)) * sin(Math.toRadians(tLat)) + cos(Math.toRadians(fLat)) * cos(Math.toRadians(
            tLat)) * cos(Math.toRadians(theta))

        // The value is clamped because rounding can push the cosine just past ±1, and acos would
        // then give NaN.
        dist = acos(dist.coerceIn(-1.0, 1.0))
        dist = Math.toDegrees(dist)

        // degrees of arc -> miles -> kilometres
        dist = dist * 69.09 * 1.609344
        return formatter.format(dist)

    }

    private fun getMlClass(extraAddrName: String?): String {
        if (extraAddrName == null || extraAddrName.isEmpty() || !extraAddrName.contains("산 ")) {
            return "1"
        }

        return "2"
    }


    /**
     * The arguments come longitude first but are passed to geoDistance latitude first. Leaving
     * both null makes the distance "0".
     */
    fun toTMAPPoi(centerLon: Double? = null, centerLat: Double? = null): TMAPPoi {
        val address = classifyAddress(addr)

        return TMAPPoi(
            id = poiId?.toString(),
            type = if (poiId == null) "address" else "poi",
            name = title,
            latitude = guide?.lat,
            longitude = guide?.lon,
            centerLat = center.lat,
            centerLon = center.lon,
            upperAddr = address?.upperAddrName,
            middleAddr = address?.middleAddrName,
            lowerAddr = address?.lowerAddrName,
            detailAddr = address?.detailAddrName,
            mlClass = address?.mlClass,
            firstNo = address?.firstNo,
            secondNo = address?.secondNo,
            roadName = addrRoad,
            distance = geoDistance(centerLat, centerLon, center.lat, center.lon),
            address = addr,
            parkFlag = parkYn,
            detailInfoFlag = hasDetailInfo,
            zipCode = zipCode
        )
    }

}
