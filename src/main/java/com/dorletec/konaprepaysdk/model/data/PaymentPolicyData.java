/*
 * Holds one long minimum auto-recharge amount, which can only be read and is 0 when unset.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PaymentPolicyData implements Serializable {

    private long minAutoRechargeAmt;

    public long getMinAutoRechargeAmt() {
        return minAutoRechargeAmt;
    }
}
