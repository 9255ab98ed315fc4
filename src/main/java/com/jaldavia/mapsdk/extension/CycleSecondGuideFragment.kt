package com.jaldavia.mapsdk.extension

import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Coordinate conversion from WGS84 (x = longitude, y = latitude, degrees) to the Korean Bessel
 * datum and to KATEC, the transverse Mercator grid on it (origin 38N 128E, scale 0.9999, false
 * easting 400000 m, false northing 600000 m). The datum shift is the three-parameter shift between
 * WGS84 and the Korean Tokyo datum.
 */
object CycleSecondGuideFragment {

    // WGS84 ellipsoid
    private const val WGS84_A = 6378137.0
    private const val WGS84_F = 1 / 298.257223563

    // Bessel 1841 ellipsoid
    private const val BESSEL_A = 6377397.155
    private const val BESSEL_F = 1 / 299.1528128

    // WGS84 -> Korean Tokyo datum (metres)
    private const val SHIFT_X = 146.43
    private const val SHIFT_Y = -507.89
    private const val SHIFT_Z = -681.46

    // KATEC projection
    private const val LAT0 = 38.0
    private const val LON0 = 128.0
    private const val K0 = 0.9999
    private const val FALSE_EASTING = 400000.0
    private const val FALSE_NORTHING = 600000.0

    @JvmStatic
    fun wgs84ToKatechX(wgs84X: Double, wgs84Y: Double): Double = wgs84ToKatech(wgs84X, wgs84Y)[0]

    @JvmStatic
    fun wgs84ToKatechY(wgs84X: Double, wgs84Y: Double): Double = wgs84ToKatech(wgs84X, wgs84Y)[1]

    /** The Bessel position as "latitude,longitude" in degrees. */
    @JvmStatic
    fun wgs84ToBesselLatLon(wgs84X: Double, wgs84Y: Double): String {
        val bessel = wgs84ToBessel(wgs84X, wgs84Y)
        return String.format(Locale.US, "%.8f,%.8f", bessel[0], bessel[1])
    }

    /** [easting, northing] in metres. */
    private fun wgs84ToKatech(lon: Double, lat: Double): DoubleArray {
        val bessel = wgs84ToBessel(lon, lat)
        return transverseMercator(bessel[0], bessel[1])
    }

    /** [latitude, longitude] in degrees on the Bessel ellipsoid. */
    private fun wgs84ToBessel(lon: Double, lat: Double): DoubleArray {
        val xyz = toCartesian(Math.toRadians(lat), Math.toRadians(lon), WGS84_A, WGS84_F)
        val shifted = doubleArrayOf(xyz[0] + SHIFT_X, xyz[1] + SHIFT_Y, xyz[2] + SHIFT_Z)
        val geo = toGeodetic(shifted, BESSEL_A, BESSEL_F)
        return doubleArrayOf(Math.toDegrees(geo[0]), Math.toDegrees(geo[1]))
    }

    private fun toCartesian(lat: Double, lon: Double, a: Double, f: Double): DoubleArray {
        val e2 = f * (2 - f)
        val n = a / sqrt(1 - e2 * sin(lat).pow(2))
        return doubleArrayOf(
            n * cos(lat) * cos(lon),
            n * cos(lat) * sin(lon),
            n * (1 - e2) * sin(lat)
        )
    }

    /** [latitude, longitude] in radians, by iteration on the latitude. */
    private fun toGeodetic(xyz: DoubleArray, a: Double, f: Double): DoubleArray {
        val e2 = f * (2 - f)
        val p = sqrt(xyz[0] * xyz[0] + xyz[1] * xyz[1])
        val lon = atan2(xyz[1], xyz[0])
        var lat = atan2(xyz[2], p * (1 - e2))
        repeat(10) {
            val n = a / sqrt(1 - e2 * sin(lat).pow(2))
            lat = atan2(xyz[2] + e2 * n * sin(lat), p)
        }
        return doubleArrayOf(lat, lon)
    }

    /** Transverse Mercator on the Bessel ellipsoid; [easting, northing] in metres. */
    private fun transverseMercator(latDeg: Double, lonDeg: Double): DoubleArray {
        val a = BESSEL_A
        val e2 = BESSEL_F * (2 - BESSEL_F)
        val ep2 = e2 / (1 - e2)
        val lat = Math.toRadians(latDeg)
        val dLon = Math.toRadians(lonDeg - LON0)

        val n = a / sqrt(1 - e2 * sin(lat).pow(2))
        val t = tan(lat).pow(2)
        val c = ep2 * cos(lat).pow(2)
        val aa = dLon * cos(lat)

        val m = meridianArc(lat, a, e2)
        val m0 = meridianArc(Math.toRadians(LAT0), a, e2)

        val x = K0 * n * (aa + (1 - t + c) * aa.pow(3) / 6 +
            (5 - 18 * t + t * t + 72 * c - 58 * ep2) * aa.pow(5) / 120)
        val y = K0 * (m - m0 + n * tan(lat) * (aa * aa / 2 +
            (5 - t + 9 * c + 4 * c * c) * aa.pow(4) / 24 +
            (61 - 58 * t + t * t + 600 * c - 330 * ep2) * aa.pow(6) / 720))

        return doubleArrayOf(x + FALSE_EASTING, y + FALSE_NORTHING)
    }

    private fun meridianArc(lat: Double, a: Double, e2: Double): Double {
        val e4 = e2 * e2
        val e6 = e4 * e2
        return a * ((1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * lat -
            (3 * e2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * sin(2 * lat) +
            (15 * e4 / 256 + 45 * e6 / 1024) * sin(4 * lat) -
            (35 * e6 / 3072) * sin(6 * lat))
    }
}
