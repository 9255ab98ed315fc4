/*
 * Holds one cashback offer as plain fields, mostly strings that default to empty, and is
 * Serializable so it can be passed whole; two helpers map its Y/N flag strings to YnStatus.
 */
package com.dorletec.konamoney.data.tbos

import com.dorletec.konaprepaysdk.enums.YnStatus
import java.io.Serializable

data class HomeCashBackData(
    val seq: Long = 0,
    val aspId: String = "",
    val aspName: String = "",
    val kaId: String = "",
    val kaName: String = "",
    val cashbackPeriodYn: String = "",
    val cashbackRate: String = "",
    val cashbackLimit: String = "",
    val cashbackDesc: String? = "",
    val displayType: String = "",
    val displayStartDatetime: String = "",
    val displayEndDatetime: String = "",
    val useYn: String = "",
    val delYN: String = "",
    val exhaustYn: String = "",
) : Serializable {
    /**
     * Only an exact "Y" gives Y; an empty string, a lowercase "y" or any other text gives N.
     */
    fun getCashbackPeriodYnEnum(): YnStatus = if (cashbackPeriodYn.isNotEmpty() && cashbackPeriodYn == "Y") YnStatus.Y else YnStatus.N
    fun getExhaustYnEnum(): YnStatus = if (exhaustYn.isNotEmpty() && exhaustYn == "Y") YnStatus.Y else YnStatus.N
}
