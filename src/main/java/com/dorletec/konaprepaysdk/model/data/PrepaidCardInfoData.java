/*
 * Holds one prepaid card's details as read from a JSON response, with Gson filling each field
 * under its own name or under the key named in its @SerializedName annotation. Server codes stay
 * as raw strings, and getters either hand them back or convert them to enum values on every call.
 * Card number, card id and CVC come from the nested digital info, and the TalvaRix token comes
 * from the physical info. Absent nested objects give "", and absent lists give a new empty list.
 * After loading, only the edited nickname and its updated flag are changed, through the two
 * setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.AccTransferStatus;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.AnnualFeePaymentCycleType;
import com.dorletec.konaprepaysdk.enums.AtmTrType;
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus;
import com.dorletec.konaprepaysdk.enums.AutoRechargeType;
import com.dorletec.konaprepaysdk.enums.BarCodeMode;
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.TalvaRixDisconnectableStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.ConnectionType;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType;
import com.dorletec.konaprepaysdk.enums.PocketMoneyAutoSendStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.RefundStatus;
import com.dorletec.konaprepaysdk.enums.ReissueStatus;
import com.dorletec.konaprepaysdk.enums.TerminalTrType;
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType;
import com.dorletec.konaprepaysdk.enums.VirtualAccountMappingType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization needs every non-transient field's runtime object to be serializable too, or
 * writing an instance fails. That covers the nested info objects and the list elements.
 */
