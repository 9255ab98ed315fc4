/*
 * Holds the full detail of one card as filled by Gson, whose @SerializedName annotations bind
 * several fields to JSON keys with other names. Besides enum conversion, a few getters compare a
 * raw status string with an enum's status text. Several getters substitute a fresh empty list or
 * shipping object for a missing one. Card id, both tokens and the CVC are read through the nested
 * digital and physical info objects, with "" as the fallback. Two setters exist: setInServiceGroup
 * for a server flag and setUiTrMaxLimit for a screen-only flag; everything else is read-only.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.AccTransferStatus;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus;
import com.dorletec.konaprepaysdk.enums.BarCodeMode;
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.RefundStatus;
import com.dorletec.konaprepaysdk.enums.ReissueStatus;
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Card detail of the card list. Statuses and types are kept as the raw server strings and
 * converted to enums when read, as in PrepaidCardInfoData.
 */
public class PrepaidCardDetailInfoData implements CardBasicModel, Serializable {
    private PrepaidDigitalInfoData digitalInfo;
    private PrepaidPhysicalInfoData physicalInfo;
    /**
     * Returned as is and possibly null; the list below gets an empty-list fallback in its getter,
     * but this object does not.
     */
    private PrepaidCardDetailCnvgInfoData cnvgCardInfo;
    private List<CnvgCardInfoData> cnvgCardInfoList;
    private String affiliateType;
    private String prptRel;
    private List<AffiliateInfoData> affiliatesInfos;
    private String prepaidType;
    /**
     * Each of these delivery status strings is offered both raw and converted to
     * CamsIssueDeliveryStatus, and the conversion runs on every call.
     */
    private String issueDeliveryStatus;
    private String reissueDeliveryStatus;
    private String personalDeliveryType;
    private String reissuePersonalDeliveryType;
    private String receiverName;
    private String reissueReceiverName;
    private String reissuedCardApplyNo;
    private PrepaidShippingInfoData shippingInfo;
    private PrepaidShippingInfoData issuedShippingInfo;
    private String serviceId;
    private String serviceName;
    private String serviceImgUrl;
    private String displayPhysicalServiceImageUrl;
    private String cardApplyNo;
    private String ownerKa;
    private String cardStatus;
    /**
     * Gson reads this from the JSON key expiryDay, so renaming the field leaves the key unchanged.
     */
    @SerializedName("expiryDay") private String cardExpiryDay;
    private String extendExpiryDay;
    private String businessCardRegisteredDate;
    private String fileName;
    private boolean isExtensionRequired;
    private boolean isAccTransPay;
    private boolean isNearExpiry30Day;
    private boolean isExtendableProduct;
    private int daysLeftCardExpires;
    private boolean isRemittable;
    /**
     * Bound to the JSON key enableRefund and exposed through isRefundable.
     */
    @SerializedName("enableRefund") private boolean refundable;
    private boolean isRevocable;
    private boolean isRechargeable;
    private boolean isFavoriteCard;
    private boolean isInServiceGroup;
    private String reissuanceYn;
    private String nickName;
    /**
     * These three are bound to the JSON keys enablePersonalRecharge, enableTransferToBasic and
     * enableTransferToOption.
     */
    @SerializedName("enablePersonalRecharge") private boolean isPersonalRechargeable;
    @SerializedName("enableTransferToBasic") private boolean isTransferToBasic;
    @SerializedName("enableTransferToOption") private boolean isTransferToOption;
    private boolean isCorporationCard;
    private boolean isBusinessCard;
    private int holdingAmt;
    private boolean isDigitalPreIssued;
    private boolean enableCustomDiscount;
    private boolean isEnableExpiredReissue;
    private boolean isEnablePaymentPriorityCustom;
    private boolean isNonContactPay;
    private boolean isHasBankAccForNormalRcg;
    private List<KonaPointInfo2Data> pointInfos;
    private List<ExtCardInfoData> eparList;
    private boolean isMbrHldLmtInclYn;
    private boolean isGiftTransfer;
    /**
     * Amounts here are longs, except minRechargeAmt and rechargeUnitAmt, which are ints.
     */
    private long balance;
    private long expireCardPoint;
    private long maxAmtWithoutNamed;
    private long maxAmtWithNamed;
    private long maxRechargeAmt;
    private int minRechargeAmt;
    private int rechargeUnitAmt;
    private String transactionType;
    private String autoReloadStatus;
    /**
     * Despite its name, this field holds the JSON value mobilePaymentSupportType, which
     * getUseBarCode converts to BarCodeMode.
     */
    @SerializedName("mobilePaymentSupportType") private String useBarCode;
    private String accTransferStatus;
    private boolean isAutoRechargeBeforePayment;
    /**
     * Bound to the JSON key deductionStatus. Both getIncomeDeductionStatus and isDeductable
     * convert it.
     */
    @SerializedName("deductionStatus") private String incomeDeductionStatus;
    private String attributes;
    private String par;
    private String refundStatus;
    private String reissueStatus;
    /**
     * Set on screen only (a card over the recharge limit); not part of the server data.
     */
    private boolean uiTrMaxLimit;

