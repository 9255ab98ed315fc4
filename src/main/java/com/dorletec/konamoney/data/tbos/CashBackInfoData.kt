/*
 * Immutable cashback setting record where every field has a default, so it can be built without
 * arguments.
 */
package com.dorletec.konamoney.data.tbos

import apptag.ServiceCode
import com.dorletec.konaprepaysdk.enums.YnStatus

/**
 * useYn starts as YnStatus.N and unitType as null, while the timestamps stay plain strings.
 */
data class CashBackInfoData(
    val seq: Long = 0L,
    val aspId: String = "",
    val kaId: String = "",
    val policyId: String = "",
    val providerGrpId: String = "",
    val useYn: YnStatus = YnStatus.N,
    val unitType : ServiceCode? = null,
    val status: String = "",
    val created: String = "",
    val updated: String = ""
)
