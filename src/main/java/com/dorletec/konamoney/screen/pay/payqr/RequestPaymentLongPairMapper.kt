/*
 * Joins two Long values into a Pair, keeping their order.
 */
package com.dorletec.konamoney.screen.pay.payqr

internal object RequestPaymentLongPairMapper :
    Function2<Long, Long, Pair<Long, Long>> {
    override fun invoke(t1: Long, t2: Long): Pair<Long, Long> =
        Pair(t1, t2)
}
