/*
 * Read-only Serializable card record with identifiers, images, a long balance, limits, flags,
 * point and donation-type lists, and a raw card status string. The status becomes an enum only
 * through getDisplayCardStatus.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class DonationCardInfo implements Serializable {
    private String cardId;
    private String talvaRixToken;
    private String par;
    private String serviceId;
    private String nickName;
    private String displayServiceName;
    private String serviceImgUrl;
    private String displayPhysicalServiceImageUrl;
    private String cardNumber;
    private long balance;
    private PrepaidServiceType prepaidType;
    private String incomeDeductionStatus;
    private long maxAmtWithNamed;
    private long maxAmtWithoutNamed;
    private boolean personalRechargeable;
    private boolean favoriteCard;
    private List<KonaPointInfo2Data> pointInfos;
    private List<DonationTypeInfo> donationTypeInfos;
    /**
     * Raw status code; use getDisplayCardStatus to read it as CardStatus.
     */
    private String cardStatus;

    /**
     * Converts the raw code through CardStatus.conv on every call, with no caching; what comes
     * back for a null or unknown code is decided in conv.
     */
    public CardStatus getDisplayCardStatus() {
        return CardStatus.conv(cardStatus);
    }
}
