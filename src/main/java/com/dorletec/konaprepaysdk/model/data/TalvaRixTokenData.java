package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 *
 * @namespace com.dorletec.konaprepaysdk.model.data
 * @class     TalvaRixTokenData
 *
 * @brief 카드 간편결제 토큰 발급을 위한 데이터 Class
 *        - 수신 데이터 INFO
 *          talvaRixToken (카드 간편결제 토큰)
 *          talvaRixPar (단말과 카드 연동 토큰)
 * </pre>
 */
public class TalvaRixTokenData implements Serializable {
    /**
     * 카드 간편결제 토큰
     */
    private String talvaRixToken;
    /**
     * 단말과 카드 연동 토큰
     */
    private String talvaRixPar;

    /**
     * 카드 간편결제 토큰 반환
     *
     * @return String - 카드 간편결제 토큰
     */
    public String getTalvaRixToken() {
        // There are no setters, so both tokens come only from the received data. Each is null when
        // the data leaves it out.
        return talvaRixToken;
    }
    /**
     * 단말과 카드 연동 토큰 반환
     *
     * @return String - 단말과 카드 연동 토큰
     */
    public String getTalvaRixPar() {
        return talvaRixPar;
    }
}
