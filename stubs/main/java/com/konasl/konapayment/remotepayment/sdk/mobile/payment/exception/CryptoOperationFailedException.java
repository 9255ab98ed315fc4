// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception;

public class CryptoOperationFailedException extends Exception {
    public CryptoOperationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
