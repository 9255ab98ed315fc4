/*
 * Mutable Serializable donation campaign record. It holds identifiers and names, progress counts
 * as ints, status and point policy as enums, and a server time as a long.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonateCampaignStatus;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DonateCampaignData implements Serializable {
    private String thumbnailUrl;
    private String periodType;
    private String endDate;
    private int totalDonations;
    private int goalDonations;
    private DonateCampaignStatus status;
    private String campaignId;
    private String campaignName;
    private String organizationName;
    private String kaId;
    private String periodicDonationType;
    private PointPolicyType donatingPointPolicyType;
    private String donatingPointPolicyId;
    private int minDonations;
    private int users;
    private String webLink;
    /**
     * Server clock value sent along with the campaign; endDate, by contrast, stays text.
     */
    private long serverCurrentDateTime;
}
