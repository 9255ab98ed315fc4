package net.melvivio.d3o.scan;

import net.melvivio.d3o.library.StringDecoder;

/** The scan module's access to the library's hidden-string decoder (StringDecoder.decode). */
public final class StringDecryptor {

    private StringDecryptor() {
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
