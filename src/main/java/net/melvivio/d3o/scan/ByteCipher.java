/*
 * Declares paired encrypt and decrypt operations over a byte array and a length.
 */
package net.melvivio.d3o.scan;

public interface ByteCipher {
    byte[] decrypt(byte[] data, int length);

    byte[] encrypt(byte[] data, int length);
}
