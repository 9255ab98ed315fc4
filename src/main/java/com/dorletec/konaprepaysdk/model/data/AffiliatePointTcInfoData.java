/*
 * Read-only terms summary: an overall agreed flag plus the individual
 * AffiliatePointTcAgreedInfoData entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class AffiliatePointTcInfoData implements Serializable {
    private boolean tcAgreed;
    private List<AffiliatePointTcAgreedInfoData> termAndConditionInfos;
}
