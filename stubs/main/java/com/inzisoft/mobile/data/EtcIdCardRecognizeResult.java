// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.data;

/** Fields read from other ID cards (e.g. foreigner registration cards); null when not read. */
public class EtcIdCardRecognizeResult {
    protected String name;
    protected String rrn;
    protected String date;
    protected String issueOffice;

    public String getName() {
        return name;
    }

    public String getRrn() {
        return rrn;
    }

    public String getDate() {
        return date;
    }

    public String getIssueOffice() {
        return issueOffice;
    }
}
