/*
 * Collects six strings for one request: login id, wallet user code, sclasCd, subSclasCd, subject
 * and contents. Each setter writes its argument straight into the field with no checks, so a field
 * that is never set stays null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RequestAskManToManRequest {
    private String loginId;
    private String walletUserCode;
    private String sclasCd;
    private String subSclasCd;
    private String subject;
    private String contents;

    /**
     * The text is stored exactly as passed, with no trimming or length limit applied here.
     */
    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setSclasCd(String sclasCd) {
        this.sclasCd = sclasCd;
    }

    public void setSubSclasCd(String subSclasCd) {
        this.subSclasCd = subSclasCd;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWalletUserCode(String walletUserCode) {
        this.walletUserCode = walletUserCode;
    }
}
