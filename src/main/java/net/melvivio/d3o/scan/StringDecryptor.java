package net.melvivio.d3o.scan;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.melvivio.d3o.library.StringDecoder;

/** The scan module's access to the library's hidden-string decoder (StringDecoder.decode). */
public final class StringDecryptor {

    public StringDecryptor() {
    }

    /**
     * Decrypts data with the key under the given JCE transformation (its algorithm is the part
     * before the first '/'); the plain bytes are read as UTF-8. A transformation or key the JCE
     * cannot use is reported as IllegalArgumentException.
     */
    public String decrypt(byte[] data, byte[] key, String transformation) throws UnsupportedEncodingException {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, transformation.split("/")[0]));
            return new String(cipher.doFinal(data), "UTF-8");
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String decode(Object text) {
        return StringDecoder.decode(text);
    }

    public static String decodeString(Object text) {
        return StringDecoder.decode(text);
    }

    public static String decrypt(Object text) {
        return StringDecoder.decode(text);
    }
}
