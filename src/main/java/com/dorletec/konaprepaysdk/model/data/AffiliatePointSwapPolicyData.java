/*
 * One point swap policy: id, name, image, alliance as text and as AffiliateAllianceType, service
 * group id, memo, swap unit, minimum swap, value per point and server time.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AffiliatePointSwapPolicyData implements Serializable {
    private String policyId;
    private String name;
    private String imageUrl;
    private String allianceType;
    private AffiliateAllianceType allianceEnumType;
    private String svcGrpId;
    private String memoCn;
    private int swapPointUnit;
    private int minSwapPoint;
    private long valuePerPoint;
    /**
     * A Boolean object, so unlike the primitive fields it can be null when no agreement state is
     * given.
     */
    private Boolean tcAgreed;
    private long serverCurrentDateTime;
}
