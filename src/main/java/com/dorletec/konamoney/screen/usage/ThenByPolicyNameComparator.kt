/*
 * Wraps another comparator and, on a tie, orders the items by policyName ascending. The items must
 * be TransactionPointData, or the casts on a tie throw ClassCastException.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konaprepaysdk.model.data.TransactionPointData

class ThenByPolicyNameComparator<T>(
    private val thenBy: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = thenBy.compare(a, b)
        return if (previousCompare == 0) compareValues(
            (a as TransactionPointData).policyName,
            (b as TransactionPointData).policyName
        ) else previousCompare
    }
}
