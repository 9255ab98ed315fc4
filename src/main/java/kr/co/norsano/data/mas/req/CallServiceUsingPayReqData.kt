/*
 * Holds the points and coupon a passenger applies to pay for a call.
 */
package kr.co.norsano.data.mas.req

import kr.co.norsano.data.mas.PointInfoData

// 콜 하기
class CallServiceUsingPayReqData {
    // 포인트
    var pointList: List<PointInfoData>? = null

    // 쿠폰
    var couponId: String? = null
    var couponNo: String? = null
    var couponName: String? = null
}
