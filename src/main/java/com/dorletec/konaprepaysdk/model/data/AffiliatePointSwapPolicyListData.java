/*
 * A list of swap policies, kept in a field named affiliatePointAccumulatedDataList, together with
 * the server's current time; the list is null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AffiliatePointSwapPolicyListData implements Serializable {
    private List<AffiliatePointSwapPolicyData> affiliatePointAccumulatedDataList;
    private long serverCurrentDateTime;
}
