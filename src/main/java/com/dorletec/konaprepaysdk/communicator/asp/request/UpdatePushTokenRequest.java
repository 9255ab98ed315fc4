/*
 * Holds four strings: an mpaId, a proposed rns id, an rns provider type and a wallet version. It
 * has no user id field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UpdatePushTokenRequest {
    private String mpaId;
    private String proposedRnsId;
    /**
     * A free-form String, so nothing here limits it to a fixed set of values.
     */
    private String rnsProviderType;
    private String walletVersion;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setProposedRnsId(String proposedRnsId) {
        this.proposedRnsId = proposedRnsId;
    }

    public void setRnsProviderType(String rnsProviderType) {
        this.rnsProviderType = rnsProviderType;
    }

    public void setWalletVersion(String walletVersion) {
        this.walletVersion = walletVersion;
    }
}
