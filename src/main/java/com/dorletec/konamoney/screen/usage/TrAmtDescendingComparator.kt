/*
 * Sorts TransactionPointData by trAmt, largest first, by comparing b before a: 500 sorts ahead of
 * 100.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konaprepaysdk.model.data.TransactionPointData

class TrAmtDescendingComparator<T> : java.util.Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (b as TransactionPointData).trAmt,
            (a as TransactionPointData).trAmt
        )
}
