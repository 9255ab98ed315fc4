/*
 * Orders menu entries ascending by their own priority, comparing the same field as
 * LopMenuPriorityComparator.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopMenuData
import kotlin.comparisons.compareValues

class MenuPriorityComparator : Comparator<LopMenuData> {
    override fun compare(o1: LopMenuData, o2: LopMenuData): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
