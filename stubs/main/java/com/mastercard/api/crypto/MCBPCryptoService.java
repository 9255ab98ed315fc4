// Stand-in for the Mastercard MCBP API (com.mastercard.api, not served by any registry): only the members this app calls.
package com.mastercard.api.crypto;

/** The process-wide crypto service the payment code is set up with. */
public abstract class MCBPCryptoService {
    private static MCBPCryptoService instance;

    public static synchronized void setInstance(MCBPCryptoService service) {
        instance = service;
    }

    public static synchronized MCBPCryptoService getInstance() {
        return instance;
    }
}
