/*
 * Implements triple DES in ECB mode without padding on the platform's JCE provider. DES3 first
 * validates the lengths. It then expands the key into a local 24-byte copy, runs a Cipher in the
 * chosen direction, and zeroes that copy whether the call succeeds or fails. Every input or JCE
 * problem is reported as an MMPPCryptoException.
 */
package com.dorletec.konaprepaysdk.communicator.map.securecommunication;

import com.mastercard.api.crypto.MMPPCryptoException;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * CryptoService on the platform's JCE provider.
 */
public class CryptoServiceMCBPImpl implements CryptoService {

    @Override
    public byte[] DES3(byte[] data, byte[] key, boolean encrypt) throws MMPPCryptoException {
        // Checked before any copying: a 20-byte key or 12 bytes of data fails here with a clear
        // exception instead of a JCE error.
        if (data == null || key == null || data.length % 8 != 0 || (key.length != 16 && key.length != 24)) {
            throw new MMPPCryptoException("Invalid DES3 input");
        }
        // A double-length key K1K2 is used as K1K2K1.
        byte[] fullKey = new byte[24];
        System.arraycopy(key, 0, fullKey, 0, key.length);
        if (key.length == 16) {
            // Copies key bytes 0–7 into positions 16–23; a 24-byte key already filled all three
            // thirds in the first copy.
            System.arraycopy(key, 0, fullKey, 16, 8);
        }
        try {
            // ECB without padding processes each 8-byte block on its own, so the output is exactly
            // as long as the input, e.g. 16 bytes in gives 16 bytes out.
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(fullKey, "DESede"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Only the JCE exception's message is carried over into the MMPPCryptoException.
            throw new MMPPCryptoException(e.getMessage());
        } finally {
            // Runs on both success and failure, wiping the local expanded key; the caller's key
            // array is left unchanged.
            Arrays.fill(fullKey, (byte) 0);
        }
    }
}
