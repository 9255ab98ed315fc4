package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.IssuanceAdditionalInfo;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 *
 * namespace							com.dorletec.konaprepaysdk.model.data
 * class                                CardReissuanceReqData
 *
 * description                          카드 재발급을 요청할 때 필요한 데이터 클래스
 *                                      - 입력 파라미터 : cardNo(카드 번호), routeType(배송타입), isDeliveryRequired(배송처리 여부),
 *                                      isHomeAddress(배송지 타입), additionalInfo(ASP에서 새로 발급할 때 필요한 정보)
 *                                      - 추가 연동 조건 : 새로운 배송지 정보 (우편번호/기본주소/상세주소 - {@link AddressData} 사용)
 * </pre>
 */
public class CardReissuanceReqData extends AddressData {
    /**
     * 카드번호
     */
    private String cardNo;
    /**
     * 배송타입
     */
    private String routeType;
    /**
     * 배송처리 여부
     */
    private boolean isDeliveryRequired = true;
    /**
     * 배송지 타입
     */
    private boolean isHomeAddress = false;
    /**
     * ASP에서 새로 발급할 때 필요한 정보
     */
    private IssuanceAdditionalInfo additionalInfo;
    /**
     * 카드번호 설정
     * @param value 카드번호
     */
    public void setCardNo(String value) { cardNo = value; }
    /**
     * 배송 타입 설정
     * @param value {@link ShippingRouteType}
     */
    public void setRouteType(ShippingRouteType value) { routeType = value.getType(); }
    /**
     * 배송처리 여부 설정
     * @param processing true : 처리, false : 비처리 (기본값 true)
     */
    public void setDeliveryRequired(boolean processing) { isDeliveryRequired = processing; }
    /**
     * ASP에서 새로 발급할 때 필요한 정보 설정
     * @param value {@link IssuanceAdditionalInfo}
     */
    public void setAdditionalInfo(IssuanceAdditionalInfo value) { additionalInfo = value; }
    /**
     * 배송지 타입 설정
     * @param home true : 집, false : 회사 (기본값 false)
     */
    public void setHomeAddress(boolean home) { isHomeAddress = home; }
    /**
     * 카드번호 반환
     * @return 카드번호
     */
    public String getCardNo() { return cardNo; }
    /**
     * 배송 타입 반환
     * @return 배송 타입
     */
    public String getRouteType() { return routeType; }
    /**
     * 배송처리 여부 반환
     * @return true : 처리, false : 비처리
     */
    public boolean isDeliveryRequired() { return isDeliveryRequired; }
    /**
     * ASP에서 새로 발급할 때 필요한 정보 반환
     * @return {@link IssuanceAdditionalInfo}
     */
    public IssuanceAdditionalInfo getAdditionalInfo() { return additionalInfo; }
    /**
     * 배송지 타입 반환
     * @return true : 집, false : 회사
     */
    public boolean isHomeAddress() { return isHomeAddress; }
}
