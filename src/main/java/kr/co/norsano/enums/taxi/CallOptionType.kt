package kr.co.norsano.enums.taxi

/** 택시 호출 옵션: 일반, 빠른 호출, 탄력 요금 호출 */
enum class CallOptionType {
    NORMAL,
    QUICK,
    SURGE
}
