/*
 * Compares tip-hour entries by parsed fromTime, as KonaDateUtil.parseTimeOfDayMillis returns it,
 * so sorting with it puts smaller values first.
 */
package com.dorletec.konamoney.util

import com.dorletec.konaprepaysdk.model.data.LopTipExtraHourData

class SortHourTipComparator : Comparator<LopTipExtraHourData> {
    override fun compare(a: LopTipExtraHourData,b: LopTipExtraHourData): Int {
        val seconds1 = KonaDateUtil.parseTimeOfDayMillis(a.fromTime)
        val seconds2 = KonaDateUtil.parseTimeOfDayMillis(b.fromTime)

        return compareValues(seconds1, seconds2)
    }
}
