// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.konaprepay.data;

/** One transaction key of a Kona prepaid card. */
public class KonaPrepayTransactionKeyData {
    private String lukClMd;
    private String accountParameterIndex;

    public String getLukClMd() {
        return lukClMd;
    }

    public String getAccountParameterIndex() {
        return accountParameterIndex;
    }

    /** Drops the key material. */
    public void clearData() {
        lukClMd = null;
    }

    @Override
    public String toString() {
        return "KonaPrepayTransactionKeyData{accountParameterIndex=" + accountParameterIndex + "}";
    }
}
