/*
 * Base auth code request holding the user id, affiliate type, prefix, code length and retry flag.
 * KrwAuthCodeByAccountReqData extends it, so the defaults set here also apply to every
 * account-based request.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.KrwAffiliateType;

import java.io.Serializable;

public class KrwAuthCodeReqData implements Serializable {

    private String userId;
    private KrwAffiliateType affiliateType;
    private String prefix;
    /**
     * Starts at 3 unless setAuthCodeLength changes it; no bounds are enforced on the value passed
     * in.
     */
    private int authCodeLength = 3;
    /**
     * Starts false, so mismatch retry is off by default and must be enabled explicitly.
     */
    private boolean retryOnMismatch = false;


    public KrwAffiliateType getAffiliateType() {
        return affiliateType;
    }

    public int getAuthCodeLength() {
        return authCodeLength;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRetryOnMismatch() {
        return retryOnMismatch;
    }

    public void setAffiliateType(KrwAffiliateType affiliateType) {
        this.affiliateType = affiliateType;
    }

    public void setAuthCodeLength(int authCodeLength) {
        this.authCodeLength = authCodeLength;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setRetryOnMismatch(boolean retryOnMismatch) {
        this.retryOnMismatch = retryOnMismatch;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
