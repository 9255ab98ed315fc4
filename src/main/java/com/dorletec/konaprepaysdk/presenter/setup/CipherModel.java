/*
 * Provides one process-wide instance of this LdeCipher subclass, built by the nested holder class
 * on first sharedInstance call; CipherInfo routes its encrypt and decrypt calls through it.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

/**
 * Singleton cipher used by the SDK for encryption / decryption.
 */
public class CipherModel extends LdeCipher {

    public static class InnerCipherModel {

        private final static CipherModel INSTANCE = new CipherModel();

        private InnerCipherModel() {}

        public static CipherModel sharedInstance() {
            return INSTANCE;
        }
    }

    public static CipherModel sharedInstance() {
        return InnerCipherModel.sharedInstance();
    }

}
