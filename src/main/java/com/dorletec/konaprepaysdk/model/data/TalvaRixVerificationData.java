package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 *
 * @namespace com.dorletec.konaprepaysdk.model.data
 * @class     TalvaRixVerificationData
 *
 * @brief CardService에 요청하는 API 클래스에서 사용하는 인증 데이터 클래스
 * </pre>
 */
public class TalvaRixVerificationData implements Serializable {
    /**
     * 카드 간편결제 토큰
     */
    private String talvaRixToken;
    /**
     * 제휴 카드 보안 인증번호
     */
    private String cvc;
    /**
     * 제휴카드 유효기간
     */
    private String expDate;
    /**
     * 보안 키보드가 입력한 CVC
     */
    private String secureCvc;
    /**
     * 보안 키보드가 입력한 유효기간 (월)
     */
    private String secureExpDateMM;
    /**
     * 보안 키보드가 입력한 유효기간 (년)
     */
    private String secureExpDateYY;
    /**
     * 보안 키보드 설정 여부 (기본값 false)
     */
    private boolean isSecureKeyboard = false;
    /**
     * 보안 키보드가 입력한 정보들
     */
    private String sensitiveFields = "";

    /**
     * 카드 간편결제 토큰 설정
     *
     * @param value {@link #talvaRixToken}
     */
    public void setTalvaRixToken(String value) {
        // getDisplayCardNumber is derived from this token, so the displayed number follows the
        // last value set here.
        talvaRixToken = value;
    }

    /**
     * 제휴 카드 보안 인증번호 설정
     *
     * @param value {@link #cvc}
     */
    public void setCvc(String value) {
        cvc = value;
    }

    /**
     * 제휴카드 유효기간 설정
     *
     * @param value {@link #expDate}
     */
    public void setExpDate(String value) {
        expDate = value;
    }

    /**
     * 보안 키보드가 입력한 CVC 설정
     *
     * @param value {@link #secureCvc}
     */
    public void setSecureCvc(String value) {
        // This is held apart from cvc, and setting one leaves the other as it was. Both can be set
        // at once.
        secureCvc = value;
    }

    /**
     * 보안 키보드가 입력한 유효기간 (월) 설정
     *
     * @param value {@link #secureExpDateMM}
     */
    public void setSecureExpDateMM(String value) {
        // Month and year are separate strings. Nothing here checks their format or range.
        secureExpDateMM = value;
    }

    /**
     * 보안 키보드가 입력한 유효기간 (년) 설정
     *
     * @param value {@link #secureExpDateYY}
     */
    public void setSecureExpDateYY(String value) {
        secureExpDateYY = value;
    }

    /**
     * 보안 키보드 설정 여부 설정
     *
     * @param value {@link #isSecureKeyboard}
     */
    public void setSecureKeyboard(boolean value) {
        // This only records the flag. This class does not switch between the plain and secure
        // fields; readers decide which to use.
        isSecureKeyboard = value;
    }

    /**
     * 보안 키보드가 입력한 정보들 설정
     *
     * @param value {@link #sensitiveFields}
     */
    public void setSensitiveFields(String value) {
        // sensitiveFields starts as an empty string rather than null. Passing null here removes
        // that default.
        sensitiveFields = value;
    }

    /**
     * 카드 간편결제 토큰 반환
     *
     * @return 카드 간편결제 토큰
     */
    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    /**
     * 제휴 카드 보안 인증번호 반환
     *
     * @return 제휴 카드 보안 인증번호
     */
    public String getCvc() {
        return cvc;
    }

    /**
     * 제휴카드 유효기간 반환
     *
     * @return 제휴카드 유효기간
     */
    public String getExpDate() {
        return expDate;
    }

    /**
     * 보안 키보드가 입력한 CVC 반환
     *
     * @return 보안 키보드가 입력한 CVC
     */
    public String getSecureCvc() {
        return secureCvc;
    }

    /**
     * 보안 키보드가 입력한 유효기간 (월) 반환
     *
     * @return 보안 키보드가 입력한 유효기간 (월)
     */
    public String getSecureExpDateMM() {
        return secureExpDateMM;
    }

    /**
     * 보안 키보드가 입력한 유효기간 (년) 반환
     *
     * @return 보안 키보드가 입력한 유효기간 (년)
     */
    public String getSecureExpDateYY() {
        return secureExpDateYY;
    }

    /**
     * 보안 키보드가 입력한 정보들 반환
     *
     * @return 보안 키보드가 입력한 정보들
     */
    public String getSensitiveFields() {
        return sensitiveFields;
    }

    /**
     * 보안 키보드 설정 여부 반환
     *
     * @return #isSecureKeyboard
     */
    public boolean isSecureKeyboard() {
        return isSecureKeyboard;
    }

    /**
     * 마스킹 처리된 카드번호 생성/반환 함수
     *
     * @return 마스킹 처리된 카드번호
     */
    public String getDisplayCardNumber() {
        // The result comes from talvaRixToken only, with null as the second argument. An unset token
        // is passed to KonaConvert as null.
        return KonaConvert.getDisplayCardNumber(talvaRixToken, null);
    }
}
