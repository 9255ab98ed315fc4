/*
 * Holds one boolean, valid, which reads false whenever it was never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class CanRemittanceUserHoldingLimitResponse implements Serializable {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }
}
