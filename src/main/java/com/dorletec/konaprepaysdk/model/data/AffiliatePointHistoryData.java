/*
 * One affiliate point history entry: when it was updated, its AffiliatePointType, the amount,
 * alliance and service names, expiry date, and the server's current time as a long.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AffiliatePointType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AffiliatePointHistoryData implements Serializable {
    private String updated;
    private AffiliatePointType tranType;
    private long amount;
    private String allianceName;
    private String expiryDate;
    private String serviceName;
    private long serverCurrentDateTime;
}
