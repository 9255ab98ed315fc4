package kr.co.norsano.enums.taxi

/** 결제 가능 포인트의 종류 (pointType 값): 없음, 포인트 캐시, 카드 포인트 */
enum class PointType2(val type: String) {
    NONE("NONE"),
    USER_CASH("USER_CASH"),
    CARD_POINT("CARD_POINT"),
}
