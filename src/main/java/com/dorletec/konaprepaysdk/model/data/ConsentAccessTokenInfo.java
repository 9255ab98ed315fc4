/*
 * Serializable holder of a token id with a hand-written getter and no setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ConsentAccessTokenInfo implements Serializable {

    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }
}
