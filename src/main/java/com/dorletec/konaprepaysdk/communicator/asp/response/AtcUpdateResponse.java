/*
 * Holds a single long, atcExpiryTime, which reads 0 when never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class AtcUpdateResponse implements Serializable {
    private long atcExpiryTime;

    public long getAtcExpiryTime() {
        return atcExpiryTime;
    }
}
