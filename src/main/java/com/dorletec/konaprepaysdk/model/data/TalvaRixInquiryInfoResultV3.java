package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType;
import com.dorletec.konaprepaysdk.enums.VirtualAccountMappingType;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 *
 * namespace 							com.dorletec.konaprepaysdk.model.data
 * class                                TalvaRixInquiryInfoResultV3
 *
 * description                          카드 간편결제 단건 조회 버전 3 결과 데이터
 *                                      출력 파라미터 : TalvaRixInquiryInfoResult{@link TalvaRixInquiryInfoResult} 및 추가 정보
 * </pre>
 */
public class TalvaRixInquiryInfoResultV3 extends TalvaRixInquiryInfoResult {

    /**
     * 가상계좌 충전 대기 금액 사용 여부
     */
    private boolean enableVirtualAccRechargeWaitAmt;
    /**
     * 가상계좌 충전 대기 최대 금액
     */
    private long virtualAccRechargeMaxWaitAmt;
    /**
     * The JSON key is enablePersonalRecharge, while the Java field and getter use
     * isPersonalRechargeable.
     */
    @SerializedName("enablePersonalRecharge")
    private boolean isPersonalRechargeable;
    private CnvgServiceInfo cnvgServiceInfo;

    private List<EpayInfo> epayList;

    private boolean isEpayQuickRegReserved;
    private String routeType;
    private String transactionType;	//03 - 선불카드일 경우 결제가능, 08-체크카드일 경우 결제가능
    private String bizStatus;	//카드 상태의 확장 필드로 72 - QuickBizTransfer일 경우 퀵비즈카드 충전 제한
    private String lifeCycle;	//20일 경우 카드 서비스아이디 결제 불가
    private String virtualAccBankCode;
    public boolean isEnableVirtualAccRechargeWaitAmt() { return enableVirtualAccRechargeWaitAmt; }
    public long getVirtualAccRechargeMaxWaitAmt() {return virtualAccRechargeMaxWaitAmt;}
    public String getRouteType() { return routeType; }
    public String getTransactionType() { return transactionType; }
    public String getBizStatus() { return bizStatus; }
    public CnvgServiceInfo getCnvgServiceInfo() { return cnvgServiceInfo; }

    public String getLifeCycle() {
        return lifeCycle;
    }
    /**
     * transactionType is parsed on every call. isDebitCoCardFromTransactionType checks the raw
     * code instead of this enum.
     */
    public TrPaymentPolicyType getTransactionTypeEnum() {return TrPaymentPolicyType.conv(transactionType);}
    public boolean isDebitCoCardFromTransactionType(){ // 체크카드인지 확인해주는 함수
        // The literal comes first, so a null transactionType returns false rather than throwing.
        // Only the exact string "08" counts.
        return "08".equals(transactionType);
    }
    public boolean isPersonalRechargeable() {
        return isPersonalRechargeable;
    }

    public boolean isEpayQuickRegReserved() {
        return isEpayQuickRegReserved;
    }

    public ShippingRouteType getRouteTypeEnum(){
        return ShippingRouteType.conv(routeType);
    }

    public List<EpayInfo> getEpayList() {
        // This never returns null. When epayList is missing, the empty list is new and not stored,
        // so adding to it does not affect this object.
        if (epayList == null){
            return new ArrayList<>();
        } else {
            return epayList;
        }
    }
    public String getVirtualAccBankCode() {
        return virtualAccBankCode;
    }

    private String virtualAccMappingType;
    public String getVirtualAccMappingType() { return  virtualAccMappingType; }

    /**
     * The code is parsed on every call. getVirtualAccMappingType returns the same value unparsed.
     */
    public VirtualAccountMappingType getVirtualAccountMappingTypeEnum() {
        return VirtualAccountMappingType.conv(virtualAccMappingType);
    }
}
