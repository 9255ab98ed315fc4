/*
 * Groups one KonaPointInfo2Data record under a named point group with a total amount and a
 * priority that defaults to 999.
 */
package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data

import java.io.Serializable

data class MainPointDetailGroupData(
    var priority: Int = 999,
    var pointGroupName: String = "",
    var pointTotalAmount: Int = 0,
    var konaPointInfo2Data: KonaPointInfo2Data = KonaPointInfo2Data()
): Serializable
