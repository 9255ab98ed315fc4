/*
 * Mutable Serializable donation plan record. It nests its campaign as DonateCampaignData, and
 * status, transaction, means and policy are typed as enums.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonatePlanStatus;
import com.dorletec.konaprepaysdk.enums.DonateTrType;
import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DonatePlanData implements Serializable {
    private String displayServiceName;
    /**
     * Both timestamps are raw strings; nothing here parses them.
     */
    private String created;
    private String updated;
    private DonateCampaignData campaignInfo;
    private int seq;
    private String par;
    private String campaignId;
    private String kaId;
    private String serviceId;
    private String token;
    private DonatePlanStatus status;
    /**
     * Held as a string here, whereas DonatePresetPlanData holds its value as an int.
     */
    private String value;
    private String receiptYn;
    private String donateDay;
    private DonateTrType transactionType;
    private DonationMeansType donationPointType;
    private PointPolicyType policyType;
    private String policyId;
}
