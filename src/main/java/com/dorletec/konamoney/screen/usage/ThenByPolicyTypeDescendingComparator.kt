/*
 * Breaks ties of the wrapped comparator so that INCENTIVE points come first.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.TransactionPointData

class ThenByPolicyTypeDescendingComparator<T>(
    private val thenByDescending: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = thenByDescending.compare(a, b)
        // The arguments are swapped: with a INCENTIVE and b not, compareValues(false, true) is
        // negative, so a sorts ahead.
        return if (previousCompare == 0) compareValues(
            (b as TransactionPointData).policyType == PointPolicyType.INCENTIVE,
            (a as TransactionPointData).policyType == PointPolicyType.INCENTIVE
        ) else previousCompare
    }
}
