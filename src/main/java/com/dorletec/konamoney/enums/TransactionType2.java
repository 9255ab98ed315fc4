package com.dorletec.konamoney.enums;

/**
 * TransactionType
 * 거래(결제) 종류
 */
public enum TransactionType2 {
    /**
     * Constants carry no server code, so a value is known only by its name; renaming one changes
     * what name() returns and valueOf() accepts.
     */
    NONE,
    BASIC_USAGE_RECHARGE,
    BASIC_USAGE_CANCEL_RECHARGE,
    BASIC_USAGE_PURCHASE,
    BASIC_USAGE_CANCEL_PURCHASE,
    BASIC_REFUND_BANK_ACCOUNT,
    BASIC_TRANSFORM_KONAMONEY,
    RECHARGE_MOBILE_BANK_ACCOUNT,
    DEPOSIT_MOBILE_BANK_ACCOUNT,
    RECHARGE_MOBILE_AUTO,
    RECHARGE_MOBILE_KONAMONEY,
    RECHARGE_OFFLINE,
    CANCEL_RECHARGE_OFFLINE,
    CANCEL_RECHARGE_KONAMONEY,
    CANCEL_RECHARGE_BANK_ACCOUNT,
    DEPOSIT_CANCEL_RECHARGE_BANK_ACCOUNT,
    AUTO_RECHARGE_CANCEL,
    PURCHASE_KONAMONEY,
    PURCHASE_BANK_ACCOUNT,
    RECHARGE_BANK_ACCOUNT,
    CANCEL_PURCHASE_KONAMONEY,
    CANCEL_PURCHASE_BANK_ACCOUNT,
    PURCHASE_OFFLINE,
    CANCEL_PURCHASE_OFFLINE,
    REFUND_ONLINE_BANK_ACCOUNT,
    REFUND_ONLINE_BANK_ACCOUNT_IS_BASIC,
    REFUND_ONLINE_KONAMONEY,
    REFUND_ONLINE_EXPIRED_KONAMONEY,
    REFUND_EXPIRED_CARD_TO_BASIC,
    REFUND_ONLINE_EXPIRED_BANK_ACCOUNT,
    REFUND_OFFLINE,
    RECHARGE_CALLCENTER,
    REFUND_BASIC_BY_CALLCENTER_ACCOUNT,
    REFUND_BASIC_BY_CALLCENTER_ACCOUNT_BASIC,
    REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER_KONAMONEY,
    REFUND_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER,
    PURCHASE_CALLCENTER,
    PURCHASE_CALLCENTER_IS_BASIC,
    PURCHASE_CALLCENTER_CANCEL,
    PURCHASE_CALLCENTER_CANCEL_IS_BASIC,
    OFFLINE_CANCEL_ACQUISITION,
    ONLINE_CANCEL_ACQUISITION,
    ONLINE_CANCEL_ACQUISITION_BASIC,
    /**
     * The _PARTIAL constants are separate from the full cancels, so partial and full cancellations
     * stay distinguishable.
     */
    ONLINE_CANCEL_ACQUISITION_PARTIAL,
    ONLINE_ADMIN_RECHARGE,
    ONLINE_ADMIN_RECHARGE_CANCEL,
    OFFLINE_ADMIN_RECHARGE,
    OFFLINE_ADMIN_RECHARGE_CANCEL,
    ONLINE_PURCHASE,
    ONLINE_PURCHASE_BASIC,
    ONLINE_PURCHASE_CANCEL,
    ONLINE_PURCHASE_CANCEL_BASIC,
    ONLINE_PURCHASE_CANCEL_PARTIAL,
    ONLINE_SYSTEM_ADMIN_RECHARGE,
    ONLINE_SYSTEM_ADMIN_RECHARGE_CANCEL,
    REFUND_EXPIRED_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER,
    REFUND_EXPIRED_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER,
    REFUND_EXPIRED_CARD_BY_CALLCENTER,
    CALLCENTER_RECHARGE_CANCEL,
    DEPOSIT_RECHARGE_CALLCENTER,            //콜센터 입금실패 충전
    /**
     * The five remittance outcomes below are mirrored, in the same order, by five _TO_BASIC
     * constants for the exchanged case.
     */
    REMITTANCE_SENT,                        //송금
    REMITTANCE_RECEIVED,                    //수신
    REMITTANCE_CANCELED,                    //취소
    REMITTANCE_REJECTED,                    //반송
    REMITTANCE_FAILED,                      //실패
    REMITTANCE_SENT_TO_BASIC,               //환전 송금
    REMITTANCE_RECEIVED_TO_BASIC,           //환전 수신
    REMITTANCE_CANCELED_TO_BASIC,           //환전 취소
    REMITTANCE_REJECTED_TO_BASIC,           //환전 반송
    REMITTANCE_FAILED_TO_BASIC,             //환전 실패

