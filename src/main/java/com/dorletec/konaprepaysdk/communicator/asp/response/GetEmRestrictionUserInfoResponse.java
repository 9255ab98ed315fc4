/*
 * Holds two read-only Strings, kaId and userId, each null until filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetEmRestrictionUserInfoResponse implements Serializable {
    private String kaId;
    private String userId;

    public String getKaId() {
        return kaId;
    }

    public String getUserId() {
        return userId;
    }
}
