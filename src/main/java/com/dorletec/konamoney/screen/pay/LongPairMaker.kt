/*
 * Combines two Long values into a Pair, keeping their order.
 */
package com.dorletec.konamoney.screen.pay

object LongPairMaker : Function2<Long, Long, Pair<Long, Long>> {
    override fun invoke(t1: Long, t2: Long) = Pair(t1, t2)
}
