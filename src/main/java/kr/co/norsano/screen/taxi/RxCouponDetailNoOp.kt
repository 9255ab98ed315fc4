package kr.co.norsano.screen.taxi

import io.reactivex.Notification

/**
 * Notification handler that does nothing for any event, whether it is a value, an error or a
 * completion.
 */
internal object RxCouponDetailNoOp : (Notification<*>) -> Unit {
    override fun invoke(value: Notification<*>) {}
}
