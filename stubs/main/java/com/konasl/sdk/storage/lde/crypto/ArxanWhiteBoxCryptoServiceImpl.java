// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.sdk.storage.lde.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * No white-box here: plain JCE AES-256/GCM with a key derived (SHA-256) from the diversifier the
 * code supplies. Output = 12-byte IV followed by the ciphertext and tag.
 */
public class ArxanWhiteBoxCryptoServiceImpl implements WhiteBoxCryptoService {
    private static final int IV_LENGTH = 12;
    private final String diversifier;
    private SecretKeySpec key;

    public ArxanWhiteBoxCryptoServiceImpl(String diversifier) {
        this.diversifier = diversifier;
    }

    @Override
    public void initialize() throws GeneralSecurityException {
        if (diversifier == null || diversifier.isEmpty()) {
            throw new GeneralSecurityException("empty diversifier");
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(diversifier.getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(digest, "AES");
    }

    @Override
    public byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        checkKey();
        // The IV is derived from the plain bytes, so equal values encrypt equally and stored
        // values can be looked up by their encrypted form.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(key);
        byte[] iv = Arrays.copyOf(mac.doFinal(plain), IV_LENGTH);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] encrypted) throws GeneralSecurityException {
        checkKey();
        if (encrypted == null || encrypted.length < IV_LENGTH + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, encrypted, 0, IV_LENGTH));
        return cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
    }

    private void checkKey() throws GeneralSecurityException {
        if (key == null) {
            throw new GeneralSecurityException("not initialized");
        }
    }
}
