// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.sdk.storage.lde.crypto;

import com.konasl.sdk.storage.lde.codec.Base64Codec;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM string encryption, Base64 output. The IV is derived from the plain text (HMAC), so the
 * same text always gives the same cipher text and stored values can be looked up by it.
 */
public class DefaultStringCryptoService implements StringCryptoService {
    private static final int IV_LENGTH = 12;
    private SecretKeySpec key;

    @Override
    public void initialize(LdeInitializer keyManager) throws GeneralSecurityException {
        key = new SecretKeySpec(keyManager.getKey(), "AES");
    }

    @Override
    public String encrypt(String plainText) throws GeneralSecurityException {
        checkKey();
        byte[] plain = plainText.getBytes(StandardCharsets.UTF_8);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(key);
        byte[] iv = Arrays.copyOf(mac.doFinal(plain), IV_LENGTH);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return Base64Codec.encode(out);
    }

    @Override
    public String decrypt(String encryptedText) throws GeneralSecurityException {
        checkKey();
        byte[] encrypted = Base64Codec.decode(encryptedText);
        if (encrypted == null || encrypted.length < IV_LENGTH + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, encrypted, 0, IV_LENGTH));
        return new String(cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private void checkKey() throws GeneralSecurityException {
        if (key == null) {
            throw new GeneralSecurityException("not initialized");
        }
    }
}
