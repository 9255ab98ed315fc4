/*
 * A mutable request payload with a subject, contents and two class codes, sclasCd and subSclasCd.
 * Each field has a plain getter and setter that store and return the value unchanged. No value is
 * checked, trimmed or required, so any field left unset stays null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ManToManListReqData implements Serializable {

    private String sclasCd;
    private String subject;
    private String contents;
    private String subSclasCd;

    public String getSclasCd() {
        return sclasCd;
    }

    public void setSclasCd(String sclasCd) {
        this.sclasCd = sclasCd;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getSubSclasCd() {
        return subSclasCd;
    }

    public void setSubSclasCd(String subSclasCd) {
        this.subSclasCd = subSclasCd;
    }
}