    MONEY_TRANSFER_SENT_IN_OPTION,          //송금(수수료(옵션), 옵션으로 보내고)
    MONEY_TRANSFER_SENT_IN_BASIC,           //송금(수수료(기본), 옵션으로 보내고)
    MONEY_TRANSFER_RECEIVED_IN_OPTION,      //수신(수수료(옵션), 기본으로 받고)
    MONEY_TRANSFER_RECEIVED_IN_BASIC,       //수신(수수료(기본), 기본으로 받고)

    /**
     * Each coupon action has an _IN_OPTION and an _IN_BASIC form, with the option form listed
     * first.
     */
    COUPON_PURCHASE_IN_OPTION,          // 쿠폰구매(옵션, 수수료(옵션)
    COUPON_PURCHASE_IN_BASIC,           // 쿠폰 구매(기본, 수수료(기본)
    COUPON_PURCHASE_CANCEL_IN_OPTION,   // 쿠폰 구매 취소(옵션, 수수료(옵션)
    COUPON_PURCHASE_CANCEL_IN_BASIC,    // 쿠폰 구매 취소(기본, 수수료(기본)
    REFUND_COUPON_IN_OPTION,            // 쿠폰 환불(옵션, 수수료(환불))
    REFUND_COUPON_IN_BASIC,             // 쿠폰 환불(기본, 수수료(환불))

    ONLINE_CORP_MANUAL_RECHARGE, //법인 온라인 전체 충전
    ONLINE_CORP_MANUAL_RECHARGE_CANCEL,// 법인 온라인 전체 충전 취소
    ONLINE_CORP_WITHDRAWAL, // 법인 온라인 전체 출금
    ONLINE_CORP_PARTIAL_WITHDRAWAL, // 법인 온라인 부분 출금
    ONLINE_CORP_SYSTEM_ADMIN_RECHARGE, // 법인 온라인 시스템 충전

    POINT_AMENDS, //포인트 회수 적립
    POINT_AMENDS_CANCEL, //포인트 회수 취소

    /**
     * The four constants below share one prefix and cover purchase, cancel, and whole and partial
     * acquisition cancels.
     */
    PAYBOOC_PURCHASE,
    PAYBOOC_CANCEL,
    PAYBOOC_ONOFFLINE_CANCEL_ACQUISITION,
    PAYBOOC_ONOFFLINE_CANCEL_ACQUISITION_PARTIAL,

    /**
     * The sent-card and received-card sides of one balance transfer are separate constants.
     */
    TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_SENT_CARD,
    TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_RECEIVED_CARD,
    //소득공제 / 가맹점에서 코나머니 기부 승인
    DONATE,
    //소득공제 / 가맹점에서 코나머니 기부 승인 기부 취소
    DONATE_CANCEL,
    //소득공제 / 가맹점에서 후원카드에 기부 승인
    REGULAR_DONATE,
    //소득공제 / 가맹점에서 후원카드에 기부 승인 취소
    REGULAR_DONATE_CANCEL,
    //코나펀딩 / 여러장의 카드에서 잔액 차감
    DEDUCTING_MULTIPLE_CARDS_FOR_KONA_FNDING,
    //코나펀딩 / 잔액을 특정 카드에 충전해주는 거래
    CHARGING_CARD_FOR_KONA_FUNDING,
    //계좌에서 코나머니로 전액 또는 일부 금액 전환
    CASH_TO_BALANCE,
    CASH_TO_BALANCE_CANCEL,

    /**
     * Subscription values follow the same plain and _BASIC split used by ONLINE_PURCHASE.
     */
    SUBSCRIPTION_PURCHASE,
    SUBSCRIPTION_PURCHASE_BASIC,
    SUBSCRIPTION_PURCHASE_CANCEL,

    RECHARGE_FROM_CORPORATE_ACCOUNT,    //예치금계좌에서 가상계좌로 충전
    REFUND_TO_CORPORATE_ACCOUNT         //코나머니에서 예치금계좌로 결제

}
