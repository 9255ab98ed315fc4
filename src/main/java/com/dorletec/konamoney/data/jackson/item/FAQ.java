/*
 * Holds one FAQ entry as read from JSON, plus an open flag that is not tied to the entry's
 * content.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FAQ {
    int bbsNo;
    String contents;
    long regDt;
    String subject;
    /**
     * Starts false on every new instance. Because isOpen/setOpen form a property, a JSON "open"
     * key could also set it.
     */
    boolean open = false;

    public int getBbsNo() {
        return bbsNo;
    }

    public String getContents() {
        return contents;
    }

    public long getRegDt() {
        return regDt;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
