/*
 * Holds a userId and an affiliateType string for one completion request, each set by its own
 * setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class KrwAuthCompletionRequest {
    private String userId;
    private String affiliateType;

    public void setAffiliateType(String affiliateType) {
        this.affiliateType = affiliateType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
