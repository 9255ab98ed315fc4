/*
 * Carries one remaining time value as a long, defaulting to 0.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class RemainTimeResponse implements Serializable {
    private long remainTime;

    public long getRemainTime() {
        return remainTime;
    }
}
