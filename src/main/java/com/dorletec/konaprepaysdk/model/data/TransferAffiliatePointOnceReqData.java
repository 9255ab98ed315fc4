/*
 * Bundles the inputs of a one-time affiliate point transfer: an alliance type, a par, an
 * affiliateTranId and an amount. Each is a plain mutable property set by the caller, and nothing
 * here validates them.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType;

import java.io.Serializable;

public class TransferAffiliatePointOnceReqData implements Serializable {

    private AffiliateAllianceType allianceType;
    private String par;
    private String affiliateTranId;
    /**
     * An int with no range check, so zero or negative amounts are stored as given.
     */
    private int amount;

    public AffiliateAllianceType getAllianceType() {
        return allianceType;
    }

    public void setAllianceType(AffiliateAllianceType allianceType) {
        this.allianceType = allianceType;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getAffiliateTranId() {
        return affiliateTranId;
    }

    public void setAffiliateTranId(String affiliateTranId) {
        this.affiliateTranId = affiliateTranId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
