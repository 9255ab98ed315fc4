/*
 * Serializable coupon record whose ID, number and description default to empty strings.
 */
package kr.co.norsano.data.taxi

import java.io.Serializable

class TaxiMainCouponData : Serializable {
    var couponId : String = ""
    var couponNo : String = ""
    var description : String = ""
}
