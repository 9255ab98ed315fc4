package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData

object MerchantOwnerPlaceIdPairMapper : (LopManagerAlarmData, Int) -> Pair<LopManagerAlarmData, Int?>?
{
    /**
     * Pairs the alarm data with the given interval and never returns null.
     */
    override fun invoke(alarm: LopManagerAlarmData, interval: Int) : Pair<LopManagerAlarmData, Int?>
    {
        return Pair(alarm, interval)
    }
}
