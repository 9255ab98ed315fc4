/*
 * Hands the coupon box item list straight to the activity's coupon handling, with no filtering or
 * checks here.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import kotlin.jvm.functions.Function1

private class CouponListLambda(private val activity: TaxiCallingActivity) :
    Function1<List<CouponBoxItemData>, Unit> {
    override fun invoke(list: List<CouponBoxItemData>) {
        TaxiCallingActivity.handleCouponList(activity, list)
    }
}
