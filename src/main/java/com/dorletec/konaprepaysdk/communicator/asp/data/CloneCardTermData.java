/*
 * Wraps a single term id that can be both read and written.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class CloneCardTermData implements Serializable {
    private String termId;

    /**
     * The no-argument form leaves termId null until setTermId is called.
     */
    public CloneCardTermData() {
    }

    public CloneCardTermData(String termId) {
        this.termId = termId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }
}
