/*
 * Request holding par and fromDays, both read-only. fromDays is a String, so any day count travels
 * as text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RecentWithPayParticipantReqData implements Serializable {

    private String par;
    private String fromDays;

    public String getPar() {
        return par;
    }

    public String getFromDays() {
        return fromDays;
    }
}
