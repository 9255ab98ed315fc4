/*
 * Keeps one process-wide ServiceCallback in a static field, which other components read and
 * null-check before calling. It also supplies a character-wise XOR routine for stored strings.
 */
package net.melvivio.droidx3.moduleinterface;

/**
 * service callback controller
 */
public class ServiceCallbackController {
    /**
     * Null until setServiceCallback runs; each later set replaces the earlier callback.
     */
    private static ServiceCallback mServiceCallback = null;

    public static ServiceCallback getServiceCallback() {
        return mServiceCallback;
    }
    public static void setServiceCallback(ServiceCallback serviceCallback) {
        mServiceCallback = serviceCallback;
    }

    /**
     * Decodes an obfuscated string, working from the last character backwards.
     */
    public static String decodeString(final Object text) {
        final String s = (String)text;
        final char[] value = new char[s.length()];
        // Walks from the end: the last character is XORed with 0x1B and the one before it with
        // 0x13, alternating; for length 3, indices 2 and 0 use 0x1B.
        for (int i = value.length - 1; i >= 0; --i) {
            char c = s.charAt(i);
            value[i] = (char)(c ^ 0x1B);
            if (--i < 0) {
                break;
            }
            c = s.charAt(i);
            value[i] = (char)(c ^ 0x13);
        }
        String s2 = new String(value);
        return s2;
    }
}
