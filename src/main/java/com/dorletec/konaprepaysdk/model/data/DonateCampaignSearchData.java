/*
 * Mutable Serializable search filter for donation campaigns. Unset object fields stay null, the
 * category ints default to zero, and showYn starts as UNKNOWN.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonateCampaignShowType;
import com.dorletec.konaprepaysdk.enums.DonateCampaignStatus;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DonateCampaignSearchData implements Serializable {
    private String kaId;
    private String campaignName;
    private String organizationName;
    private int firstCategory;
    private int secondCategory;
    private String queryEndDate;
    private String queryPlanType;
    /**
     * Boxed Boolean, so besides true and false it can also be null.
     */
    private Boolean hasWebLink;
    private List<String> orders;
    private List<DonateCampaignStatus> statusList;
    private DonateCampaignShowType showYn = DonateCampaignShowType.UNKNOWN;
}
