// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Splits a BER-TLV byte string into its top-level elements. */
public final class TlvParser {
    private TlvParser() {
    }

    public static Tlv[] decodeTlv(byte[] data) throws TlvException {
        if (data == null) {
            throw new TlvException("no data");
        }
        List<Tlv> out = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            int tagStart = i;
            if ((data[i++] & 0x1F) == 0x1F) {
                // multi-byte tag: following bytes continue while bit 8 is set
                do {
                    if (i >= data.length) {
                        throw new TlvException("truncated tag");
                    }
                } while ((data[i++] & 0x80) != 0);
            }
            byte[] tag = Arrays.copyOfRange(data, tagStart, i);
            if (i >= data.length) {
                throw new TlvException("missing length");
            }
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                if (count > 3 || i + count > data.length) {
                    throw new TlvException("bad length");
                }
                length = 0;
                for (int k = 0; k < count; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            } else if (length == 0x80) {
                throw new TlvException("indefinite length");
            }
            if (i + length > data.length) {
                throw new TlvException("value runs past the end");
            }
            out.add(new Tlv(tag, Arrays.copyOfRange(data, i, i + length)));
            i += length;
        }
        return out.toArray(new Tlv[0]);
    }
}
