/*
 * Read-only entry for one held point: holding amount, expiry flag, display names, par and policy
 * fields, plus a new tag that is kept as a raw string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class PointGovInfoData implements Serializable {

    private String newTag;
    private long holdingPoint;
    private boolean isToExpireYn;
    private String displayServiceName;
    private String displayTokenFour;
    private String par;
    private String policyId;
    private String policyName;

    /**
     * Converts the raw newTag string with YnStatus.convStatus on every call, so callers see an
     * enum while the stored string itself is never exposed.
     */
    public YnStatus getNewTag() {
        return YnStatus.convStatus(newTag);
    }

    public long getHoldingPoint() {
        return holdingPoint;
    }

    public boolean isToExpireYn() {
        return isToExpireYn;
    }

    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public String getDisplayTokenFour() {
        return displayTokenFour;
    }

    public String getPar() {
        return par;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }
}
