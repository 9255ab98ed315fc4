/*
 * Describes one document entry by docId, docBundleId, docNckNm, presentnNm, presentnDt and
 * betweenDay, all strings returned as stored. The unread marker is not exposed raw and can only be
 * read as a YnStatus.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class PinoDocumentData implements Serializable {

    private String docId;
    private String docBundleId;
    private String docNckNm;
    private String presentnNm;
    private String presentnDt;
    private String betweenDay;
    private String unreadAt;

    public String getDocId() {
        return docId;
    }

    public String getDocBundleId() {
        return docBundleId;
    }

    public String getDocNckNm() {
        return docNckNm;
    }

    public String getPresentnNm() {
        return presentnNm;
    }

    /** yyyyMMddHHmmss */
    public String getPresentnDt() {
        return presentnDt;
    }

    /**
     * Stored string, not computed here from presentnDt or the current time.
     */
    public String getBetweenDay() {
        return betweenDay;
    }

    /** Y while the document is still unread. */
    public YnStatus getUnreadAtEnum() {
        // Converts on every call; the result for a null or unexpected marker depends on
        // YnStatus.convStatus.
        return YnStatus.convStatus(unreadAt);
    }
}
