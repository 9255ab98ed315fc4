// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.sdk.storage.lde.exception;

public class LdeEncryptionException extends RuntimeException {
    public LdeEncryptionException(Throwable cause) {
        super(cause);
    }
}
