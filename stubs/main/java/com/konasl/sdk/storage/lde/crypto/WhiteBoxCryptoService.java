// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.sdk.storage.lde.crypto;

import java.security.GeneralSecurityException;

/** The storage key holder: encrypts and decrypts with a key it derives in initialize(). */
public interface WhiteBoxCryptoService {
    void initialize() throws GeneralSecurityException;

    byte[] encrypt(byte[] plain) throws GeneralSecurityException;

    byte[] decrypt(byte[] encrypted) throws GeneralSecurityException;
}
