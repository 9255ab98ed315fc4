// Stand-in for the Mastercard MCBP API (com.mastercard.api, not served by any registry): only the members this app calls.
package com.mastercard.api.bytes;

/** The process-wide byte array factory the payment code is set up with. */
public abstract class ByteArrayFactory {
    private static ByteArrayFactory instance;

    public static synchronized void setInstance(ByteArrayFactory factory) {
        instance = factory;
    }

    public static synchronized ByteArrayFactory getInstance() {
        return instance;
    }
}
