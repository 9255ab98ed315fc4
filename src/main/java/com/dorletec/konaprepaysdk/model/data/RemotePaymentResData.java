/*
 * Read-only response holding a response code, an nrNumber string and the server's current time as
 * a long.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RemotePaymentResData implements Serializable {

    private String responseCode;
    private String nrNumber;
    private long serverCurrentDateTime;

    /** The payment server's response code. */
    public String getResponseCode() {
        return responseCode;
    }

    public String getNrNumber() {
        return nrNumber;
    }

    /**
     * Returned as the raw long; this class defines no unit or epoch for it.
     */
    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }
}
