package app.transfer

/** 송금 받는 대상의 구분 (아직 정해지지 않음) */
enum class TransferToType {
    UNSPECIFIED
}
