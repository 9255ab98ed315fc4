package kr.co.norsano.data.mas

import kr.co.norsano.enums.taxi.PointType2

import java.io.Serializable

/**
 * A null pointAmt means no amount was given, which differs from zero.
 */
class PointInfoData : Serializable {
    // 포인트 금액
    var pointAmt: Int? = null
    // 포인트타입 (기본값 NONE)
    var pointType: String = PointType2.NONE.type
    // 포인트 정책 ID
    var pointPolicyId: String? = null
    // 쿠폰 이름
    var pointPolicyName: String? = null
}
