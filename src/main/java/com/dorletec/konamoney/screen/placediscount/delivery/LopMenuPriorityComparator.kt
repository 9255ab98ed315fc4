/*
 * Orders menu entries ascending by their own priority, not by the priority of their group.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopMenuData
import kotlin.comparisons.compareValues

class LopMenuPriorityComparator: Comparator<LopMenuData> {
    override fun compare(o1: LopMenuData, o2: LopMenuData): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
