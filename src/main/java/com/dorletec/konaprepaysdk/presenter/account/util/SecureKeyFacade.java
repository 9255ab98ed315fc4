package com.dorletec.konaprepaysdk.presenter.account.util;

import android.text.TextUtils;
import android.util.Base64;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Secure keyboard keys. The server hands out a keyboard id with its RSA public key; the public
 * key is kept under SECURE_KEYBOARD_PUBLIC_KEY and the id is stored here. Passwords are sent
 * only encrypted with that key.
 */
public final class SecureKeyFacade {

    private static final String SECURE_KEYBOARD_ID = "SECURE_KEYBOARD_ID";

    private SecureKeyFacade() {
    }

    private static KonaPrepaySharedPreference preference() {
        return KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext());
    }

    /**
     * Stores the secure keyboard id that the current public key belongs to.
     */
    public static void storeMasterKey(String secureKeyboardId) {
        if (TextUtils.isEmpty(secureKeyboardId)) {
            throw new IllegalArgumentException("secure keyboard id is empty");
        }
        preference().setString(SECURE_KEYBOARD_ID, secureKeyboardId);
    }

    /**
     * Encrypts the text with the stored public key (RSA, PKCS#1 padding) and returns it in
     * Base64; a text longer than one RSA block holds is encrypted block by block, the encrypted
     * blocks joined. Fails while no keyboard id and public key have been stored.
     */
    public static String encryptPassword(String plainText) throws Exception {
        KonaPrepaySharedPreference preference = preference();
        String keyboardId = preference.getString(SECURE_KEYBOARD_ID);
        String publicKeyText = preference.getString(KonaPrepaySharedPreference.SECURE_KEYBOARD_PUBLIC_KEY);
        if (TextUtils.isEmpty(keyboardId) || TextUtils.isEmpty(publicKeyText)) {
            throw new IllegalStateException("secure keyboard key is not set up");
        }

        byte[] keyBytes = Base64.decode(publicKeyText, Base64.DEFAULT);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] plain = plainText.getBytes(StandardCharsets.UTF_8);
        int block = (((RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8 - 11;
        ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
        for (int start = 0; start < plain.length; start += block) {
            encrypted.write(cipher.doFinal(plain, start, Math.min(block, plain.length - start)));
        }
        return Base64.encodeToString(encrypted.toByteArray(), Base64.NO_WRAP);
    }
}
