/*
 * Mutable serializable set of charge limits as five max/accumulated long pairs, covering ASP,
 * user, user holding, KA user holding and KA user recharge.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChargeLimitUserData implements Serializable {
    private long limitMaxAspAmt;
    private long limitAccAspAmt;
    private long limitMaxUserAmt;
    private long limitAccUserAmt;
    private long userHoldingMaxAmt;
    private long userHoldingAccAmt;
    private long kaUserHoldingMaxAmt;
    private long kaUserHoldingAccAmt;
    private long kaUserRcgMaxAmt;
    private long kaUserRcgAccAmt;
}
