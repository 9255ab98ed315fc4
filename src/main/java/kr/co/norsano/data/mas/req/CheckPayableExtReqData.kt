/*
 * Serializable base for payability checks holding point type, point list and coupon fields; point
 * type defaults to NONE.
 */
package kr.co.norsano.data.mas.req

import kr.co.norsano.enums.taxi.PointType2
import kr.co.norsano.data.mas.PointInfoData
import java.io.Serializable

// 결제 가능 영수증 포인트
open class CheckPayableExtReqData : Serializable {
    var pointType: String = PointType2.NONE.type
    var pointList: List<PointInfoData>? = null

    // 쿠폰
    var couponNo: String? = null
    var couponId: String? = null
    var couponName: String? = null
}
