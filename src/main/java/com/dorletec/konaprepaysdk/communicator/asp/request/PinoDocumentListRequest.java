/*
 * Holds the parameters of a document-list query: who asks (aspId, userId, kaId), which list and
 * filters apply, and which page to return. Each field is written only through its setter, and the
 * class has no getter, so it offers no way to read the values back.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.YnStatus;

public class PinoDocumentListRequest {
    private String aspId;
    private String userId;
    private String kaId;
    private String listType;
    private String unreadAt;
    private String searchBgnde;
    private String searchEndde;
    private YnStatus readUnAbleIncludeAt;
    /**
     * pgngNo and pgngSize are plain ints, so a request built without calling their setters carries
     * 0 for both, and neither setter enforces a minimum.
     */
    private int pgngNo;
    private int pgngSize;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setPgngNo(int pgngNo) {
        this.pgngNo = pgngNo;
    }

    public void setPgngSize(int pgngSize) {
        this.pgngSize = pgngSize;
    }

    public void setReadUnAbleIncludeAt(YnStatus readUnAbleIncludeAt) {
        this.readUnAbleIncludeAt = readUnAbleIncludeAt;
    }

    public void setSearchBgnde(String searchBgnde) {
        this.searchBgnde = searchBgnde;
    }

    public void setSearchEndde(String searchEndde) {
        this.searchEndde = searchEndde;
    }

    public void setUnreadAt(String unreadAt) {
        this.unreadAt = unreadAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
