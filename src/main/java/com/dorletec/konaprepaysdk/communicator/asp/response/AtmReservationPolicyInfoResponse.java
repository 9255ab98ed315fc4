/*
 * Wraps one AtmReservationPolicyData, stored and returned under the name atmPolicyInfo, which is
 * null if never filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AtmReservationPolicyData;
import java.io.Serializable;

public class AtmReservationPolicyInfoResponse implements Serializable {
    private AtmReservationPolicyData atmPolicyInfo;

    public AtmReservationPolicyData getAtmPolicyInfo() {
        return atmPolicyInfo;
    }
}
