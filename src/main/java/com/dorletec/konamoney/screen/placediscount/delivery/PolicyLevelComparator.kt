/*
 * Orders rank-policy classes ascending by level, so the lowest level sorts first and equal levels
 * compare as equal.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyClassData
import kotlin.comparisons.compareValues

class PolicyLevelComparator: Comparator<LopPlaceRankPolicyClassData> {
    override fun compare(o1: LopPlaceRankPolicyClassData, o2: LopPlaceRankPolicyClassData): Int {
        return compareValues(o1.level, o2.level)
    }
}
