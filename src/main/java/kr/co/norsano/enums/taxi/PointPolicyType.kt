package kr.co.norsano.enums.taxi

/** 택시 결제에 쓴 포인트의 종류 (pointType 값): 내 캐시, 카드 포인트, 쿠폰 */
enum class PointPolicyType(val type: String) {
    USER("USER"),
    CARD("CARD"),
    COUPON("COUPON"),
}
