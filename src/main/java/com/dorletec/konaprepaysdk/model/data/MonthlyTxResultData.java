/*
 * Holds two long figures, perfPaymentAmt and perfRechargeAmt, exposed read-only. Both read zero
 * until filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MonthlyTxResultData implements Serializable {

    private long perfPaymentAmt;
    private long perfRechargeAmt;

    public long getPerfPaymentAmt() {
        return perfPaymentAmt;
    }

    public long getPerfRechargeAmt() {
        return perfRechargeAmt;
    }
}
