/*
 * Shared constants: the endpoints and type codes for the two authentication flows, payment type
 * flags, payment channel ids and school grade codes. The grade constants are taken from
 * GRADE_CODES by index, so the array's order must stay elementary 1–6, middle 1–3, high 1–3.
 */
package com.selnonex.isolib.support;

public class ZalbenixCommon {

    public static final String URL_AUTH_CHANGE_NUMBER = "https://mv.transitpay.example/m2/app/7/1200/webService";       // 바코드번호 인증(전화번호)
    public static final String URL_AUTH_CREDIT_CHARGE = "https://mv.transitpay.example/m2/app/7/1300/webService";       // 결제 체크 인증(이동SIM인증)

    public static final String AUTH_CHANGE_NUMBER = "1";
    public static final String AUTH_CREDIT_CHARGE = "2";

    /**
     * Equal to the "N" default that LocalPreference.getPayType returns when no pay type is stored.
     */
    public static final String PAYMENT_TYPE_PREPAY = "N";       // 선불(충전형)
    public static final String PAYMENT_TYPE_POSTPAID = "Y";     // 후불(신용형)

    public static final int PAY_PARTNER = 1;        // 제휴사
    public static final int PAY_PG_PAYMENT = 2;     // PG 현금영수증
    public static final int PAY_NICE_VAN = 3;       // 나이스증권

    /**
     *  학년 구분 코드
     * 31 : 초등학교 1학년
     * 32 : 초등학교 2학년
     * 33 : 초등학교 3학년
     * 34 : 초등학교 4학년
     * 35 : 초등학교 5학년
     * 36 : 초등학교 6학년
     * 21 : 중학교   1학년
     * 22 : 중학교   2학년
     * 23 : 중학교   3학년
     * 11 : 고등학교   1학년
     * 12 : 고등학교   2학년
     * 13 : 고등학교   3학년
     */
    private static final String[] GRADE_CODES = new String[]{"31", "32", "33", "34", "35", "36",
                                                            "21", "22", "23",
                                                            "11", "12", "13"};

    /**
     * Returns the array itself, not a copy. Writes into it are seen by later callers, but not by
     * the GRADE_ constants, which are fixed when the class is initialised.
     */
    public static String[] getGradeCode(){
        return GRADE_CODES;
    }

    /**
     * Static fields initialise in text order, so GRADE_CODES is already set when these lines run;
     * indices 0–5 are the elementary grades.
     */
    public static final String GRADE_ELEMANTRY_1 = GRADE_CODES[0];
    public static final String GRADE_ELEMANTRY_2 = GRADE_CODES[1];
    public static final String GRADE_ELEMANTRY_3 = GRADE_CODES[2];
    public static final String GRADE_ELEMANTRY_4 = GRADE_CODES[3];
    public static final String GRADE_ELEMANTRY_5 = GRADE_CODES[4];
    public static final String GRADE_ELEMANTRY_6 = GRADE_CODES[5];

    /**
     * Indices 6–8 are the middle school grades 21–23.
     */
    public static final String GRADE_MIDDLE_SCHOOL_1 = GRADE_CODES[6];
    public static final String GRADE_MIDDLE_SCHOOL_2 = GRADE_CODES[7];
    public static final String GRADE_MIDDLE_SCHOOL_3 = GRADE_CODES[8];

    /**
     * Indices 9–11 are the high school grades 11–13.
     */
    public static final String GRADE_HIGH_SCHOOL_1 = GRADE_CODES[9];
    public static final String GRADE_HIGH_SCHOOL_2 = GRADE_CODES[10];
    public static final String GRADE_HIGH_SCHOOL_3 = GRADE_CODES[11];
}
