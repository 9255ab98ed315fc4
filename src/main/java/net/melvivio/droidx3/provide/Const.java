/*
 * Holds two int flag constants and an XOR string routine with its own pair of keys.
 */
package net.melvivio.droidx3.provide;

/**
 * <p>Const</p>
 */

public final class Const {
    public final static int FLAG_ROOTING_SCAN_DETECTED = 0x2403;
    public final static int FLAG_ROOTING_SCAN_LOG_WRITE_SUCCESS = 0x4000;

    /**
     * Decodes an obfuscated string, working from the last character backwards.
     */
    public static String decodeString(final Object text) {
        final String s = (String)text;
        final char[] value = new char[s.length()];
        for (int i = value.length - 1; i >= 0; --i) {
            char c = s.charAt(i);
            // The last character uses 0x8 and the one before it 0x75, alternating toward index 0;
            // a length-1 string uses only 0x8.
            value[i] = (char)(c ^ 0x8);
            if (--i < 0) {
                break;
            }
            c = s.charAt(i);
            value[i] = (char)(c ^ 0x75);
        }
        return new String(value);
    }

}
