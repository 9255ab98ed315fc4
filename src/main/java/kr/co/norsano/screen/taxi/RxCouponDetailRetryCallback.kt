package kr.co.norsano.screen.taxi

/**
 * Retry action that requests the coupon detail again with the same coupon id and message function.
 */
internal class RxCouponDetailRetryCallback(
        private val presenter: TaxiCallingPresenter,
        private val couponId: String,
        private val func: (String) -> Unit
) : () -> Unit {
    override fun invoke() = presenter.getRxCouponDetailData(couponId, func)
}
