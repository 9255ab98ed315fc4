package com.dorletec.konaprepaysdk.communicator.map.securecommunication;

import com.mastercard.api.crypto.MMPPCryptoException;

/**
 * Card cryptography used when building the payment data.
 */
public interface CryptoService {

    /**
     * Triple DES (ECB, no padding) of data under a 16- or 24-byte key; encrypt chooses the
     * direction. data must be a multiple of 8 bytes.
     */
    byte[] DES3(byte[] data, byte[] key, boolean encrypt) throws MMPPCryptoException;
}
