/*
 * Two-argument combiner that pairs an alarm with its Int value, alarm first, Int second.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData

internal object MerchantOwnerPlaceIdPairer : (LopManagerAlarmData, Int) -> Pair<LopManagerAlarmData, Int> {
    override fun invoke(alarm: LopManagerAlarmData, interval: Int) = alarm to interval
}
