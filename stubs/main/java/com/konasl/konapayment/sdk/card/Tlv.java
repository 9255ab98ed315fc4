// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

import java.io.ByteArrayOutputStream;

/** One BER-TLV element (tag, value); getEncoded gives tag + length + value. */
public class Tlv {
    private final byte[] tag;
    private final byte[] value;

    public Tlv(String tagHex, byte[] value) {
        this(hexToBytes(tagHex), value);
    }

    Tlv(byte[] tag, byte[] value) {
        this.tag = tag.clone();
        this.value = value == null ? new byte[0] : value.clone();
    }

    public byte[] getTag() {
        return tag.clone();
    }

    public byte[] getValue() {
        return value.clone();
    }

    public byte[] getEncoded() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag, 0, tag.length);
        int n = value.length;
        if (n < 0x80) {
            out.write(n);
        } else if (n <= 0xFF) {
            out.write(0x81);
            out.write(n);
        } else if (n <= 0xFFFF) {
            out.write(0x82);
            out.write(n >> 8);
            out.write(n);
        } else {
            out.write(0x83);
            out.write(n >> 16);
            out.write(n >> 8);
            out.write(n);
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
