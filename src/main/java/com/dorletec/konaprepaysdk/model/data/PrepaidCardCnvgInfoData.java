/*
 * Implements CardBasicModel for a card with status, service and type fields, points, digital info,
 * a balance, and a token or card number. The card status, display status, affiliate type and
 * prepaid type are stored as raw strings and converted to enums on each call. The display number
 * is built by KonaConvert from the talvaRix token and the card number, and getDisplayTokenFour
 * cuts its last four characters from that result. getPointModelList hands out a separate list, so
 * a caller can change it without altering pointInfos.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrepaidCardCnvgInfoData implements CardBasicModel, Serializable {

    private String cardStatus;
    private String displayServiceName;
    private String par;
    private List<KonaPointInfo2Data> pointInfos;
    private String displayCardStatus;
    private String talvaRixToken;
    private String affiliateType;
    private boolean isCorporationCard;
    private boolean isDeductable;
    private PrepaidDigitalInfoData digitalInfo;
    private String extendExpiryDay;
    private int holdingAmt;
    private long balance;
    private String cardId;
    private String prepaidType;
    private String serviceId;
    private String cardNumber;

    public CardStatus getCardStatus() {
        return CardStatus.conv(cardStatus);
    }

    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public String getPar() {
        return par;
    }

    public List<KonaPointInfo2Data> getPointInfos() {
        return pointInfos;
    }

    public CardStatus getDisplayCardStatus() {
        return CardStatus.conv(displayCardStatus);
    }

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public boolean isCorporationCard() {
        return isCorporationCard;
    }

    public boolean isDeductable() {
        return isDeductable;
    }

    public PrepaidDigitalInfoData getDigitalInfo() {
        return digitalInfo;
    }

    public String getExtendExpiryDay() {
        return extendExpiryDay;
    }

    public int getHoldingAmt() {
        return holdingAmt;
    }

    /**
     * Named getCardBalance rather than getBalance, though it still reads the balance field as
     * stored.
     */
    public long getCardBalance() {
        return balance;
    }

    public String getCardId() {
        return cardId;
    }

    public String getDisplayCardNumber() {
        // Goes through the getters, so the token and card number passed along are the stored
        // strings unchanged.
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
        // For example, a 12-character number gives a substring from index 8, which is its last
        // four characters.
        return displayCardNumber.substring(displayCardNumber.length() - 4);
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<KonaPointModel> getPointModelList() {
        if (pointInfos == null) {
            return new ArrayList<>();
        }
        // Copies the elements into a new ArrayList typed as KonaPointModel, which compiles because
        // each KonaPointInfo2Data is a KonaPointModel; the items themselves are shared, not
        // copied.
        return new ArrayList<>(pointInfos);
    }

    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
