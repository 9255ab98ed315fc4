/*
 * Holds cash, coupon and point amounts as doubles plus two flags, which default to zero and false.
 */
package kr.co.norsano.data.taxi

import java.io.Serializable

class TaxiDiscountData() : Serializable{
    var cashCurrency: Double = 0.0
    var couponCurrency: Double = 0.0
    var pointCurrency: Double = 0.0
    var isOverDcnt: Boolean = false
    var isDuplicateDcnt: Boolean = false
}
