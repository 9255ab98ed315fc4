package com.dorletec.konamoney.enums

/**
 * 알림메세지의 타입
 */
enum class AlarmType(private val type: String) {
    /**
     * Each type string equals its constant name, and getType matches on that string, so changing
     * either one changes what a server value maps to.
     */
    TRANSACTION_RESULT_ELS("TRANSACTION_RESULT_ELS"),                   // 거래실패
    TRANSACTION_RESULT("TRANSACTION_RESULT"),                           // 결제 승인/출금 알림
    TRANSACTION_RESULT_TRANSFER("TRANSACTION_RESULT_TRANSFER"),         // 송금 승인/출금 알림
    TRANSACTION_RESULT_MY_WALLET("TRANSACTION_RESULT_MY_WALLET"),       // 내지갑으로 수신/입금 알림
    INCENTIVE_MANAGEMENT("INCENTIVE_MANAGEMENT"),                       // 인센티브 관리
    POLICY_MANAGEMENT("POLICY_MANAGEMENT"),                             // 정책 관리
    USER_CASH("USER_CASH"),                                             // 사용자 캐시
    CARD_POINT("CARD_POINT"),                                           // 카드 포인트
    AUTO_RECHARGE("AUTO_RECHARGE"),                                     // 자동충전
    AUTO_RECHARGE_FAIL("AUTO_RECHARGE_FAIL"),                           // 자동충전 실패
    AUTO_RECHARGE_FAIL_FROM_LIMIT("AUTO_RECHARGE_FAIL_FROM_LIMIT"),     // 자동충전 한도 초과
    AUTO_RECHARGE_CLOSE_ACCOUNT("AUTO_RECHARGE_CLOSE_ACCOUNT"),         // 연결된 계좌 해지
    AUTO_RECHARGE_OPEN_BANK("AUTO_RECHARGE_OPEN_BANK"),                 // 오픈뱅킹 해지
    KONA_COUPON_SHOP("KONA_COUPON_SHOP"),                               // KONA 가맹점 쿠폰
    KONA_COUPON("KONA_COUPON"),                                         // KONA 쿠폰 발행 내역
    LOP_COUPON_ACTION("LOP_COUPON_ACTION"),                             // LOP 쿠폰 발행 알림
    GIFT("GIFT"),                                                       // 선물
    STAMP_RESULT("STAMP_RESULT"),                                       // 스탬프
    MILEAGE_RESULT("MILEAGE_RESULT"),                                   // 마일리지
    REMITTANCE("REMITTANCE"),                                           // 썸머회원 결제
    REMITTANCE_POINT_USER("REMITTANCE_POINT_USER"),                     // 썸머회원 포인트
    AUTO_DEPOSIT("AUTO_DEPOSIT"),                                       // 머니자동입금
    DONATION("DONATION"),                                               // 기부
    LOP("LOP"),                                                         // LOP
    LOP_CEO("LOP_CEO"),                                                 // LOP CEO
    LOP_CEO_PLATFORM_FEE("LOP_CEO_PLATFORM_FEE"),                       // LOP CEO 플랫폼 수수료
    COST_PAYMENT("COST_PAYMENT"),                                       // 원클릭 인증 서비스 비용정산
    ENTRY_RESULT("ENTRY_RESULT"),                                       // 이용자 진입 처리
    ENTRY_RESULT_NOHISTORY("ENTRY_RESULT_NOHISTORY"),                   // 이용자 미처리 내역 안내
    USER_NOTICE("USER_NOTICE"),                                         // 이용자 공지
    LUCKY_LOKO_REWARD("LUCKY_LOKO_REWARD"),                             // 럭키로코 보상 지급
    CARD_ISSUE_STATUS("CARD_ISSUE_STATUS"),                             // 배송중, 배송완료
    CARD_ISSUE_STATUS_TO_WALLET("CARD_ISSUE_STATUS_TO_WALLET"),         // 카드 배송완료 > 선결제로 변경
    GOTO_WALLET("GOTO_WALLET"),                                         // 선결제로 전환
    MOBILITY_SERVICE("MOBILITY_SERVICE"),                               // 모빌리티 서비스
    NO_APV_RESULT("NO_APV_RESULT"),                                     // 승인 내역 없음
    INQUIRY_RESULT("INQUIRY_RESULT"),                                   // 문의 등록완료
    SYSTEM("SYSTEM"),                                                   // 레거시 알림
    EVENT("EVENT"),                                                     // 레거시 알림
    NONE("NONE"),                                                       // 레거시x, 겹치는 메세지타입이 없는 메세지
    /**
     * NONE is a real server type; NULL is the fallback from getType and also matches the literal
     * string "NULL".
     */
    NULL("NULL");                                                       // null

    companion object {
        /**
         * 알림메세지 타입 파라미터와 비교하여 동일한 타입이 있으면 해당 타입을 NULL 이면 NULL을 리턴한다.
         * @param type 서버에서 전달 받은 알림메세지 타입
         * @return 해당 AlarmType 타입
         */
        fun getType(type: String?): AlarmType {
            // Null or empty input skips the scan and yields NULL.
            if (!type.isNullOrEmpty()) {
                // The first entry whose string equals the input exactly wins, so type strings must
                // stay unique; matching is case-sensitive, so "transaction_result" falls through
                // to NULL.
                for (alarm in values()) {
                    if (alarm.type == type) {
                        return alarm
                    }
                }
            }
            // Unknown server types map to NULL instead of throwing as valueOf() would.
            return NULL
        }
    }
}
