// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.remotepayment.sdk.mobile.payment.util;

public final class ByteUtil {
    private ByteUtil() {
    }

    /** Hex text (upper or lower case, even length) to bytes. */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