public class PrepaidCardInfoData implements CardBasicModel, Serializable {
    /**
     * Source of the card number token, card id and CVC. When it is null, each of those getters
     * returns "" instead.
     */
    private PrepaidDigitalInfoData digitalInfo;
    /**
     * Supplies the TalvaRix token used for the displayed card number. When it is null,
     * getTalvaRixToken returns "".
     */
    private PrepaidPhysicalInfoData physicalInfo;
    private PrepaidCardCnvgInfoData cnvgCardInfo;
    /**
     * getCnvgCardInfoList returns this list itself when it is set, so callers who change that list
     * change this object.
     */
    private List<CnvgCardInfoData> cnvgCardInfoList;
    private CoCardAccumulationInfoData debitCorporationInfo;
    /**
     * Kept as the raw code; getAffiliateType converts it on each call.
     */
    private String affiliateType;
    private List<AffiliateInfoData> affiliatesInfos;
    private String prepaidType;
    private String bizStatus;
    private String issueDeliveryStatus;
    private String personalDeliveryType;
    private String receiverName;
    /**
     * When this is null, getShippingInfo returns a fresh PrepaidShippingInfoData each time. Edits
     * to that substitute are not stored back here.
     */
    private PrepaidShippingInfoData shippingInfo;
    private String overseaPaymentYn;
    private String overseaPaymentKrwYn;
    private String overseaPaymentBrandName;
    //CardInfo Type
    private String serviceId;
    private String serviceName;
    private String serviceImgUrl;
    private String partnerName;
    private String cardApplyNo;
    private String ownerKa;
    private String cardStatus;
    private String connectionStatus;
    private String connectionType;
    private List<AspIdData> convergenceAspList;
    private String registeredDate;
    /**
     * Gson reads this from the JSON key "expiryDay", not from the field name.
     */
    @SerializedName("expiryDay") private String cardExpiryDay;
    private String extendExpiryDay;
    private String benefitResultCondition;
    private boolean isExtensionRequired; //연장필요여부
    private boolean isNearExpiry30Day; //만료30일전
    private int daysLeftCardExpires; //만기까지 남은 일수
    private boolean isRemittable; //받은선물 송금 허용
    /**
     * Gson fills this from the JSON key "enableRefund".
     */
    @SerializedName("enableRefund") private boolean refundable; //해지 허용
    private boolean isRevocable;
    private boolean isFavoriteCard;
    private boolean isInServiceGroup;
    private String reissuanceYn;
    private String nickName;
    private String editedNickName;
    private boolean isUpdatedNickName;
    /**
     * Gson fills this and the next two flags from their "enable…" JSON keys.
     */
    @SerializedName("enablePersonalRecharge") private boolean isPersonalRechargeable;
    @SerializedName("enableTransferToBasic") private boolean isTransferToBasic; //가족간 잔액이동(법인)
    @SerializedName("enableTransferToOption") private boolean isTransferToOption; //가족간 잔액이동(선물)
    private boolean isCnvgCardProduct; //자판기컨버젼스카드판별여부
    private boolean isCorporationCard; //법인카드
    private boolean isExtendableProduct; //연장 허용
    private int holdingAmt; //사용자기입가능금액
    /**
     * Separate from enableDigitalPreIssued below; each flag has its own getter.
     */
    private boolean isDigitalPreIssued; //미인증사용가능여부
    private boolean enableDigitalPreIssued;
    /**
     * Exposed as isAvailableRegularDiscount, so the getter name does not match this field.
     */
    private boolean enableCustomDiscount;
    /**
     * Exposed as getMaxCountOfRegularDiscount, and the next field as
     * getCurrentCountOfRegularDiscount.
     */
    private int maxCountOfCustomDiscount; //최대 CNVC 회수
    private int setedCountOfCustomDiscount; //누적 CNVC 회수
    /**
     * Read by isUseCardPoint and copied by getPointModelList.
     */
    private List<KonaPointInfo2Data> pointInfos; //포인트정보
    private List<ExtCardInfoData> eparList;
    private boolean isEpayQuickRegReserved; //프리칩원클릭예약여부
    private List<EpayInfo> epayList;
    private UiccInfoData uiccInfo;
    private boolean enableMobileRecharge; //휴대폰 테이터예산으로 카드충전여부
    private boolean isMbrHldLmtInclYn; //회원별미등록한도포함여부
    /**
     * Exposed as isRemittanceInProgress.
     */
    private boolean isGiftTransfer; //선물송금진행중 여부
    private boolean isBusinessCard; //플로카드 판별
    private boolean enableVirtualAccRechargeWaitAmt; //가상계좌충전대기금액사용여부
    private long virtualAccRechargeMaxWaitAmt; //가상계좌충전시 최대충전대기금액
    /**
     * Returned by both getBalance and getCardBalance.
     */
    private long balance; //카드잔액
    private long maxAmtWithoutNamed; //미기명카드 현재까지 충전금액(미기명포함)
    private long maxAmtWithNamed; //기명카드 현재까지의 충전금액(미기명포함)
    private long reloadAmount; //합산 부가서비스 충전금액 (충전가능금액 = maxAmtWithXXX - reloadAmount)
    private long cnvbAmt; //조건별포인트 원금 (카드잔액 중 조건별포인트 원금)
    /**
     * Two uses read it: getTransactionTypeEnum converts it, and isDebitCoCardFromTransactionType
     * compares it directly with the literal "08".
     */
    private String transactionType; //거래유형
    /**
     * Converted with AutoRechargeStatus.getStatus rather than a conv method.
     */
    private String autoReloadStatus;//자동충전설정여부
    private String autoReloadType; //자동충전설정유형
    private String thresholdBalance; //자동충전설정기준금액
    private String monthlyReloadDate; //자동충전설정일
    private String atmTrPolicyType; //ATM거래정책유형
    private String affiliateTerminalTrPolicyType; //제휴단말거래정책유형
    /**
     * Gson fills this from "mobilePaymentSupportType", and getUseBarCode turns it into a
     * BarCodeMode.
     */
    @SerializedName("mobilePaymentSupportType") private String useBarCode; //바코드거래정책유형, 모바일카드결제지원여부
    private int rechargeUnitAmt; //충전권장금액
    private int minRechargeAmt; //최소충전금액
    private String virtualAccBankCode; //가상계좌은행코드
    private String virtualAccMappingType;
    private String exclusiveUseBankCode; //전용계좌은행코드
    private long accTransferPaymentOnceLimitAmt; //계좌이체거래1회한도금액
    /**
     * Compared as a raw string in isRechargeCancelInProgress, and converted in
     * getAccTransferStatusEnum.
     */
    private String accTransferStatus; //계좌거래이체상태
    private boolean enableHighAmtAccTransferPayment; //연계수단중 한도계좌 이체거래 사용?
    private boolean isAccTransferBeforePayment; //가상한도계좌거래(결제전 거래)
    private boolean isAutoRechargeBeforePayment; //자동충전(결제전 거래)
    /**
     * Gson reads this from "deductionStatus". Its converted value drives isNamed and isDeductable.
     */
    @SerializedName("deductionStatus") private String incomeDeductionStatus; //소득공제상태
    private List<String> additionalServiceList; //부가서비스정보
    //AutoSendData
    private String autoSendPlanStatusForChild;
    private String attributes;
    private String par;
    private String annualFeePaymentCycleType;
    private String annualFeePaymentStatus;
    /**
     * Compared raw in isRefundInProgress, and converted in getRefundStatusEnum.
     */
    private String refundStatus;
    private String reissueStatus;


