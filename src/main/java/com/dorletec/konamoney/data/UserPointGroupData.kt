/*
 * Groups a current amount and bar visibility flag with the SDK's available point, custom point
 * info and point policy objects.
 */
package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData

data class UserPointGroupData(
    var currentAmt: Long = 0L,
    var isBarVisible: Boolean? = null,
    var availablePointData: AvailablePointData,
    var pointInfoData: KonaCustomPointInfoData,
    var userPointPolicyData: UserPointPolicyData
    )
