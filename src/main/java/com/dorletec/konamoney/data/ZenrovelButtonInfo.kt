/*
 * Wraps a gettable cash amount, which is 0 when none is given.
 */
package com.dorletec.konamoney.data

data class ZenrovelButtonInfo (
    val gettableCash: Long = 0
)
