package kr.co.norsano.screen.taxi

import io.reactivex.u_2

internal object RxCouponDetailNoOp : (u_2) -> Unit {
    /**
     * Discards every value; it holds no state, so the single object can be shared.
     */
    override fun invoke(value: u_2) {}
}
