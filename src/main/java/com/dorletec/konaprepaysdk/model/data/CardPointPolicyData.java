package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.CompositePayType;
import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.PointAutoUseStatus;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.enums.PointValidityPeriodType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 * namespace 							com.dorletec.konaprepaysdk.model.data
 * class                                CardPointPolicyData
 *
 * description                          카드 포인트 정책에 대하여 정의한 데이터 클래스
 *                                      - 입력 파라미터 : 해당 안됨
 *                                      - 출력 파라미터 : 포인트에 대한 정책들
 *                                      API 수신 클래스
 * </pre>
 */
public class CardPointPolicyData implements Serializable {
    /**
     * 정책 아이디
     */
    private String policyId;
    /**
     * 사용자 보유 포인트
     */
    private int userPoint;
    /**
     * 이름
     */
    @SerializedName(value="name")
    private String policyName;
    /**
     * 정책 타입
     */
    private String policyType;
    /**
     * 사용 유효기간
     */
    @SerializedName(value="expDate")
    private long validityDateOfRedeemCancel;
    /**
     * 취소 유효기간
     */
    @SerializedName(value="cancelledValidityPeriod")
    private long validityPeriodOfRedeemCancel;
    /**
     * 유효기간 타입
     */
    @SerializedName(value="periodType")
    private PointValidityPeriodType validityPeriodType;
    /**
     * 가용시간
     */
    @SerializedName(value="timeDuration")
    private long maxAvailableRedeemTime;
    /**
     * 전환율
     */
    private double valuePerPoint;
    /**
     * 최소 사용 가능 포인트
     */
    @SerializedName(value="minConditionAmt")
    private long minRedeemPoint;
    /**
     * 사용 가능 포인트(일별)
     */
    @SerializedName(value="maxAmtDay")
    private long maxRedeemPointPerDay;
    /**
     * 사용 가능 포인트(월별)
     */
    @SerializedName(value="maxAmtMonth")
    private long maxRedeemPointPerMonth;
    /**
     * 최대 사용 가능 금액(포인트)
     */
    @SerializedName(value="maxAmtOnetime")
    private long maxRedeemPointPerOnce;
    /**
     * 최대 사용 가능 금액(비율)
     */
    @SerializedName(value="maxRateOnetime")
    private double maxRedeemRatePerOnce;
    /**
     * 최소적립금액
     */
    @SerializedName(value="minConditionPayAmt")
    private long minConditionPaymentPoint;
    /**
     * 최대적립금액
     */
    @SerializedName(value="maxPossessionLimit")
    private long maxAccumulatePoint;
    /**
     * 카드 충전 여부
     */
    private String pointToBalance;
    /**
     * 자동 사용 여부 (Y/N)
     */
    private String autoUseYn;
    /**
     * 과공제 예산 년도
     */
    private long budgetYear;
    /**
     * 전결제 조건 포함 여부
     */
    private String includePrevCondition;
    /**
     * 연/월별 적립한도금액 사용여부
     */
    private String customYn;
    /**
     * 적립한도금액(연간)
     */
    private long rewardLimitYear;
    /**
     * 적립한도금액(월간)
     */
    private long rewardLimitMonth;
    /**
     * 재적립율제 소멸 타입 (지급금액기준/사용금액기준)
     */
    private DiscountType refundExtinctType;
    /**
     * 재적립율제 소멸 퍼센트
     */
    private double refundExtinctValue;
    /**
     * 통합결제 구분
     */
    private String compositePayType;
    /**
     * 서버 현재 시간
     */
    private long serverCurrentDateTime;
    /**
     * 정책 아이디 반환
     * @return 정책 아이디
     */
    public String getPolicyId() { return policyId; }
    /**
     * 사용자 보유 포인트 반환
     * @return 사용자 보유 포인트
     */
    public int getUserPoint() { return userPoint; }
    /**
     * 이름 반환
     * @return 이름
     */
    public String getPolicyName() { return policyName; }
    /**
     * 정책 타입 반환
     * @return {@link PointPolicyType}
     */
    public PointPolicyType getPolicyType() { return PointPolicyType.conv(policyType); }
    /**
     * 사용 유효기간 반환
     * @return 사용 유효기간
     */
    public long getValidityDateOfRedeemCancel() { return validityDateOfRedeemCancel; }
    /**
     * 취소 유효기간 반환
     * @return 취소 유효기간
     */
    public long getValidityPeriodOfRedeemCancel() { return validityPeriodOfRedeemCancel; }
    /**
     * 유효기간 타입 반환
     * @return {@link PointValidityPeriodType}
     */
    public PointValidityPeriodType getValidityPeriodType() { return validityPeriodType; }
    /**
     * 가용시간 반환
     * @return 가용시간
     */
    public long getMaxAvailableRedeemTime() { return maxAvailableRedeemTime; }
    /**
     * 전환율 반환
     * @return 전환율
     */
    public double getValuePerPoint() { return valuePerPoint; }
    /**
     * 최소 사용 가능 포인트 반환
     * @return 최소 사용 가능 포인트
     */
    public long getMinRedeemPoint() { return minRedeemPoint; }
    /**
     * 사용 가능 포인트(일별) 반환
     * @return 사용 가능 포인트(일별)
     */
    public long getMaxRedeemPointPerDay() { return maxRedeemPointPerDay; }
    /**
     * 사용 가능 포인트(월별) 반환
     * @return 사용 가능 포인트(월별)
     */
    public long getMaxRedeemPointPerMonth() { return maxRedeemPointPerMonth; }
    /**
     * 최대 사용 가능한 금액(포인트) 반환
     * @return 최대 사용 가능한 금액
     */
    public long getMaxRedeemPointPerOnce() { return maxRedeemPointPerOnce; }
    /**
     * 최대 사용 가능 금액(비율) 반환
     * @return 최대 사용 가능 금액(비율)
     */
    public double getMaxRedeemRatePerOnce() { return maxRedeemRatePerOnce; }
    /**
     * 최소적립금액 반환
     * @return 최소적립금액
     */
    public long getMinConditionPaymentPoint() { return minConditionPaymentPoint; }
    /**
     * 최대적립금액 반환
     * @return 최대적립금액
     */
    public long getMaxAccumulatePoint() { return maxAccumulatePoint; }
    /**
     * 카드 충전 여부 반환
     * @return {@link YnStatus}
     */
    public YnStatus getPointToBalance() { return YnStatus.convStatus(pointToBalance); }
    /**
     * 자동 사용 여부 반환
     * @return 자동 사용 여부
     */
    public boolean isAutoUse() { return KonaConvert.isYes(autoUseYn); }
    /**
     * 자동 사용 여부 반환
     * @return 자동 사용 여부
     */
    public PointAutoUseStatus getAutoUseYn() { return PointAutoUseStatus.convStatus(autoUseYn); }
    /**
     * 비용 예산 년도 반환
     * @return 예산 년도
     */
    public long getBudgetYear() { return budgetYear; }
    /**
     * 전결제 조건 포함 여부 반환
     * @return 전결제 조건 포함 여부
     */
    public YnStatus getIncludePrevCondition() { return YnStatus.convStatus(includePrevCondition); }
    /**
     * 연/월별 적립한도금액 사용 여부 반환
     * @return YnStatus{@link YnStatus}
     */
    public YnStatus getCustomYn() { return YnStatus.convStatus(customYn); }
    /**
     * 적립한도금액(년도) 반환
     * @return 적립한도금액(년도)
     */
    public long getRewardLimitYear() { return rewardLimitYear; }
    /**
     * 적립한도금액(월간) 반환
     * @return 적립한도금액(월간)
     */
    public long getRewardLimitMonth() { return rewardLimitMonth; }
    /**
     * 재적립율제 소멸 타입 반환
     * @return {@link DiscountType}
     */
    public DiscountType getRefundExtinctType() { return refundExtinctType; }
    /**
     * 재적립율제 소멸 퍼센트 반환
     * @return 재적립율제 소멸 퍼센트
     */
    public double getRefundExtinctValue() { return refundExtinctValue; }
    /**
     * 통합결제 구분 반환
     * @return {@link CompositePayType}
     */
    public CompositePayType getCompositePayType() { return CompositePayType.conv(compositePayType); }
    /**
     * 서버 현재 시간 반환
     * @return 서버 현재 시간 (Format yyyyMMddHHmmss)
     */
    public long getServerCurrentDateTime() { return serverCurrentDateTime; }
}
