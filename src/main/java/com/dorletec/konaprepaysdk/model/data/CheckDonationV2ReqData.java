/*
 * Mutable serializable donation check request: campaign, card par and service, means type,
 * auto-donation settings, a total and a list of DonationPointReqData parts.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonationMeansType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckDonationV2ReqData implements Serializable {
    private String campaignId;
    private String par;
    private String serviceId;
    private DonationMeansType donationMeansType;
    /**
     * Kept as a raw string rather than an enum, so any value passes here.
     */
    private String autoDonationYn;
    /**
     * Nothing here checks the total against the sum of the donations list.
     */
    private long totalAmount;
    private List<DonationPointReqData> donations;
    private String autoDonationPolicyType;
}
