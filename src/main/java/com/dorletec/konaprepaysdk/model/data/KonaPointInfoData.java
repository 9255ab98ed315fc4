/*
 * Holds another view of a point policy: points as int, an amount as long, and Y/N flags as enums,
 * with Lombok getters and setters. It does not implement KonaPointModel, so it cannot be passed
 * where that interface is expected even though it has matching getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CompositePayType;
import com.dorletec.konaprepaysdk.enums.PointAutoUseStatus;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KonaPointInfoData implements Serializable {
    private String policyId;
    private PointPolicyType policyType;
    private String policyName;
    /**
     * An int, unlike the long amount below, so point values above 2147483647 cannot be stored
     * here.
     */
    private int remainingPoint;
    private boolean haveGot;
    private PointAutoUseStatus autoUseYn;
    private YnStatus customYn;
    private YnStatus customStatus;
    private CompositePayType compositePayType;
    private int userPoint;
    private String tag;
    private long amount;
    private YnStatus trafficCardRechargeYn;
}
