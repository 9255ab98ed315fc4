/*
 * Read-only card-issuance result holding a token, the card number and an image URL; no method here
 * sets them.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ReturnedIssueCardData implements Serializable {

    private String talvaRixToken;
    private String cardNumber;
    private String serviceImageUrl;

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getServiceImageUrl() {
        return serviceImageUrl;
    }
}
