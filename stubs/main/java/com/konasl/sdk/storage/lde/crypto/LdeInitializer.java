// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.sdk.storage.lde.crypto;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * Derives the local data encryption key from the app's package name and the storage key
 * diversifier.
 */
public class LdeInitializer {
    private byte[] key;

    public void initialize(Context context, byte[] diversifier) throws GeneralSecurityException {
        if (diversifier == null || diversifier.length == 0) {
            throw new GeneralSecurityException("empty diversifier");
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        if (context != null) {
            digest.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
        }
        digest.update(diversifier);
        key = digest.digest();
    }

    byte[] getKey() throws GeneralSecurityException {
        if (key == null) {
            throw new GeneralSecurityException("LDE key not initialized");
        }
        return key;
    }
}