    public long getAccTransferPaymentOnceLimitAmt() {
        return accTransferPaymentOnceLimitAmt;
    }

    public String getAccTransferStatus() {
        return accTransferStatus;
    }

    public List<String> getAdditionalServiceList() {
        return additionalServiceList;
    }

    public String getAffiliateTerminalTrPolicyType() {
        return affiliateTerminalTrPolicyType;
    }

    public List<AffiliateInfoData> getAffiliatesInfos() {
        return affiliatesInfos;
    }

    public String getAnnualFeePaymentCycleType() {
        return annualFeePaymentCycleType;
    }

    public String getAnnualFeePaymentStatus() {
        return annualFeePaymentStatus;
    }

    public String getAtmTrPolicyType() {
        return atmTrPolicyType;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getAutoSendPlanStatusForChild() {
        return autoSendPlanStatusForChild;
    }

    public long getBalance() {
        return balance;
    }

    public String getBenefitResultCondition() {
        return benefitResultCondition;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public String getCardExpiryDay() {
        return cardExpiryDay;
    }

    public long getCnvbAmt() {
        return cnvbAmt;
    }

    public PrepaidCardCnvgInfoData getCnvgCardInfo() {
        return cnvgCardInfo;
    }

    public String getConnectionType() {
        return connectionType;
    }

    /**
     * Returns setedCountOfCustomDiscount; the getter says "regular" where the field says "custom".
     */
    public int getCurrentCountOfRegularDiscount() {
        return setedCountOfCustomDiscount;
    }

    public int getDaysLeftCardExpires() {
        return daysLeftCardExpires;
    }

    public CoCardAccumulationInfoData getDebitCorporationInfo() {
        return debitCorporationInfo;
    }

    public PrepaidDigitalInfoData getDigitalInfo() {
        return digitalInfo;
    }

    public String getExtendExpiryDay() {
        return extendExpiryDay;
    }

    @Override
    public int getHoldingAmt() {
        return holdingAmt;
    }

    public String getIssueDeliveryStatus() {
        return issueDeliveryStatus;
    }

    public long getMaxAmtWithNamed() {
        return maxAmtWithNamed;
    }

    public long getMaxAmtWithoutNamed() {
        return maxAmtWithoutNamed;
    }

    public int getMaxCountOfRegularDiscount() {
        return maxCountOfCustomDiscount;
    }

    public int getMinRechargeAmt() {
        return minRechargeAmt;
    }

    public String getMonthlyReloadDate() {
        return monthlyReloadDate;
    }

    public String getOverseaPaymentBrandName() {
        return overseaPaymentBrandName;
    }

    public String getOwnerKa() {
        return ownerKa;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPersonalDeliveryType() {
        return personalDeliveryType;
    }

    public PrepaidPhysicalInfoData getPhysicalInfo() {
        return physicalInfo;
    }

    public List<KonaPointInfo2Data> getPointInfos() {
        return pointInfos;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public String getReissueStatus() {
        return reissueStatus;
    }

    public long getReloadAmount() {
        return reloadAmount;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getThresholdBalance() {
        return thresholdBalance;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Converts the raw code on every call; nothing is cached. The same holds for the other getters
     * that return an enum.
     */
    public TrPaymentPolicyType getTransactionTypeEnum() {
        return TrPaymentPolicyType.conv(transactionType);
    }

    public UiccInfoData getUiccInfo() {
        return uiccInfo;
    }

    public String getVirtualAccMappingType() {
        return virtualAccMappingType;
    }

    public long getVirtualAccRechargeMaxWaitAmt() {
        return virtualAccRechargeMaxWaitAmt;
    }

    public boolean isAccTransferBeforePayment() {
        return isAccTransferBeforePayment;
    }

    public boolean isAutoRechargeBeforePayment() {
        return isAutoRechargeBeforePayment;
    }

    public boolean isAvailableRegularDiscount() {
        return enableCustomDiscount;
    }

    public boolean isBusinessCard() {
        return isBusinessCard;
    }

    public boolean isCnvgCardProduct() {
        return isCnvgCardProduct;
    }

    public boolean isCorporationCard() {
        return isCorporationCard;
    }

    public boolean isEnableDigitalPreIssued() {
        return enableDigitalPreIssued;
    }

    public boolean isEnableHighAmtAccTransferPayment() {
        return enableHighAmtAccTransferPayment;
    }

    public boolean isEnableMobileRecharge() {
        return enableMobileRecharge;
    }

    public boolean isEnableVirtualAccRechargeWaitAmt() {
        return enableVirtualAccRechargeWaitAmt;
    }

    public boolean isEpayQuickRegReserved() {
        return isEpayQuickRegReserved;
    }

    public boolean isExtendableProduct() {
        return isExtendableProduct;
    }

    public boolean isExtensionRequired() {
        return isExtensionRequired;
    }

    public boolean isFavoriteCard() {
        return isFavoriteCard;
    }

    public boolean isInServiceGroup() {
        return isInServiceGroup;
    }

    public boolean isMbrHldLmtInclYn() {
        return isMbrHldLmtInclYn;
    }

    public boolean isNearExpiry30Day() {
        return isNearExpiry30Day;
    }

    public boolean isPersonalRechargeable() {
        return isPersonalRechargeable;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public boolean isRemittable() {
        return isRemittable;
    }

    public boolean isRevocable() {
        return isRevocable;
    }

    public boolean isTransferToBasic() {
        return isTransferToBasic;
    }

    public boolean isTransferToOption() {
        return isTransferToOption;
    }

    public AccTransferStatus getAccTransferStatusEnum() {
        return AccTransferStatus.conv(accTransferStatus);
    }

    public TerminalTrType getAffiliateTerminalTrPolicyTypeEnum() {
        return TerminalTrType.conv(affiliateTerminalTrPolicyType);
    }

    @Override
    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }


    public AnnualFeePaymentCycleType getAnnualFeePaymentCycleTypeEnum() {
        return AnnualFeePaymentCycleType.conv(annualFeePaymentCycleType);
    }

    public AtmTrType getAtmTrPolicyTypeEnum() {
        return AtmTrType.conv(atmTrPolicyType);
    }

    /**
     * Uses getStatus rather than conv, as getConnectionStatus below also does.
     */
    public AutoRechargeStatus getAutoReloadStatus() {
        return AutoRechargeStatus.getStatus(autoReloadStatus);
    }

    public AutoRechargeType getAutoReloadType() {
        return AutoRechargeType.conv(autoReloadType);
    }

    public PocketMoneyAutoSendStatus getAutoSendStatus() {
        return PocketMoneyAutoSendStatus.conv(autoSendPlanStatusForChild);
    }

    @Override
    public long getCardBalance() {
        return getBalance();
    }

    /**
     * The card number here is the digital info token. A null token is passed through unchanged;
     * only a missing digitalInfo becomes "".
     */
    public String getCardNumber() {
        if(digitalInfo != null)
            return digitalInfo.getToken();
        return "";
    }

    /**
     * Same pattern as getCardNumber, but it reads the physical info token.
     */
    public String getTalvaRixToken() {
        if(physicalInfo != null) {
            return physicalInfo.getToken();
        }
        return "";
    }

    @Override
    public CardStatus getCardStatus() {
        return CardStatus.conv(cardStatus);
    }

    /**
     * The substitute empty list is new on each call, so additions to it are lost. A list that is
     * present is returned itself, not a copy.
     */
    public List<CnvgCardInfoData> getCnvgCardInfoList() {
        if(cnvgCardInfoList == null) {
            return new ArrayList<>();
        }
        return cnvgCardInfoList;
    }

    public ConnectionType getConnectionTypeEnum() {
        return ConnectionType.getType(connectionType);
    }

    public TalvaRixDisconnectableStatus getConnectionStatus() {
        return TalvaRixDisconnectableStatus.getStatus(connectionStatus);
    }

    /**
     * Same null handling as getCnvgCardInfoList.
     */
    public List<AspIdData> getConvergenceAspList() {
        if(convergenceAspList == null) {
            return new ArrayList<>();
        }
        return convergenceAspList;
    }

    @Override
    public String getCardId() {
        if(digitalInfo != null)
            return digitalInfo.getCardId();
        return "";
    }

    @Override
    public CardStatus getDisplayCardStatus() {
        return getCardStatus();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. Either case falls back to serviceName,
     * which may itself be null.
     */
    public String getDisplayEditedNickName() {
        if(!TextUtils.isEmpty(editedNickName)) return editedNickName;
        return serviceName;
    }

    /**
     * The choice between nickname and service name is left to KonaConvert; raw fields are passed,
     * so either may be null.
     */
    public String getDisplayServiceName() {
        return KonaConvert.getDisplayServiceName(nickName, serviceName);
    }

    @Override
    public String getDisplayTokenFour() {
        String talvaRix = physicalInfo != null && !TextUtils.isEmpty(physicalInfo.getToken()) ? physicalInfo.getToken() : "";
        String cardHce = digitalInfo != null && !TextUtils.isEmpty(digitalInfo.getToken()) ? digitalInfo.getToken() : "";
        String displayCardNumber = KonaConvert.getDisplayCardNumber(talvaRix, cardHce);
        if (TextUtils.isEmpty(displayCardNumber)) {
            return "";
        }
        return displayCardNumber.substring(displayCardNumber.length() - 4);
    }

    @Override
    public String getDisplayCardNumber() {
        return KonaConvert.getDisplayCardNumber(getTalvaRixToken(), getCardNumber());
    }

    /**
     * Null becomes "" here, unlike getDisplayEditedNickName, which falls back to the service name.
     */
    public String getEditedNickName() {
        return editedNickName == null ? "" : editedNickName;
    }

    public List<ExtCardInfoData> getEparList() {
        if (eparList == null) {
            return new ArrayList<>();
        }
        return eparList;
    }

    public List<EpayInfo> getEpayList() {
        if (epayList == null) {
            return new ArrayList<>();
        }
        return epayList;
    }

    public String getExclusiveUseBankCode() {
        return exclusiveUseBankCode;
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() {
        return IncomeDeductionStatus.conv(incomeDeductionStatus);
    }

    public CamsIssueDeliveryStatus getIssueDeliveryStatusEnum() {
        return CamsIssueDeliveryStatus.conv(issueDeliveryStatus);
    }

    /**
     * CVC from the digital info, or "" when that is absent.
     */
    public String getMobileCardCvc() {
        if(digitalInfo != null)
            return digitalInfo.getCvc();
        return "";
    }

    /**
     * Returns "" for null, while getDisplayServiceName passes the raw nickName on.
     */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }


    public YnStatus getOverseaPaymentKrwYn() {
        return YnStatus.convStatus(overseaPaymentKrwYn);
    }


    public YnStatus getOverseaPaymentYn() {
        return YnStatus.convStatus(overseaPaymentYn);
    }


    @Override
    public String getPar() {
        return par;
    }

    public PersonalDeliveryType getPersonalDeliveryTypeEnum() {
        return PersonalDeliveryType.conv(personalDeliveryType);
    }

    @Override
    public List<KonaPointModel> getPointModelList() {
        if(pointInfos == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(pointInfos);
    }

    @Override
    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }


    public int getRechargeUnitAmt() {
        return rechargeUnitAmt;
    }

    public RefundStatus getRefundStatusEnum() {
        return RefundStatus.conv(refundStatus);
    }

    public YnStatus getReissuanceYn() {
        return YnStatus.convStatus(reissuanceYn);
    }

    public ReissueStatus getReissueStatusEnum() {
        return ReissueStatus.conv(reissueStatus);
    }

    @Override
    public String getServiceId() {
        return serviceId;
    }

    /**
     * See the shippingInfo field: the returned default is never stored.
     */
    public PrepaidShippingInfoData getShippingInfo() {
        if(shippingInfo == null) {
            return new PrepaidShippingInfoData();
        }
        return shippingInfo;
    }


    public BarCodeMode getUseBarCode() {
        return BarCodeMode.conv(useBarCode);
    }

    public String getVirtualAccBankCode() {
        return virtualAccBankCode;
    }

    public VirtualAccountMappingType getVirtualAccountMappingTypeEnum() {
        return VirtualAccountMappingType.conv(virtualAccMappingType);
    }

    /**
     * The literal is the receiver of equals, so a null transactionType gives false here.
     */
    public boolean isDebitCoCardFromTransactionType() {
        return "08".equals(transactionType);
    }

    public boolean isDigitalPreIssued() {
        return isDigitalPreIssued;
    }

    /**
     * Converts the status twice and is true for NAMED_V2 or NAMED. NAMED_V2 also satisfies
     * isDeductable, so it reports both true, while NAMED reports only this one.
     */
    public boolean isNamed() {
        return getIncomeDeductionStatus() == IncomeDeductionStatus.NAMED_V2 ||
                getIncomeDeductionStatus() == IncomeDeductionStatus.NAMED;
    }

    /**
     * True for NAMED_V2 or DEDUCTABLE. A DEDUCTABLE card is deductable but not named.
     */
    public boolean isDeductable() {
        return getIncomeDeductionStatus() == IncomeDeductionStatus.NAMED_V2 ||
                getIncomeDeductionStatus() == IncomeDeductionStatus.DEDUCTABLE;
    }

    /**
     * Reads accTransferStatus, not refundStatus. The raw field is the argument of equals, so it
     * may be null.
     */
    public boolean isRechargeCancelInProgress() {
        return AccTransferStatus.INPROGRESS.getStatus().equals(accTransferStatus);
    }

    /**
     * Same comparison as above, made against RefundStatus.INPROGRESS's status string.
     */
    public boolean isRefundInProgress() {
        return RefundStatus.INPROGRESS.getStatus().equals(refundStatus);
    }

    public boolean isRemittanceInProgress() {
        return isGiftTransfer;
    }

    public boolean isUpdatedNickName() {
        return isUpdatedNickName;
    }

    /**
     * One of only two setters; getDisplayEditedNickName reflects a non-empty value set here
     * straight away.
     */
    public void setEditedNickName(String editedNickName) {
        this.editedNickName = editedNickName;
    }

    /**
     * Stores the caller's flag as given; setting the edited nickname does not change it.
     */
    public void setUpdatedNickName(boolean updatedNickName) {
        isUpdatedNickName = updatedNickName;
    }

    /**
     * Returns true at the first entry with a positive balance, so balances 0 then 300 give true at
     * the second. A null or empty list, or all balances zero or below, gives false.
     */
    public boolean isUseCardPoint() {
        if(pointInfos == null) {
            return false;
        }
        for(KonaPointInfo2Data point : pointInfos) {
            if(point.getBalance() > 0) {
                return true;
            }
        }
        return false;
    }
}
