package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 * namespace                            com.dorletec.konaprepaysdk.model.data
 * class                                CardPointInfoData
 *
 * description                          서비스 잔액을 통합으로 조회하기 위해 사용하는 데이터 클래스
 *                                      - 입력 파라미터 : 해당 안됨
 *                                      - 출력 파라미터 : balance(전체 잔액 합), pointInfos(서비스 포인트 정보 리스트), compositePaymentInfos(통합 결제 정보 리스트)
 *                                      API 수신 전용 클래스
 * </pre>
 */
public class CardPointInfoData implements Serializable {
    /**
     * 전체 잔액 합
     */
    private long balance;
    /**
     * 서비스 포인트 정보 리스트 - {@link KonaPointInfo2Data}
     */
    private List<KonaPointInfo2Data> pointInfos;
    /**
     * 통합 결제 정보 리스트 - {@link KonaPointPaymentInfoData}
     */
    private List<KonaPointPaymentInfoData> compositePaymentInfos;
    /**
     * 전체 잔액 합 반환
     * @return 잔액 합
     */
    public long getBalance() { return balance; }
    /**
     * 서비스 포인트 리스트 정보 반환
     * @return {@link KonaPointInfo2Data}
     */
    public List<KonaPointInfo2Data> getPointInfos() { return pointInfos; }
    /**
     * 통합결제 정보 리스트 반환
     * @return {@link KonaPointPaymentInfoData}
     */
    public List<KonaPointPaymentInfoData> getCompositePaymentInfos() { return compositePaymentInfos; }
}
