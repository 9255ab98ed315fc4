package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 *
 * @namespace com.dorletec.konaprepaysdk.model.data
 * @class     TalvaRixDisconnectPushData
 *
 * @brief 카드 간편결제 제휴해지 시 Push 전송에 필요한 데이터 Class
 *        - 수신 데이터 INFO
 *          par (단말과 카드 연동 토큰)
 * </pre>
 */
public class TalvaRixDisconnectPushData implements Serializable {
    /**
     * 단말과 카드 연동 토큰
     */
    private String par;

    /**
     * 단말과 카드 연동 토큰 반환
     *
     * @return String - 단말과 카드 연동 토큰
     */
    public String getPar() {
        // There is no setter, so par only ever holds what the received push data carried. It stays
        // null when that data has no par.
        return par;
    }
}
