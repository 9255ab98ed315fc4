// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.sdk.storage.lde.crypto;

import java.security.GeneralSecurityException;

/** Local data encryption over a WhiteBoxCryptoService. */
public interface LdeCryptoService {
    void initialize(WhiteBoxCryptoService whiteBoxCryptoService);

    byte[] encrypt(byte[] plain) throws GeneralSecurityException;

    byte[] decrypt(byte[] encrypted) throws GeneralSecurityException;
}
