// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.sdk.storage.lde.crypto;

import java.security.GeneralSecurityException;

public interface StringCryptoService {
    void initialize(LdeInitializer keyManager) throws GeneralSecurityException;

    String encrypt(String plainText) throws GeneralSecurityException;

    String decrypt(String encryptedText) throws GeneralSecurityException;
}
