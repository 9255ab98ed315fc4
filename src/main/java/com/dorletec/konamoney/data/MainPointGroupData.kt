/*
 * Holds one KonaPointInfoData record with a point group name, total amount and priority (default
 * 999), all Java-serializable.
 */
package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

import java.io.Serializable

data class MainPointGroupData(
    var priority: Int = 999,
    var pointGroupName: String = "",
    var pointTotalAmount: Int = 0,
    var konaPointInfoData: KonaPointInfoData = KonaPointInfoData()
): Serializable
