package com.dorletec.konaprepaysdk.communicator.psm.data;

/**
 * Values of the classification sent with a card download request.
 */
public class OptionCardType {
    /** 관리자 카드다운로드 */
    public static final String ADMIN = "ADMIN";
    /** 기프트 카드다운로드 */
    public static final String GIFT = "GIFT";
}
