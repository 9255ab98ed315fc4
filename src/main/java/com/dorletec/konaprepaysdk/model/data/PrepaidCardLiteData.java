/*
 * Holds a reduced set of one card's values behind read-only getters and implements CardBasicModel.
 * Most values are stored ready for display, so getDisplayTokenFour returns its stored field and
 * getCardStatus returns the converted display status. Besides enum conversions, only the display
 * card number and the KonaPointModel list are derived when read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;

import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrepaidCardLiteData implements CardBasicModel, Serializable {

    private String ownerKa;
    private String serviceId;
    private String displayServiceName;
    private String affiliateType;
    private int minRechargeAmt;
    private int rechargeUnitAmt;
    private boolean isMbrHldLmtInclYn;
    private String prepaidType;
    private String displayCardStatus;
    private boolean isPersonalRechargeable;
    /**
     * Stored as received; nothing here derives it from getDisplayCardNumber, unlike the other card
     * models.
     */
    private String displayTokenFour;
    private String serviceImgUrl;
    private String par;
    private long balance;
    private String incomeDeductionStatus;
    private long maxAmtWithNamed;
    private long maxAmtWithoutNamed;
    private List<KonaPointInfo2Data> pointInfos;
    private String talvaRixToken;
    private String cardNumber;
    private String displayPhysicalServiceImageUrl;
    /**
     * Returned raw by getAttributes, so it can be null, unlike the "" fallback in PrepaidCardData.
     */
    private String attributes;
    private long maxRechargeAmt;
    private String cardId;
    private int holdingAmt;

    public String getOwnerKa() {
        return ownerKa;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public int getMinRechargeAmt() {
        return minRechargeAmt;
    }

    public int getRechargeUnitAmt() {
        return rechargeUnitAmt;
    }

    public boolean isMbrHldLmtInclYn() {
        return isMbrHldLmtInclYn;
    }

    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }

    public CardStatus getDisplayCardStatus() {
        return CardStatus.conv(displayCardStatus);
    }

    public boolean isPersonalRechargeable() {
        return isPersonalRechargeable;
    }

    public String getDisplayTokenFour() {
        return displayTokenFour;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getPar() {
        return par;
    }

    public long getBalance() {
        return balance;
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() {
        return IncomeDeductionStatus.conv(incomeDeductionStatus);
    }

    public long getMaxAmtWithNamed() {
        return maxAmtWithNamed;
    }

    public long getMaxAmtWithoutNamed() {
        return maxAmtWithoutNamed;
    }

    public List<KonaPointInfo2Data> getPointInfos() {
        return pointInfos;
    }

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDisplayPhysicalServiceImageUrl() {
        return displayPhysicalServiceImageUrl;
    }

    public String getAttributes() {
        return attributes;
    }

    public long getMaxRechargeAmt() {
        return maxRechargeAmt;
    }

    public String getCardId() {
        return cardId;
    }

    public int getHoldingAmt() {
        return holdingAmt;
    }

    public long getCardBalance() {
        // Same long as getBalance; no narrowing is needed.
        return getBalance();
    }

    public CardStatus getCardStatus() {
        // This model has no separate cardStatus field, so the card status is the converted
        // displayCardStatus.
        return getDisplayCardStatus();
    }

    public String getDisplayCardNumber() {
        // Passes the stored physical token first and the stored card number second; either may be
        // null.
        return KonaConvert.getDisplayCardNumber(getTalvaRixToken(), getCardNumber());
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<KonaPointModel> getPointModelList() {
        if (pointInfos == null) {
            return new ArrayList<>();
        }
        // Copied because a List<KonaPointInfo2Data> is not a List<KonaPointModel>. The copy is
        // shallow, so the entry objects stay shared with pointInfos.
        return new ArrayList<>(pointInfos);
    }
}
