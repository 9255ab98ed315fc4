// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

public class TlvException extends Exception {
    public TlvException(String message) {
        super(message);
    }
}
