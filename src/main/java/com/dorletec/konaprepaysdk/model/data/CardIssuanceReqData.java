package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardIssuancAdditionalData;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 * namespace        			com.dorletec.konaprepaysdk.model.data
 * class                        CardIssuanceReqData
 *
 * description                  카드 신규 발급을 요청할 때 사용되는 Data Class
 *                              - 입력 파라미터
 *                                  isDeliveryRequired (배송처리 여부), serviceId(ASP 아이디), promotionCode(프로모션 코드),
 *                                  isHomeAddress(배송지 타입), 배송지 주소 정보({@link AddressData}),
 *                                  routeType(배송 타입), engNameDetail(카드에 인쇄될 영문 이름),
 *                                  additionalInfo(ASP에서 필요한 정보 - {@link CardIssuancAdditionalData})
 * </pre>
 */
public class CardIssuanceReqData extends AddressData {
    /**
     * ASP에서 필요한 정보
     */
    private CardIssuancAdditionalData additionalInfo;
    /**
     * 배송 처리 여부 (기본값 true)
     */
    private boolean isDeliveryRequired = true;
    /**
     * ASP 아이디
     */
    private String serviceId;
    /**
     * 프로모션 코드 (기본값 null)
     */
    private String promotionCode;
    /**
     * 배송지 타입 (기본값 false)
     */
    private boolean isHomeAddress = false;
    /**
     * 배송 타입 (기본값 null)
     */
    private String routeType;
    /**
     * 카드에 인쇄될 영문 이름 (Ex. KIM KONKON)
     */
    private EngNameData engNameDetail;
    /**
     * 배송지 타입 설정 (isHome : isHomeAddress)
     * @param home 배송지타입 (집일 경우 true, 회사일 경우 false)
     */
    public void setHomeAddress(boolean home) { isHomeAddress = home; }
    /**
     * 배송 타입 설정
     * @param value {@link ShippingRouteType}
     */
    public void setRouteType(ShippingRouteType value) { routeType = value.getType(); }
    /**
     * 카드에 인쇄될 영문 이름 설정 (Ex. KIM KONKON)
     * @param value {@link EngNameData}
     */
    public void setEngNameDetail(EngNameData value) { engNameDetail = value; }
    /**
     * 배송 처리 여부 설정
     * @param processing 배송 처리 여부 (배송처리 : true)
     */
    public void setDeliveryRequired(boolean processing) { isDeliveryRequired = processing; }
    /**
     * 카드 발급 요청 파라미터 설정
     * @param value {@link CardIssuancAdditionalData}
     */
    public void setAdditionalInfo(CardIssuancAdditionalData value) { additionalInfo = value; }
    /**
     * ASP 아이디 설정
     * @param value ASP 아이디
     */
    public void setServiceId(String value) { serviceId = value; }
    /**
     * 프로모션 코드 설정
     * @param value 프로모션 코드
     */
    public void setPromotionCode(String value) { promotionCode = value; }
    /**
     * 배송지 타입 반환
     * @return true : 본인의 집, false : 본인의 회사
     */
    public boolean isHomeAddress() { return isHomeAddress; }
    /**
     * 배송 타입 반환
     * @return 배송타입
     */
    public String getRouteType() { return routeType; }
    /**
     * 카드에 인쇄될 영문 이름 반환
     * @return 카드에 인쇄될 영문 이름
     */
    public EngNameData getEngNameDetail() { return engNameDetail; }
    /**
     * 배송 처리 여부 반환
     * @return true : 처리, false : 비처리
     */
    public boolean isDeliveryRequired() { return isDeliveryRequired; }
    /**
     * ASP 아이디 반환
     * @return ASP 아이디
     */
    public String getServiceId() { return serviceId; }
    /**
     * ASP에서 필요한 정보 반환
     * @return {@link CardIssuancAdditionalData}
     */
    public CardIssuancAdditionalData getAdditionalInfo() { return additionalInfo; }
    /**
     * 프로모션 코드 반환
     * @return 프로모션 코드
     */
    public String getPromotionCode() { return promotionCode; }
}
