package com.zalbenix.chipmanager3.support;

import java.util.Arrays;

/**
 * Helpers for the chip's APDU exchange: numbers written as fixed-width big-endian hex fields,
 * byte arrays shown as hex, and response buffers wiped between commands.
 */
public final class SEUtil {

    private SEUtil() {
    }

    /** Zeroes the whole buffer. */
    public static void clearBuffer(byte[] buffer) {
        if (buffer != null) {
            Arrays.fill(buffer, (byte) 0);
        }
    }

    /** The value as a one-byte field: two upper-case hex digits. */
    public static String transNum2b(int value) {
        return String.format("%02X", value & 0xFF);
    }

    /** The value as a four-byte field: eight upper-case hex digits. */
    public static String transNum8b(long value) {
        return String.format("%08X", value & 0xFFFFFFFFL);
    }

    /** Upper-case hex of every byte, without separators; empty for null. */
    public static String ByteArrayToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
