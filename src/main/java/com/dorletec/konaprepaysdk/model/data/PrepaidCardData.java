/*
 * Holds one prepaid card's server values behind read-only getters and implements CardBasicModel.
 * Card id, digital token and physical token are read through the nested digital and physical info
 * objects, each falling back to "" when its object is absent. The display number is built from the
 * two tokens by KonaConvert, and its last four characters are cut from that result. Point entries
 * are offered both as the stored list and as a fresh copy typed to KonaPointModel. The class has
 * no setters, so its values change only when an instance is filled or cloned.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.ConnectionType;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.ReissueStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A card of the card list (older list form). Statuses and types are kept as the raw server
 * strings and converted to enums when read.
 */
public class PrepaidCardData implements CardBasicModel, Cloneable, Serializable {
    private PrepaidDigitalInfoData digitalInfo;
    private PrepaidPhysicalInfoData physicalInfo;
    private String serviceId;
    private String serviceName;
    private String serviceImgUrl;
    private String nickName;
    private String ownerKa;
    private String par;
    /**
     * Unlike the status and type strings below, this is already held as an enum and returned
     * unchanged, so a null here reaches callers as null.
     */
    private ConnectionType connectionType;
    /**
     * These raw strings are converted again on every getter call, because no converted enum is
     * cached.
     */
    private String prepaidType;
    private String affiliateType;
    private List<AffiliateInfoData> affiliatesInfos;
    private String cardStatus;
    private String incomeDeductionStatus;
    private String autoReloadStatus;
    private String reissueStatus;
    private String autoPreRechargePlanYn;
    private String attributes;
    /**
     * Held as a double, like the two recharge limits after it, while holdingAmt and minRechargeAmt
     * are ints; getCardBalance narrows balance to a long.
     */
    private double balance;
    private double maxRealNameRechargeAmount;
    private double maxAmtRecharge;
    private int holdingAmt;
    private int minRechargeAmt;
    private boolean isMbrHldLmtInclYn;
    private boolean isCorporationCard;
    private boolean isAutoReloadEnabled;
    private boolean rechargeable;
    private boolean isRevocable;
    private boolean isTransferToOption;
    private PrepaidShippingInfoData shippingInfo;
    private PatronInfo patronInfo;
    private List<KonaPointInfoData> pointInfoList;
    private List<KonaPointInfo2Data> pointInfos;

    /**
     * Shallow copy: the clone shares the info objects and lists.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone cannot throw here because the class implements Cloneable; the declared
        // exception only makes callers handle it. Adding to the clone's affiliatesInfos, for
        // example, also changes the original's list.
        return super.clone();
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

    public String getDisplayServiceName() {
        // Passes the raw nickName, which may be null, not a "" fallback, along with serviceName,
        // and leaves the choice between them to KonaConvert.
        return KonaConvert.getDisplayServiceName(nickName, serviceName);
    }

    public String getOwnerKa() {
        return ownerKa;
    }

    public String getPar() {
        return par;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public List<AffiliateInfoData> getAffiliatesInfos() {
        return affiliatesInfos;
    }

    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }

    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public CardStatus getCardStatus() {
        return CardStatus.conv(cardStatus);
    }

    public CardStatus getDisplayCardStatus() {
        // Same value as getCardStatus, because this model keeps no separate display status string,
        // unlike PrepaidCardDetailCnvgInfoData.
        return getCardStatus();
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() {
        return IncomeDeductionStatus.conv(incomeDeductionStatus);
    }

    public AutoRechargeStatus getAutoReloadStatus() {
        return AutoRechargeStatus.getStatus(autoReloadStatus);
    }

    public ReissueStatus getReissueStatusEnum() {
        return ReissueStatus.conv(reissueStatus);
    }

    public YnStatus getAutoPreRechargePlanYn() {
        return YnStatus.convStatus(autoPreRechargePlanYn);
    }

    /**
     * Returns "" for a missing value, so callers can split it directly.
     */
    public String getAttributes() {
        return attributes == null ? "" : attributes;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * The balance in whole won, as the card model reports it.
     */
    public long getCardBalance() {
        // The cast truncates toward zero: a balance of 1234.9 gives 1234 and -0.5 gives 0. NaN
        // gives 0, and values beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
        return (long) balance;
    }

    public double getMaxRealNameRechargeAmount() {
        return maxRealNameRechargeAmount;
    }

    public double getMaxAmtRecharge() {
        return maxAmtRecharge;
    }

    public int getHoldingAmt() {
        return holdingAmt;
    }

    public int getMinRechargeAmt() {
        return minRechargeAmt;
    }

    public boolean isMbrHldLmtInclYn() {
        return isMbrHldLmtInclYn;
    }

    public boolean isCorporationCard() {
        return isCorporationCard;
    }

    public boolean getIsAutoReloadEnabled() {
        return isAutoReloadEnabled;
    }

    public boolean getRechargeable() {
        return rechargeable;
    }

    public boolean isRevocable() {
        return isRevocable;
    }

    public boolean isTransferToOption() {
        return isTransferToOption;
    }

    public PrepaidShippingInfoData getShippingInfo() {
        return shippingInfo;
    }

    /**
     * May be null; no empty fallback is built here, unlike getPointModelList.
     */
    public PatronInfo getPatronInfo() {
        return patronInfo;
    }

    /** How many of the card's frequented ("classic") stores the user has reached, out of the maximum. */
    public static class PatronInfo implements Serializable {
        private int currentCount;
        private int maxCount;

        public int getCurrentCount() {
            return currentCount;
        }

        public int getMaxCount() {
            return maxCount;
        }
    }

    public List<KonaPointInfoData> getPointInfoList() {
        return pointInfoList;
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<KonaPointModel> getPointModelList() {
        // A List<KonaPointInfo2Data> cannot be returned as a List<KonaPointModel>, so the entries
        // are copied into a new list, which compiles because each KonaPointInfo2Data is a
        // KonaPointModel. The copy is shallow: callers may add or remove entries without touching
        // pointInfos, but the entry objects are shared.
        if (pointInfos == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(pointInfos);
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
        // Despite the method name, this returns the digital token, which getDisplayCardNumber
        // pairs with the physical token.
        if (digitalInfo != null)
            return digitalInfo.getToken();
        return "";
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
        // number shorter than four characters gives a negative start, and substring then throws
        // StringIndexOutOfBoundsException.
        return displayCardNumber.substring(displayCardNumber.length() - 4);
    }
}
