// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.sdk.storage.lde.crypto;

import java.security.GeneralSecurityException;

public class LdeCryptoServiceImpl implements LdeCryptoService {
    private WhiteBoxCryptoService whiteBox;

    @Override
    public void initialize(WhiteBoxCryptoService whiteBoxCryptoService) {
        this.whiteBox = whiteBoxCryptoService;
    }

    @Override
    public byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        return service().encrypt(plain);
    }

    @Override
    public byte[] decrypt(byte[] encrypted) throws GeneralSecurityException {
        return service().decrypt(encrypted);
    }

    private WhiteBoxCryptoService service() throws GeneralSecurityException {
        if (whiteBox == null) {
            throw new GeneralSecurityException("LDE not initialized");
        }
        return whiteBox;
    }
}
