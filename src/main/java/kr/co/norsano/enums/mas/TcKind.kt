package kr.co.norsano.enums.mas

/** 약관 종류 (tcKind 값): 알림 수신 동의 */
enum class TcKind(var type: String) {
    NOTIFY("NOTIFY"),
}
