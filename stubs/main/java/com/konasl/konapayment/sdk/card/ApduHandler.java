// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

public interface ApduHandler {
    byte[] handleApdu(byte[] commandApdu);

    Object getService();
}
