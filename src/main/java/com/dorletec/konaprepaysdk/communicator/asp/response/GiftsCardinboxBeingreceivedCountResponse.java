/*
 * Carries a count as a String, so callers must parse it and handle null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GiftsCardinboxBeingreceivedCountResponse implements Serializable {
    private String totalNumber;

    public String getTotalNumber() {
        return totalNumber;
    }
}
