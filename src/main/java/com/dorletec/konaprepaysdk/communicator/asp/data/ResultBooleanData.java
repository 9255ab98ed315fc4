/*
 * Exposes one read-only boolean result, which stays false unless it is filled from outside the
 * class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class ResultBooleanData implements Serializable {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
