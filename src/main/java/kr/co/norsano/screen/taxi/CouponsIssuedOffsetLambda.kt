/*
 * Moves the coupon banner vertically so it sits above the call-fail bottom sheet by the given
 * amount.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kr.co.norsano.util.UiUtils

private class CouponsIssuedOffsetLambda(
    private val activity: TaxiCallingActivity,
    private val callFailBottomSheetTop: Ref.IntRef
) : Function1<Int, Unit> {
    override fun invoke(amt: Int) {
        // Example: sheet top 1000, amt 200 and 10dp converting to 30px give y = 1000 - 200 - 30 =
        // 770.
        TaxiCallingActivity.getCouponBannerOf(activity).y =
            (callFailBottomSheetTop.element - amt - UiUtils.dpToPx(activity, 10f)).toFloat()
    }
}
