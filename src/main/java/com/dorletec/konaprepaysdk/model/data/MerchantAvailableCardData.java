/*
 * A read-only view of a card that can pay at a merchant, implementing CardBasicModel over raw
 * payload fields. Most status and type values are kept as strings and become enums through a conv
 * call in each getter, so every call converts anew. Card identity comes from two nested objects.
 * The digital info supplies the card id and the value returned as the card number, and the
 * physical info supplies the talvaRix token. Both tokens feed KonaConvert to build the display
 * number and its last four characters.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A card that can pay at the merchant.
 */
public class MerchantAvailableCardData implements CardBasicModel, Serializable {

    private String par;
    private String cardStatus;
    private PrepaidDigitalInfoData digitalInfo;
    private PrepaidPhysicalInfoData physicalInfo;
    private int holdingAmt;
    /**
     * pointInfos and pointInfoList are separate lists. Only pointInfos feeds getPointModelList,
     * while getPointInfoList returns pointInfoList as stored.
     */
    private List<KonaPointInfo2Data> pointInfos;
    private boolean isPersonalRechargeable;
    private String prepaidType;
    private long balance;
    private PrepaidCardDetailCnvgInfoData cnvgCardInfo;
    private String autoPreRechargePlanYn;
    private String serviceId;
    private String serviceName;
    private List<CnvgCardInfoData> cnvgCardInfoList;
    private String displayServiceName;
    private String incomeDeductionStatus;
    private double maxRealNameRechargeAmount;
    private double maxAmtRecharge;
    private List<KonaPointInfoData> pointInfoList;
    private String affiliateType;
    private String serviceImgUrl;
    private String displayPhysicalServiceImageUrl;
    private String attributes;
    private boolean isNonContactPay;

    /** Whether the card can pay without contact (remote and online pay). */
    public boolean isNonContactPay() {
        return isNonContactPay;
    }

    public String getPar() {
        return par;
    }

    /**
     * Returns "" when digitalInfo is absent.
     */
    public String getCardId() {
        if (digitalInfo != null)
            return digitalInfo.getCardId();
        return "";
    }

    public CardStatus getCardStatus() {
        return CardStatus.conv(cardStatus);
    }

    public CardStatus getDisplayCardStatus() {
        // Applies no display rule of its own: it gives exactly what getCardStatus converts from
        // cardStatus.
        return getCardStatus();
    }

    public boolean isPersonalRechargeable() {
        return isPersonalRechargeable;
    }

    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }

    public long getBalance() {
        return balance;
    }

    public long getCardBalance() {
        // Gives the same value as getBalance, since both read the one balance field.
        return balance;
    }

    public int getHoldingAmt() {
        return holdingAmt;
    }

    public PrepaidCardDetailCnvgInfoData getCnvgCardInfo() {
        return cnvgCardInfo;
    }

    public YnStatus getAutoPreRechargePlanYn() {
        return YnStatus.convStatus(autoPreRechargePlanYn);
    }

    /**
     * Returns "" when digitalInfo is absent.
     */
    public String getCardNumber() {
        // Returns the digital info's token. getDisplayCardNumber passes this to KonaConvert as the
        // second argument, after the physical token.
        if (digitalInfo != null)
            return digitalInfo.getToken();
        return "";
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<CnvgCardInfoData> getCnvgCardInfoList() {
        return cnvgCardInfoList;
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

    /**
     * Returns "" when physicalInfo is absent.
     */
    public String getTalvaRixToken() {
        if (physicalInfo != null)
            return physicalInfo.getToken();
        return "";
    }

    public String getDisplayCardNumber() {
        // Calls both token getters first, so each token arrives as the empty string, never null,
        // when its nested info object is missing.
        return KonaConvert.getDisplayCardNumber(getTalvaRixToken(), getCardNumber());
    }

    /**
     * The last four characters of the display number, or "" when there is none.
     */
    public String getDisplayTokenFour() {
        String displayCardNumber = getDisplayCardNumber();
        // TextUtils.isEmpty treats null and "" alike, so a missing display number gives "" instead
        // of reaching substring.
        if (TextUtils.isEmpty(displayCardNumber)) {
            return "";
        }
        // Keeps the last four characters. For "abcd1234" the start index is 8 - 4 = 4, giving
        // "1234". The number needs at least four characters for this index to be valid.
        return displayCardNumber.substring(displayCardNumber.length() - 4);
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<KonaPointModel> getPointModelList() {
        if (pointInfos == null) {
            return new ArrayList<>();
        }
        // Copies into a new list typed as KonaPointModel, so callers can change the result without
        // touching pointInfos.
        return new ArrayList<>(pointInfos);
    }

    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getDisplayPhysicalServiceImageUrl() {
        return displayPhysicalServiceImageUrl;
    }

    public String getAttributes() {
        return attributes;
    }
}
