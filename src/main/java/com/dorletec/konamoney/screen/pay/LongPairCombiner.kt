/*
 * Combines two Longs into a Pair, with amount first and VAT second.
 */
package com.dorletec.konamoney.screen.pay

internal object LongPairCombiner : (Long, Long) -> Pair<Long, Long> {
    override fun invoke(amount: Long, vat: Long) = Pair(amount, vat)
}
