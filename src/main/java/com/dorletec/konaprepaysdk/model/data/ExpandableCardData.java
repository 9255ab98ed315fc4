/*
 * Read-only card view: display token and number, service names and images, expiry and status
 * strings, int days left, long balance, prepaid type and a list of KonaPointInfo2Data.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class ExpandableCardData implements Serializable {
    private String displayTokenFour;
    private String expectedExpiryDate;
    private String par;
    private String displayServiceName;
    private String serviceImgUrl;
    private String displayPhysicalServiceImageUrl;
    private String attributes;
    private String displayCardNumber;
    private String expiryDate;
    private String bizStatus;
    private int daysLeftCardExpires;
    private long balance;
    private PrepaidServiceType prepaidType;
    private String incomeDeductionStatus;
    /**
     * maxAmtWithNamed and maxAmtWithoutNamed are two separate long limits, both 0 unless
     * populated.
     */
    private long maxAmtWithNamed;
    private long maxAmtWithoutNamed;
    private List<KonaPointInfo2Data> pointInfos;
}
