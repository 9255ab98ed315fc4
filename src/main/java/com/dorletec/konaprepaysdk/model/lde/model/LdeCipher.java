/*
 * Encrypts and decrypts text through one of two statically held crypto services. initializeLde and
 * startLdeService set up a string service, which encrypt and decrypt use. initializeLdeAx builds a
 * byte service on a white-box service, which the *Ax and *Bytes methods use. Both services are
 * static, so one initialization serves every instance, and calling a path whose service was never
 * set throws LdeUninitializedException. The four string methods return null for null input, and
 * failures inside a service come back wrapped in encryption or decryption exceptions.
 */
package com.dorletec.konaprepaysdk.model.lde.model;

import android.content.Context;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.konasl.sdk.storage.lde.crypto.ArxanWhiteBoxCryptoServiceImpl;
import com.konasl.sdk.storage.lde.crypto.LdeCryptoService;
import com.konasl.sdk.storage.lde.crypto.LdeCryptoServiceImpl;
import com.konasl.sdk.storage.lde.crypto.WhiteBoxCryptoService;
import com.konasl.sdk.storage.lde.exception.LdeDecryptionException;
import com.konasl.sdk.storage.lde.exception.LdeEncryptionException;
import com.konasl.sdk.storage.lde.exception.LdeInitializationException;
import com.konasl.sdk.storage.lde.exception.LdeUninitializedException;
import com.reactiveandroid.Model;

import com.konasl.sdk.storage.lde.crypto.DefaultStringCryptoService;
import com.konasl.sdk.storage.lde.crypto.LdeInitializer;
import com.konasl.sdk.storage.lde.crypto.StringCryptoService;

import com.konasl.sdk.storage.lde.codec.Base64Codec;

public class LdeCipher extends Model {
    // Byte-level service backed by the white-box implementation (used by the *Ax methods)
    private static LdeCryptoService ldeCryptoServiceAx;

    // String-level service used by encrypt/decrypt
    private static StringCryptoService ldeCryptoService;

    /**
     * Builds a fresh initializer and turns the diversifier into bytes using the platform default
     * charset. It then passes the application from the manager singleton to startLdeService. On
     * success only the string service is replaced.
     */
    public static void initializeLde(String diversifier) throws LdeInitializationException {
        // Null and "" are both rejected before any key work. A plain Exception is passed as the
        // cause so the wrapper always has one.
        if(diversifier == null || diversifier.isEmpty()) {
            throw new LdeInitializationException("Empty diversifier.", new Exception());
        }

        LdeInitializer ldeInitializer = new LdeInitializer();
        byte[] diversifierBytes = diversifier.getBytes();
        startLdeService(ldeInitializer, KonaPrePayManager.getInstance().getApplication(), diversifierBytes);
    }

    /**
     * Sets up the byte path only and leaves the string service untouched, so both paths can be
     * live at the same time.
     */
    public static void initializeLdeAx(String storageKeyDiversifier) throws LdeInitializationException {
        if (storageKeyDiversifier == null || storageKeyDiversifier.isEmpty()) {
            throw new LdeInitializationException("Storage Key Diversifier is empty.", new Exception());
        }

        final WhiteBoxCryptoService whiteBoxCryptoService = new ArxanWhiteBoxCryptoServiceImpl(storageKeyDiversifier);

        // Any failure in white-box setup surfaces as LdeInitializationException with the same
        // message, and the static field keeps its earlier value.
        try {
            whiteBoxCryptoService.initialize();
        } catch (Exception e) {
            throw new LdeInitializationException(e.getMessage(), e);
        }

        final LdeCryptoService ldeCryptoService = new LdeCryptoServiceImpl();
        ldeCryptoService.initialize(whiteBoxCryptoService);

        // The field is assigned only after both initialize calls return, so a failed setup never
        // publishes a half-built service.
        LdeCipher.ldeCryptoServiceAx = ldeCryptoService;
    }

    /**
     * The uninitialized check throws before the try, so it is not wrapped. Any exception from the
     * service, checked or unchecked, becomes LdeDecryptionException.
     */
    public final byte[] decryptBytes(byte[] encryptedBytes) {
        if (ldeCryptoServiceAx == null) {
            throw new LdeUninitializedException("Lde is not initialized.");
        }

        try {
            return ldeCryptoServiceAx.decrypt(encryptedBytes);
        } catch (final Exception e) {
            throw new LdeDecryptionException(e);
        }
    }

    public final byte[] encryptBytes(byte[] plainBytes) {
        if (ldeCryptoServiceAx == null) {
            throw new LdeUninitializedException("Lde is not initialized.");
        }

        try {
            return ldeCryptoServiceAx.encrypt(plainBytes);
        } catch (final Exception e) {
            throw new LdeEncryptionException(e);
        }
    }

    /**
     * No Base64 decoding happens here; the text goes to the string service unchanged.
     */
    public String decrypt(String base64EncryptedText) {
        if(base64EncryptedText == null) {
            return null;
        }

        return decryptWithService(base64EncryptedText);
    }

    /**
     * Reverses encryptAx: Base64 text becomes bytes, the byte service decrypts them, and the
     * result is read back into a String with the default charset.
     */
    public String decryptAx(String base64EncryptedText) {
        if(base64EncryptedText == null) {
            return null;
        }

        final byte[] encryptedBytes = Base64Codec.decode(base64EncryptedText);

        final byte[] decryptedBytes = decryptBytes(encryptedBytes);

        final String plainText = new String(decryptedBytes);

        return plainText;
    }

    public String encrypt(String plainText) {
        if(plainText == null) {
            return null;
        }

        return encryptWithService(plainText);
    }

    public String encryptAx(String plainText) {
        if (plainText == null) {
            return null;
        }

        // Uses the platform default charset, the same one new String uses in decryptAx.
        final byte[] plainTextBytes = plainText.getBytes();

        final byte[] encryptedBytes = encryptBytes(plainTextBytes);

        // Base64 turns the ciphertext bytes back into storable text.
        final String base64EncryptedText = Base64Codec.encode(encryptedBytes);

        return base64EncryptedText;
    }

    /**
     * The order matters: the key manager must be initialized with context and diversifier before
     * the string service is initialized from it. The service is published only after both steps
     * succeed. Any exception along the way becomes LdeInitializationException.
     */
    public static void startLdeService(
            final LdeInitializer keyManager,
            final Context context,
            final byte[] diversifier)
            throws LdeInitializationException {
        try {
            keyManager.initialize(context, diversifier);

            final StringCryptoService service = new DefaultStringCryptoService();

            service.initialize(keyManager);

            setLdeCryptoService(service);
        } catch (final Exception e) {
            throw new LdeInitializationException(e.getMessage(), e);
        }
    }

    public final String encryptWithService(String plainText) {
        if (ldeCryptoService == null) {
            throw new LdeUninitializedException("Lde is not initialized.");
        }

        try {
            return ldeCryptoService.encrypt(plainText);
        } catch (final Exception e) {
            throw new LdeEncryptionException(e);
        }
    }

    /**
     * Replaces the shared service for every instance. Passing null makes later string calls throw
     * LdeUninitializedException.
     */
    public static void setLdeCryptoService(StringCryptoService ldeCryptoService) {
        LdeCipher.ldeCryptoService = ldeCryptoService;
    }

    public final String decryptWithService(String encryptedText) {
        if (ldeCryptoService == null) {
            throw new LdeUninitializedException("Lde is not initialized.");
        }

        try {
            return ldeCryptoService.decrypt(encryptedText);
        } catch (final Exception e) {
            throw new LdeDecryptionException(e);
        }
    }
}
