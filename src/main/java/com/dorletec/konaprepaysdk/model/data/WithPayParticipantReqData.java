/*
 * Holds a par, a keyword, and page and pageSize ints in a serializable request with no setters.
 * The two ints read 0 unless assigned by something outside this class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WithPayParticipantReqData implements Serializable {

    private String par;
    private String keyword;
    private int page;
    private int pageSize;

    public String getPar() {
        return par;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }
}
