// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.data;

/** Fields read from a resident registration card or driving licence (null when not read). */
public class IDCardRecognizeResult {
    protected String name;
    protected String rrn;
    protected String date;
    protected String issueOffice;
    protected String licenseNumber;
    protected String securitySerial;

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

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getSecuritySerial() {
        return securitySerial;
    }
}
