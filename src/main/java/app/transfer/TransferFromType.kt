package app.transfer

/** 송금의 출금 수단: 카드 잔액, 포인트 캐시 */
enum class TransferFromType {
    CARD,
    USER_CASH
}
