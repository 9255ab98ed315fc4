// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

public class TxDataGenerationException extends Exception {
    public TxDataGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
