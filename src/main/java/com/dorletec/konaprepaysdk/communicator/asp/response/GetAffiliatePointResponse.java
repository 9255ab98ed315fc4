/*
 * Holds one long, amount, which reads 0 when never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetAffiliatePointResponse implements Serializable {
    private long amount;

    public long getAmount() {
        return amount;
    }
}
