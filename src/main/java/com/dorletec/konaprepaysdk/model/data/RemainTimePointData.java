/*
 * Read-only holder of one long remainTime, 0 when never assigned.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RemainTimePointData implements Serializable {

    private long remainTime;

    public long getRemainTime() {
        return remainTime;
    }
}
