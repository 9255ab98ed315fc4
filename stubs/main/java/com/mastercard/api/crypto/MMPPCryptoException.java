// Stand-in for the Mastercard MCBP API (com.mastercard.api, not served by any registry): only the members this app calls.
package com.mastercard.api.crypto;

public class MMPPCryptoException extends Exception {
    public MMPPCryptoException(String message) {
        super(message);
    }
}
