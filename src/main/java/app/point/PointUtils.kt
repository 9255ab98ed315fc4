/*
 * Top-level point helpers: an auto-use check over two device flags, a one-year date window as
 * yyyyMMdd strings, and a mapper from KonaPointInfo2Data to KonaPointInfoData.
 */
package app.point

import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konaprepaysdk.enums.PointAutoUseStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal fun isAutoUseAvailable(): Boolean {
    // True when either device flag is set; false only when both are off.
    return DeviceUtil.isAutoUseEnabled() || DeviceUtil.isAutoUseAllowed()
}

fun getLastYearDateRange(): Pair<String, String> {
    val now = LocalDate.now()
    // Adding a day back keeps the inclusive window at one year without counting the same calendar
    // day at both ends.
    val oneYearAgo = now.minusYears(1).plusDays(1)
    val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    // Pair order is start of window first, today second.
    return oneYearAgo.format(formatter) to now.format(formatter)
}

fun KonaPointInfo2Data.toPointInfo(): KonaPointInfoData {
    return KonaPointInfoData().apply {
        policyId = this@toPointInfo.policyId
        policyType = this@toPointInfo.policyType
        policyName = this@toPointInfo.policyName
        // Converted with toInt() because remainingPoint takes an Int.
        remainingPoint = this@toPointInfo.balance.toInt()
        setHaveGot(this@toPointInfo.isHaveGot)
        // Each source Boolean becomes a Y or N enum value, true giving Y.
        autoUseYn = if(this@toPointInfo.isAutoUsed) PointAutoUseStatus.Y else PointAutoUseStatus.N
        customYn = if(this@toPointInfo.isEnableCustomUsed) YnStatus.Y else YnStatus.N
        customStatus = if(this@toPointInfo.isCustomUsed) YnStatus.Y else YnStatus.N
        compositePayType = this@toPointInfo.compositePayTypeEnum
    }
}
