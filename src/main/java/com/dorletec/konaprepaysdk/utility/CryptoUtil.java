package com.dorletec.konaprepaysdk.utility;

import com.dorletec.konaprepaysdk.exceptions.HashingException;
import com.dorletec.konaprepaysdk.service.factory.MobileDeviceInfoServiceImpl;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;

import javax.crypto.Cipher;

public class CryptoUtil {

    // 32-byte AES key for the shared preferences storage; supply the real key here
    public static final byte[] sharedPrefKey = new byte[32];

    /**
     * Generate Key-Pair (RSA)
     * @return
     * @throws NoSuchAlgorithmException
     */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {

        // Returns a new 2048-bit RSA pair on every call.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(2048);

        return keyPairGenerator.generateKeyPair();
    }

    public static byte[] decrypt(byte[] secretText, RSAPrivateKey privateKey) throws Exception {

        // PKCS#1 v1.5 padding. With a 2048-bit key, secretText must be one 256-byte block holding
        // at most 245 bytes of plaintext.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        byte[] plainTextByte = null;

        if (cipher != null) {

            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            plainTextByte = cipher.doFinal(secretText);
        }

        return plainTextByte;
    }

    /**
     * Generate a one way hash using SHA-256 hashing algorithm
     * @param input The input data to hash
     * @return The hashed byte array
     * @throws HashingException Thrown if SHA-256 algorithm is not available
     */
    public static byte[] getHash(byte[] input) {
        return getHash(input, "SHA-256");
    }

    /**
     * Generate a one way hash
     * @param input The input data to hash
     * @param algorithm Specifies the hashing algorithm. Acceptable values: MD5, SHA-1, SHA-256, etc
     * @return The hashed byte array
     * @throws HashingException Thrown if the specified hashing algorithm is not available
     */
    public static byte[] getHash(byte[] input, String algorithm) {
        MessageDigest msgDigest = null;
        try {
            msgDigest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // HashingException is not declared, so it is unchecked and reaches callers of both
            // overloads without a throws clause.
            throw new HashingException(algorithm + " hashing algorithm is not supported", e);
        }

        // clear MessageDigest to ensure that there are no accidental data
        // from previous hashing process
        msgDigest.reset();

        return msgDigest.digest(input);
    }

    /**
     * Application specific key used for encrypting and decrypting data for the account storage facility
     * @return
     */
    public static byte[] getStorageKeyDiversifier() {

        // The result is SHA-256 over three hex parts decoded together: the device hash, a fixed
        // 64-digit value and a 64-digit random value kept per install.
        byte[] deviceHash = MobileDeviceInfoServiceImpl.getInstance().getDeviceHash();
        String devicePropertiesHash = KonaPaymentSDKUtility.convertToHex(deviceHash);
        final String applicationSpecificHash = "43594449246C2AAA04B500BF004ED103B97EE87DA9C9F2737B0FA462B3720916";

        final String key = "applicationRandomValue";
        String randomValue = KonaPaymentSDKUtility.getString(key, sharedPrefKey);
        // The random value is made once, stored encrypted under "applicationRandomValue", and
        // reused after that. Clearing those preferences, or a change in the device hash, gives a
        // different key.
        if(randomValue.equals("")) {
            SecureRandom rand = new SecureRandom();
            byte[] bytes = new byte[32];
            rand.nextBytes(bytes);
            randomValue = KonaPaymentSDKUtility.convertToHex(bytes);

            KonaPaymentSDKUtility.storeString(key, randomValue, sharedPrefKey);
        }

        // Hex is joined before decoding, so each part needs an even number of digits or bytes
        // shift across parts.
        byte[] hash = CryptoUtil.getHash(KonaPaymentSDKUtility.convertHexStringToBytes(devicePropertiesHash + applicationSpecificHash + randomValue));
        return hash;
    }

}
