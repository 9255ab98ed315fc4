// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception;

public class Pkcs7DecodingException extends Exception {
    public Pkcs7DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
