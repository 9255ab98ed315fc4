package com.dorletec.konamoney.ext

import java.util.Locale

/**
 * A distance in metres for display: below kmFrom as whole metres (at least 1m), from kmFrom on
 * as kilometres with one decimal; null for a missing or negative distance.
 */
fun Double?.formatDistance(kmFrom: Double): String? {
    val d = this ?: return null
    if (d < 0 || d.isNaN()) return null
    return if (d < kmFrom) "${maxOf(1, d.toInt())}m" else String.format(Locale.KOREA, "%.1fkm", d / 1000.0)
}

@JvmName("formatDistanceOf")
fun formatDistance(distance: Double?, kmFrom: Double): String? = distance.formatDistance(kmFrom)
