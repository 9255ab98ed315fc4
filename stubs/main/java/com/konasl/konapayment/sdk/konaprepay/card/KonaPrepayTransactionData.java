// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.konaprepay.card;

import com.konasl.konapayment.sdk.card.TransactionData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The card data a KonaPrepayCard works from: EMV tag (hex) or name to value. */
public class KonaPrepayTransactionData implements TransactionData {
    private final Map<String, byte[]> cardDataMap = new HashMap<>();
    private boolean contactlessPaymentSupported;
    private boolean remotePaymentSupported;

    /** Keeps a copy: the caller may clear its map afterwards. */
    public void setCardDataMap(Map<String, byte[]> dataMap) {
        clearData();
        for (Map.Entry<String, byte[]> e : dataMap.entrySet()) {
            cardDataMap.put(e.getKey(), e.getValue() == null ? null : e.getValue().clone());
        }
    }

    public Map<String, byte[]> getCardDataMap() {
        Map<String, byte[]> copy = new HashMap<>();
        for (Map.Entry<String, byte[]> e : cardDataMap.entrySet()) {
            copy.put(e.getKey(), e.getValue() == null ? null : e.getValue().clone());
        }
        return copy;
    }

    /** Wipes the values and empties the map. */
    public void clearData() {
        for (byte[] v : cardDataMap.values()) {
            if (v != null) {
                Arrays.fill(v, (byte) 0);
            }
        }
        cardDataMap.clear();
    }

    public boolean isContactlessPaymentSupported() {
        return contactlessPaymentSupported;
    }

    public void setIsContactlessPaymentSupported(boolean supported) {
        this.contactlessPaymentSupported = supported;
    }

    public boolean isRemotePaymentSupported() {
        return remotePaymentSupported;
    }

    public void setIsRemotePaymentSupported(boolean supported) {
        this.remotePaymentSupported = supported;
    }
}
