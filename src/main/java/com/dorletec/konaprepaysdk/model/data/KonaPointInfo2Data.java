/*
 * Describes one point policy's balance, expiry amount and usage flags. It implements
 * KonaPointModel, so callers can read the policy id and type through that interface. Lombok
 * generates getters and setters for every field, using isX() names for the booleans.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CompositePayType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KonaPointInfo2Data implements KonaPointModel, Serializable {
    private String policyId;
    private PointPolicyType policyType;
    private String policyName;
    private long balance;
    private long expirePoint;
    private boolean haveGot;
    private boolean customUsed;
    private boolean autoUsed;
    private boolean enableCustomUsed;
    private CompositePayType compositePayTypeEnum;
    private boolean enableTrafficCardRecharge;

    /**
     * Written by hand to satisfy KonaPointModel. Lombok skips generating a getter whose name
     * already exists, so these two are the only versions.
     */
    @Override
    public String getPolicyId() {
        return policyId;
    }

    @Override
    public PointPolicyType getPolicyType() {
        return policyType;
    }
}
