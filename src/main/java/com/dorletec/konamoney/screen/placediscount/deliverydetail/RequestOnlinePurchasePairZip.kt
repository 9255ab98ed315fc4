/*
 * Zip function that pairs two Long values in argument order.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

object RequestOnlinePurchasePairZip : (Long, Long) -> Pair<Long, Long> {
    override fun invoke(t1: Long, t2: Long): Pair<Long, Long> {
        return Pair(t1, t2)
    }
}
