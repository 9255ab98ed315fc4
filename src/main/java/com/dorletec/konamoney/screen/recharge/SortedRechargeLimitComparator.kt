/*
 * Orders Pairs by their nullable Long second element, with nulls first; any other argument throws
 * ClassCastException.
 */
package com.dorletec.konamoney.screen.recharge

internal class SortedRechargeLimitComparator<T> : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return compareValues((left as Pair<*, *>).second as Long?, (right as Pair<*, *>).second as Long?)
    }
}
