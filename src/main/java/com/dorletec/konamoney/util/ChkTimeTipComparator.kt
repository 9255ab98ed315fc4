/*
 * Orders tip-hour entries ascending by the value KonaDateUtil.parseTimeOfDayMillis gives for each
 * entry's fromTime, using compareValues.
 */
package com.dorletec.konamoney.util

import com.dorletec.konaprepaysdk.model.data.LopTipExtraHourData

class ChkTimeTipComparator : Comparator<LopTipExtraHourData> {

    override fun compare(o1: LopTipExtraHourData, o2: LopTipExtraHourData): Int {
        val seconds1 = KonaDateUtil.parseTimeOfDayMillis(o1.fromTime)
        val seconds2 = KonaDateUtil.parseTimeOfDayMillis(o2.fromTime)

        return compareValues(seconds1, seconds2)
    }

}