    public PrepaidDigitalInfoData getDigitalInfo() {
        return digitalInfo;
    }

    public PrepaidPhysicalInfoData getPhysicalInfo() {
        return physicalInfo;
    }

    public PrepaidCardDetailCnvgInfoData getCnvgCardInfo() {
        return cnvgCardInfo;
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<CnvgCardInfoData> getCnvgCardInfoList() {
        // When the list is present, the stored list itself is returned, so a caller's changes
        // write through to this object. The empty list given for a missing field is new on every
        // call, and changes to it are lost.
        if (cnvgCardInfoList == null) {
            return new ArrayList<>();
        }
        return cnvgCardInfoList;
    }

    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }

    public String getIssueDeliveryStatus() {
        return issueDeliveryStatus;
    }

    public CamsIssueDeliveryStatus getIssueDeliveryStatusEnum() {
        return CamsIssueDeliveryStatus.conv(issueDeliveryStatus);
    }

    public String getReissueDeliveryStatus() {
        return reissueDeliveryStatus;
    }

    public CamsIssueDeliveryStatus getReissueDeliveryStatusEnum() {
        return CamsIssueDeliveryStatus.conv(reissueDeliveryStatus);
    }

    public PersonalDeliveryType getPersonalDeliveryTypeEnum() {
        return PersonalDeliveryType.conv(personalDeliveryType);
    }

