package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.CardV3InquiryType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 * namespace 							com.dorletec.konaprepaysdk.model.data
 * class                                CardInfoReqData
 *
 * description                          단말 내 카드 정보를 조회시 필요한 데이터 클래스
 *                                      - 입력 파라미터 : inquiryType(조회 타입), par(단말 토큰), serviceGroupId(서비스 그룹 ID),
 *                                        version(APP 버전), cardStatus(카드 상태), cnvgCardsYn(컨버전스 카드 목록 여부)
 * </pre>
 */
public class CardInfoReqData {
    /**
     * 조회하고자 하는 카드 상태 타입값 (기본값 ALL)
     */
    private String cardStatus = CardStatus.ALL.getCode();
    /**
     * 조회하고자 하는 카드 상태 타입값 설정
     * @param value 상태
     */
    public void setCardStatus(CardStatus value){ cardStatus = value.getCode(); }
    /**
     * 조회 타입
     */
    private String inquiryType;
    /**
     * 조회 타입 설정
     * @param value {@link CardV3InquiryType}
     */
    public void setInquiryType(CardV3InquiryType value){ inquiryType = value.getType(); }
    /**
     * 카드 정보 조회 결과를 수신받을 단말 토큰
     */
    private String par;
    /**
     * 카드 정보 조회 결과를 수신받을 단말 토큰 설정
     * @param value 단말 토큰
     */
    public void setPar(String value){ par = value; }
    /**
     * 컨버전스 카드 목록 여부(Y/N)
     */
    private YnStatus cnvgCardsYn = YnStatus.N;
    /**
     * 컨버전스 카드 목록 여부(Y/N) 설정
     * @param value {@link YnStatus}
     */
    public void setCnvgCardsYn(YnStatus value){ cnvgCardsYn = value; }
    /**
     * 서비스 그룹 ID
     */
    private String serviceGroupId;
    /**
     * 서비스 그룹 ID 설정
     * @param value 서비스 그룹 ID
     */
    public void setServiceGroupId(String value){ serviceGroupId = value; }
    /**
     * Version (Ex. 1.0)
     */
    private String version;
    /**
     * Version 설정
     * @param value 버전
     */
    public void setVersion(String value){ version = value; }
    /**
     * 조회하고자 하는 카드 상태 타입값 반환
     * @return 카드 상태
     */
    public String getCardStatus() { return cardStatus; }
    /**
     * 컨버전스 카드 목록 여부(Y/N) 반환
     * @return {@link YnStatus}
     */
    public YnStatus getCnvgCardsYn() { return cnvgCardsYn; }
    /**
     * 조회 타입 반환
     * @return 조회 타입
     */
    public String getInquiryType() { return inquiryType; }
    /**
     * 카드 정보 조회 결과를 수신받을 단말 토큰 반환
     * @return 단말토큰
     */
    public String getPar() { return par; }
    /**
     * 서비스 그룹 ID 반환
     * @return 서비스 그룹 ID
     */
    public String getServiceGroupId() { return serviceGroupId; }
    /**
     * Version 반환
     * @return 버전
     */
    public String getVersion() { return version; }
}
