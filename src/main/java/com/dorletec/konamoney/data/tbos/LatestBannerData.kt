/*
 * Describes the latest banner: ids, sequence number, status, display window and created and
 * updated timestamps.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * All properties have defaults, so construction needs no arguments.
 */
data class LatestBannerData (
    val aspId: String = "",
    val created: Long = 0,
    val displayEndDate: Long = 0,
    val displayStartDate: Long = 0,
    val kaId: String = "",
    val seq: Int = 0,
    val status: String = "",
    val updated: Long = 0
) : Serializable