    public PersonalDeliveryType getReissuePersonalDeliveryTypeEnum() {
        return PersonalDeliveryType.conv(reissuePersonalDeliveryType);
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReissueReceiverName() {
        return reissueReceiverName;
    }

    public String getReissuedCardApplyNo() {
        return reissuedCardApplyNo;
    }

    /**
     * A missing shippingInfo gives a fresh empty object that is not stored.
     */
    public PrepaidShippingInfoData getShippingInfo() {
        // Two calls on a missing field return different instances, so values set on one are not
        // seen through the next call, and identity comparisons fail.
        if (shippingInfo == null) {
            return new PrepaidShippingInfoData();
        }
        return shippingInfo;
    }

    /**
     * A missing issuedShippingInfo gives a fresh empty object that is not stored.
     */
    public PrepaidShippingInfoData getIssuedShippingInfo() {
        // Behaves like getShippingInfo: a missing value gives a new instance on every call.
        if (issuedShippingInfo == null) {
            return new PrepaidShippingInfoData();
        }
        return issuedShippingInfo;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getDisplayPhysicalServiceImageUrl() {
        return displayPhysicalServiceImageUrl;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public String getOwnerKa() {
        return ownerKa;
    }

    public CardStatus getCardStatus() {
        return CardStatus.conv(cardStatus);
    }

    public CardStatus getDisplayCardStatus() {
        // Identical to getCardStatus, because this class has no displayCardStatus field, unlike
        // PrepaidCardDetailCnvgInfoData.
        return getCardStatus();
    }

    public String getCardExpiryDay() {
        return cardExpiryDay;
    }

    public String getExtendExpiryDay() {
        return extendExpiryDay;
    }

    public String getBusinessCardRegisteredDate() {
        return businessCardRegisteredDate;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isExtensionRequired() {
        return isExtensionRequired;
    }

    public boolean isNearExpiry30Day() {
        return isNearExpiry30Day;
    }

    public boolean isExtendableProduct() {
        return isExtendableProduct;
    }

    public int getDaysLeftCardExpires() {
        return daysLeftCardExpires;
    }

    public boolean isRemittable() {
        return isRemittable;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public boolean isRevocable() {
        return isRevocable;
    }

    public boolean isRechargeable() {
        return isRechargeable;
    }

    public boolean isFavoriteCard() {
        return isFavoriteCard;
    }

    public boolean isInServiceGroup() {
        return isInServiceGroup;
    }

    public void setInServiceGroup(boolean inServiceGroup) {
        // Changes a server-filled flag in place, so any other holder of this same object sees the
        // new value.
        isInServiceGroup = inServiceGroup;
    }

    public YnStatus getReissuanceYn() {
        return YnStatus.convStatus(reissuanceYn);
    }

    /**
     * Never returns null.
     */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getDisplayServiceName() {
        // Passes the raw nickName, possibly null, not the "" that getNickName would give.
        return KonaConvert.getDisplayServiceName(nickName, serviceName);
    }

    public boolean isPersonalRechargeable() {
        return isPersonalRechargeable;
    }

    public boolean isTransferToBasic() {
        return isTransferToBasic;
    }

    public boolean isTransferToOption() {
        return isTransferToOption;
    }

    public boolean isCorporationCard() {
        return isCorporationCard;
    }

    public boolean isBusinessCard() {
        return isBusinessCard;
    }

    public int getHoldingAmt() {
        return holdingAmt;
    }

    public boolean isDigitalPreIssued() {
        return isDigitalPreIssued;
    }

    /**
     * Returns enableCustomDiscount under the regular-discount name.
     */
    public boolean isAvailableRegularDiscount() {
        return enableCustomDiscount;
    }

    public boolean isEnableExpiredReissue() {
        return isEnableExpiredReissue;
    }

    public boolean isEnablePaymentPriorityCustom() {
        return isEnablePaymentPriorityCustom;
    }

    public boolean isNonContactPay() {
        return isNonContactPay;
    }

    public boolean isHasBankAccForNormalRcg() {
        return isHasBankAccForNormalRcg;
    }

    public List<KonaPointInfo2Data> getPointInfos() {
        return pointInfos;
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<KonaPointModel> getPointModelList() {
        if (pointInfos == null) {
            return new ArrayList<>();
        }
        // Copied because a List<KonaPointInfo2Data> is not a List<KonaPointModel>. The copy is
        // shallow, so the entry objects stay shared with pointInfos, while getPointInfos returns
        // the stored list or null.
        return new ArrayList<>(pointInfos);
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<ExtCardInfoData> getEparList() {
        if (eparList == null) {
            return new ArrayList<>();
        }
        // When present, the stored list itself is returned, so a caller's changes write through.
        // The empty fallback is not stored.
        return eparList;
    }

    public boolean isMbrHldLmtInclYn() {
        return isMbrHldLmtInclYn;
    }

    public boolean isRemittanceInProgress() {
        // Backed by isGiftTransfer, not by isRemittable, which isRemittable() reports separately.
        return isGiftTransfer;
    }

    public long getBalance() {
        return balance;
    }

    public long getCardBalance() {
        // Same long as getBalance; balance is already a long, so no conversion is needed.
        return getBalance();
    }

    public long getExpireCardPoint() {
        return expireCardPoint;
    }

    public long getMaxAmtWithoutNamed() {
        return maxAmtWithoutNamed;
    }

    public long getMaxAmtWithNamed() {
        return maxAmtWithNamed;
    }

    public long getMaxRechargeAmt() {
        return maxRechargeAmt;
    }

    public int getMinRechargeAmt() {
        return minRechargeAmt;
    }

    public int getRechargeUnitAmt() {
        return rechargeUnitAmt;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public TrPaymentPolicyType getTransactionTypeEnum() {
        // Converts the same transactionType string that getTransactionType returns raw, on every
        // call.
        return TrPaymentPolicyType.conv(transactionType);
    }

    public AutoRechargeStatus getAutoReloadStatus() {
        // Uses AutoRechargeStatus.getStatus rather than a conv method. The raw autoReloadStatus
        // string has no getter of its own.
        return AutoRechargeStatus.getStatus(autoReloadStatus);
    }

    public BarCodeMode getUseBarCode() {
        return BarCodeMode.conv(useBarCode);
    }

    /**
     * The raw accTransferStatus string is compared. A null status gives false.
     */
    public boolean isRechargeCancelInProgress() {
        // Only an exact, case-sensitive match with the INPROGRESS status text counts as in
        // progress; any other string gives false.
        return AccTransferStatus.INPROGRESS.getStatus().equals(accTransferStatus);
    }

    public boolean isAutoRechargeBeforePayment() {
        return isAutoRechargeBeforePayment;
    }

    /**
     * True while the card has an account-transfer (anywhere) auto withdrawal registered.
     */
    public boolean isAccTransPay() {
        return isAccTransPay;
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() {
        return IncomeDeductionStatus.conv(incomeDeductionStatus);
    }

    /**
     * NAMED_V2 and DEDUCTABLE are deductable.
     */
    public boolean isDeductable() {
        // The raw deductionStatus value is converted twice, once for each comparison. Any other
        // converted value, or a null result, yields false.
        return getIncomeDeductionStatus() == IncomeDeductionStatus.NAMED_V2 ||
                getIncomeDeductionStatus() == IncomeDeductionStatus.DEDUCTABLE;
    }

    /**
     * Returns "" for a missing value, so callers can split it directly.
     */
    public String getAttributes() {
        return attributes == null ? "" : attributes;
    }

    public String getPar() {
        return par;
    }

    public String getPrptRel() {
        return prptRel;
    }

    public List<AffiliateInfoData> getAffiliatesInfos() {
        return affiliatesInfos;
    }

    /**
     * The raw refundStatus string is compared. A null status gives false.
     */
    public boolean isRefundInProgress() {
        // Only an exact, case-sensitive match with RefundStatus.INPROGRESS's status text counts;
        // any other string gives false.
        return RefundStatus.INPROGRESS.getStatus().equals(refundStatus);
    }

    public ReissueStatus getReissueStatusEnum() {
        return ReissueStatus.conv(reissueStatus);
    }

    /**
     * Returns "" when digitalInfo is absent.
     */
    public String getCardId() {
        if (digitalInfo != null)
            return digitalInfo.getCardId();
        return "";
    }

    /**
     * Returns "" when digitalInfo is absent.
     */
    public String getCardNumber() {
        if (digitalInfo != null)
            return digitalInfo.getToken();
        return "";
    }

    /**
     * Returns "" when physicalInfo is absent.
     */
    public String getTalvaRixToken() {
        if (physicalInfo != null) {
            return physicalInfo.getToken();
        }
        return "";
    }

    /**
     * Returns "" when digitalInfo is absent.
     */
    public String getMobileCardCvc() {
        // Reads the CVC from the same digitalInfo that supplies the card id and the digital token,
        // so all three are "" together when it is absent.
        if (digitalInfo != null)
            return digitalInfo.getCvc();
        return "";
    }

    public String getDisplayCardNumber() {
        // Passes the physical token first and the digital token second; a missing info object
        // gives "" rather than null.
        return KonaConvert.getDisplayCardNumber(getTalvaRixToken(), getCardNumber());
    }

    /**
     * The last four characters of the display number, or "" when there is none.
     */
    public String getDisplayTokenFour() {
        String displayCardNumber = getDisplayCardNumber();
        // TextUtils.isEmpty treats null and "" alike, so both return "" before any substring is
        // tried.
        if (TextUtils.isEmpty(displayCardNumber)) {
            return "";
        }
        // A 16-character number gives start index 12 and returns characters 12 to 15. A non-empty
        // number under four characters gives a negative start, and substring then throws.
        return displayCardNumber.substring(displayCardNumber.length() - 4);
    }

    public boolean getUiTrMaxLimit() {
        // False on a new object until setUiTrMaxLimit sets it. Because the field is not transient,
        // a Java-serialized copy keeps the value.
        return uiTrMaxLimit;
    }

    public void setUiTrMaxLimit(boolean uiTrMaxLimit) {
        this.uiTrMaxLimit = uiTrMaxLimit;
    }
}
