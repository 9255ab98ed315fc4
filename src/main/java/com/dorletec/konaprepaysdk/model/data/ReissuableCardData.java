/*
 * Read-only serializable record of one card as offered for reissuance: its status, balance,
 * recharge limits, service and image details, tokens and several linked lists. Some status values
 * are kept as raw strings and turned into enums only when read. The getters for displayCardStatus,
 * incomeDeductionStatus, reissueStatus, affiliateType and mobilePreIssueYn pass the stored text to
 * a conv or convStatus method on every call, and the field itself never changes. List getters
 * return the stored list itself, which is null when never assigned.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.ReissueStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

public class ReissuableCardData implements Serializable {

    private String cardId;
    private String ownerKa;
    private boolean reissuanceYn;
    /**
     * Raw status text; getReissueStatusEnum converts it on each read and does not cache the
     * result.
     */
    private String reissueStatus;
    private int conditionGracePeriod;
    /**
     * Boxed Integer, unlike conditionGracePeriod, so it can be null when no value was given;
     * unboxing the getter's result into an int would then throw NullPointerException.
     */
    private Integer remainingGraceDays;
    private String par;
    /**
     * Raw text; getDisplayCardStatus hands it to CardStatus.conv and exposes only the converted
     * enum, never the string.
     */
    private String displayCardStatus;
    private long balance;
    private String displayServiceName;
    private String incomeDeductionStatus;
    /**
     * Both recharge limits are doubles, so comparing either with the long balance promotes the
     * balance to double.
     */
    private double maxRealNameRechargeAmount;
    private double maxAmtRecharge;
    private List<KonaPointInfoData> pointInfoList;
    private String serviceGroupName;
    private String serviceName;
    private String serviceId;
    private String cardExpiryDate;
    private String dcpToken;
    private String talvaRixToken;
    private String transactionType;
    private String affiliateType;
    /**
     * The field keeps the is prefix and its getter is isCorporationCard; the boolean defaults to
     * false.
     */
    private boolean isCorporationCard;
    private String partnerName;
    /**
     * Raw text that the getter passes to YnStatus.convStatus, not to the conv method the other
     * status getters call.
     */
    private String mobilePreIssueYn;
    private ReissuanceGroupInfo serviceGroupInfo;
    private List<ExtCardInfoData> eparList;
    private String serviceImageUrl;
    private String displayPhysicalServiceImageUrl;
    private String customImageUrl;
    private String nickname;
    private boolean extensionRequired30Day;
    private String attributes;
    private List<CnvgCardInfoData> cnvgCardInfoList;

    public String getCardId() {
        return cardId;
    }

    public String getPar() {
        return par;
    }

    public CardStatus getDisplayCardStatus() {
        return CardStatus.conv(displayCardStatus);
    }

    public long getBalance() {
        return balance;
    }

    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() {
        return IncomeDeductionStatus.conv(incomeDeductionStatus);
    }

    public double getMaxRealNameRechargeAmount() {
        return maxRealNameRechargeAmount;
    }

    public double getMaxAmtRecharge() {
        return maxAmtRecharge;
    }

    public List<KonaPointInfoData> getPointInfoList() {
        return pointInfoList;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getOwnerKa() {
        return ownerKa;
    }

    public boolean isReissuanceYn() {
        return reissuanceYn;
    }

    /**
     * Carries an Enum suffix, unlike the other converting getters, which reuse the field's own
     * name.
     */
    public ReissueStatus getReissueStatusEnum() {
        return ReissueStatus.conv(reissueStatus);
    }

    public int getConditionGracePeriod() {
        return conditionGracePeriod;
    }

    public Integer getRemainingGraceDays() {
        return remainingGraceDays;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getDcpToken() {
        return dcpToken;
    }

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public boolean isCorporationCard() {
        return isCorporationCard;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public YnStatus getMobilePreIssueYn() {
        return YnStatus.convStatus(mobilePreIssueYn);
    }

    public ReissuanceGroupInfo getServiceGroupInfo() {
        return serviceGroupInfo;
    }

    public List<ExtCardInfoData> getEparList() {
        return eparList;
    }

    public String getServiceImageUrl() {
        return serviceImageUrl;
    }

    public String getDisplayPhysicalServiceImageUrl() {
        return displayPhysicalServiceImageUrl;
    }

    public String getAttributes() {
        return attributes;
    }

    public List<CnvgCardInfoData> getCnvgCardInfoList() {
        return cnvgCardInfoList;
    }

    public String getCustomImageUrl() {
        return customImageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isExtensionRequired30Day() {
        return extensionRequired30Day;
    }

    /**
     * Declared after the methods; Java keeps fields and methods in separate namespaces, so this
     * field and canRecoverLost() share a name without conflict.
     */
    private boolean canRecoverLost;

    /**
     * Whether a lost card can be taken back into use.
     */
    public boolean canRecoverLost() {
        return canRecoverLost;
    }
}
