package com.dorletec.konaprepaysdk.presenter.setup;

import android.text.TextUtils;

/**
 * Cipher(Encrypt/Decrypt) mode (wrapper mode)
 *
 */
public class CipherInfo {

    /**
     * Holder idiom: the instance is created lazily and thread-safely on first use.
     */
    public static class InnerCipherInfo {
        private final static CipherInfo INSTANCE = new CipherInfo();

        private InnerCipherInfo() {}

        public static CipherInfo sharedInstance() {
            return INSTANCE;
        }
    }

    public static CipherInfo sharedInstance() {
        return InnerCipherInfo.sharedInstance();
    }

    /**
     * data encryption
     * @param data input data
     * @return output data
     */
    public String encryptValue(final String data) {
        // Null or empty input gives "" without calling the cipher; the same applies to the other
        // three methods.
        return TextUtils.isEmpty(data) ? "" : CipherModel.sharedInstance().encrypt(data);
    }

    /**
     * data decryption
     * @param cipherData input data
     * @return output data
     */
    public String decryptValue(final String cipherData) {
        return TextUtils.isEmpty(cipherData) ? "" : CipherModel.sharedInstance().decrypt(cipherData);
    }

    /**
     * data encryption (Ax)
     * @param data input data
     * @return output data
     */
    public String encryptAxValue(final String data) {
        return TextUtils.isEmpty(data) ? "" : CipherModel.sharedInstance().encryptAx(data);
    }


    /**
     * data decryption (Ax)
     * @param cipherData input data
     * @return output data
     */
    public String decryptAxValue(final String cipherData) {
        return TextUtils.isEmpty(cipherData) ? "" : CipherModel.sharedInstance().decryptAx(cipherData);
    }
}
