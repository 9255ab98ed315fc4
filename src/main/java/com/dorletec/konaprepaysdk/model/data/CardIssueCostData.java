package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PreIssuedCardType;
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 * namespace 							com.dorletec.konaprepaysdk.model.data
 * class                                CardIssueCostData
 *
 * description                          카드 발급 비용 조회시에 필요한 데이터 클래스
 *                                      - 수신 전용 클래스
 *                                      - 출력 파라미터 : cost(모든 비용의 총합), costYn(비용 결제 여부), count(발급 카드 수), paymentType(
 *                                      결제 타입), preMobileYn(다모바일 고객/직원 타입), personalDeliveryCost(
 *                                      사용자 수령 비용), postDeliveryCost(우편 수령 비용), basicCardInfo(카드 기본 정보), cardIssuePolicy(카드 발급 정책),
 *                                      cardTransactionType(카드 거래 종류), customCostInfo(고객정보)
 * </pre>
 */
public class CardIssueCostData implements Serializable {
    /**
     * cost(모든 비용의 총합)
     */
    private int cost;
    /**
     * 비용 결제 여부
     */
    private boolean costYn;
    /**
     * 발급 카드 수
     */
    private int count;
    /**
     * 결제 타입
     */
    private String paymentType;
    /**
     * 다모바일 고객/직원 타입
     */
    private String preMobileYn;
    /**
     * 사용자 수령 비용
     */
    private long personalDeliveryCost;
    /**
     * 우편 수령 비용
     */
    private long postDeliveryCost;
    /**
     * 카드 기본 정보
     */
    private CostCardInfoData basicCardInfo;
    /**
     * 카드 발급 정책
     */
    private CostCardPolicyData cardIssuePolicy;
    /**
     * 카드 거래 종류
     */
    private String cardTransactionType;
    /**
     * 고객정보 (현금영수증 / 세금계산서)
     */
    private CustomCostInfoData customCostInfo;
    /**
     * 금액 반환
     * @return 금액
     */
    public int getCost() { return cost; }
    /**
     * 비용 결제 여부 반환
     * @return true : 결제 있음, false : 결제 없음
     */
    public boolean isCostYn() { return costYn; }
    /**
     * 발급 카드 수 반환
     * @return 발급 카드 수
     */
    public int getCount() { return count; }
    /**
     * 결제 타입 반환
     * @return {@link ReissuanceDeliveryType}
     */
    public ReissuanceDeliveryType getPaymentType() { return ReissuanceDeliveryType.convType(paymentType); }
    /**
     * 다모바일 고객/직원 타입 반환
     * @return 다모바일 고객/직원
     */
    public YnStatus getPreMobileYn() { return YnStatus.convStatus(preMobileYn); }
    /**
     * 사용자 수령 비용 반환
     * @return 사용자 수령 비용
     */
    public long getPersonalDeliveryCost() { return personalDeliveryCost; }
    /**
     * 우편 수령 비용 반환
     * @return 우편 수령 비용
     */
    public long getPostDeliveryCost() { return postDeliveryCost; }
    /**
     * 카드 기본 정보 반환
     * @return {@link CostCardInfoData}
     */
    public CostCardInfoData getBasicCardInfo() { return basicCardInfo; }
    /**
     * 카드 발급 정책 반환
     * @return {@link CostCardPolicyData}
     */
    public CostCardPolicyData getCardIssuePolicy() { return cardIssuePolicy; }
    /**
     * 카드 거래 종류 반환
     * @return 카드 거래 종류
     */
    public PreIssuedCardType getCardTransactionType() { return PreIssuedCardType.conv(cardTransactionType); }
    /**
     * 고객정보(현금영수증/세금계산서) 반환
     * @return {@link CustomCostInfoData}
     */
    public CustomCostInfoData getCustomCostInfo() { return customCostInfo; }
}
