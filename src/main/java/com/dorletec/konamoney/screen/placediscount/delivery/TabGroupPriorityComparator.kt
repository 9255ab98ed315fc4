/*
 * Orders menu entries ascending by their group's priority, comparing the same field as
 * GroupPriorityComparator.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopMenuData
import kotlin.comparisons.compareValues

class TabGroupPriorityComparator: Comparator<LopMenuData> {
    override fun compare(o1: LopMenuData, o2: LopMenuData): Int {
        return compareValues(o1.group.priority, o2.group.priority)
    }
}
