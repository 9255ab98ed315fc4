/*
 * Orders menu entries ascending by their group's priority; entries in equal-priority groups
 * compare as equal.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopMenuData
import kotlin.comparisons.compareValues

class GroupPriorityComparator: Comparator<LopMenuData> {
    override fun compare(o1: LopMenuData, o2: LopMenuData): Int {
        return compareValues(o1.group.priority, o2.group.priority)
    }
}
