/*
 * Holds one card's detail values behind read-only getters and implements CardBasicModel. Unlike
 * PrepaidCardData, it stores card id, card number and physical token as plain strings and returns
 * them directly. It keeps separate raw cardStatus and displayCardStatus strings, and each is
 * converted to CardStatus when read. Getters that return a stored string or list pass a missing
 * value through as null; only getPointModelList substitutes an empty list.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.ReissueStatus;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrepaidCardDetailCnvgInfoData implements CardBasicModel, Serializable {

    private String affiliateType;
    private boolean isCorporationCard;
    private String incomeDeductionStatus;
    private List<ExtCardInfoData> eparList;
    private String par;
    /**
     * Kept apart from cardStatus below. getDisplayCardStatus and getCardStatus each convert their
     * own string, so the two results can differ.
     */
    private String displayCardStatus;
    private String displayServiceName;
    private String reissueStatus;
    private long expireCardPoint;
    private List<KonaPointInfo2Data> pointInfos;
    private long balance;
    private String serviceImgUrl;
    private String prepaidType;
    private long maxAmtWithNamed;
    private long maxAmtWithoutNamed;
    private boolean isAutoRechargeBeforePayment;
    private String talvaRixToken;
    private String cardNumber;
    private String attributes;
    /**
     * Returned only by getDigitalInfo; getCardId and getCardNumber read the separate cardId and
     * cardNumber fields, not this object.
     */
    private PrepaidDigitalInfoData digitalInfo;
    private String extendExpiryDay;
    private int holdingAmt;
    private String cardStatus;
    private String cardId;
    private String serviceId;
    private PrepaidShippingInfoData shippingInfo;

    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public boolean isCorporationCard() {
        return isCorporationCard;
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() {
        return IncomeDeductionStatus.conv(incomeDeductionStatus);
    }

    public List<ExtCardInfoData> getEparList() {
        return eparList;
    }

    public String getPar() {
        return par;
    }

    public CardStatus getDisplayCardStatus() {
        return CardStatus.conv(displayCardStatus);
    }

    /**
     * Returned as stored; no KonaConvert step combines it with a nickname, unlike PrepaidCardData.
     */
    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public PrepaidShippingInfoData getShippingInfo() {
        return shippingInfo;
    }

    public ReissueStatus getReissueStatusEnum() {
        return ReissueStatus.conv(reissueStatus);
    }

    public long getExpireCardPoint() {
        return expireCardPoint;
    }

    public List<KonaPointInfo2Data> getPointInfos() {
        return pointInfos;
    }

    public long getBalance() {
        return balance;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }

    public long getMaxAmtWithNamed() {
        return maxAmtWithNamed;
    }

    public long getMaxAmtWithoutNamed() {
        return maxAmtWithoutNamed;
    }

    public boolean isAutoRechargeBeforePayment() {
        return isAutoRechargeBeforePayment;
    }

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getAttributes() {
        // May return null, because no "" fallback is applied here, unlike PrepaidCardData and
        // PrepaidCardDetailInfoData.
        return attributes;
    }

    public PrepaidDigitalInfoData getDigitalInfo() {
        return digitalInfo;
    }

    public String getExtendExpiryDay() {
        return extendExpiryDay;
    }

    /**
     * NAMED_V2 and DEDUCTABLE are deductable.
     */
    public boolean isDeductable() {
        // The raw string is converted twice, once for each comparison. Any other converted value,
        // or a null result, yields false.
        return getIncomeDeductionStatus() == IncomeDeductionStatus.NAMED_V2 ||
                getIncomeDeductionStatus() == IncomeDeductionStatus.DEDUCTABLE;
    }

    public int getHoldingAmt() {
        return holdingAmt;
    }

    /**
     * Same long as getBalance; no narrowing step is needed, unlike the double balance of
     * PrepaidCardData.
     */
    public long getCardBalance() {
        return balance;
    }

    public CardStatus getCardStatus() {
        return CardStatus.conv(cardStatus);
    }

    public String getCardId() {
        return cardId;
    }

    public String getDisplayCardNumber() {
        // Passes the stored physical token first and the stored card number second; either may be
        // null here.
        return KonaConvert.getDisplayCardNumber(getTalvaRixToken(), getCardNumber());
    }

    /**
     * The last four characters of the display number, or "" when there is none.
     */
    public String getDisplayTokenFour() {
        String displayCardNumber = getDisplayCardNumber();
        if (TextUtils.isEmpty(displayCardNumber)) {
            return "";
        }
        // A 16-character number gives start index 12 and returns its last four characters. A
        // non-empty number under four characters gives a negative start, and substring then
        // throws.
        return displayCardNumber.substring(displayCardNumber.length() - 4);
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

    public String getServiceId() {
        return serviceId;
    }
}
