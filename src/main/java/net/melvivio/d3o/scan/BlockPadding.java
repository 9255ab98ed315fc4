/*
 * Pads byte arrays with zero bytes up to a multiple of a block size, writing the pad length into
 * the last byte, and strips that padding again. An array already on a block boundary passes
 * through encrypt unchanged.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.ScanResult;

public class BlockPadding implements ByteCipher {
    private String name = ScanResult.decodeXorString("");
    private final byte padByte = 0x00;

    @Override
    public byte[] decrypt(byte[] data, int blockSize) {
        // The mask gives a pad length from 0 to 255. An empty array throws
        // ArrayIndexOutOfBoundsException here.
        int padBytes = data[data.length - 1] & 0xFF;
        if (padBytes <= blockSize - 1) {
            int idx = 2;
            // Checks the padBytes-1 bytes before the length byte. For example, with blockSize 8
            // and an array ending 00 00 03, idx 2 and 3 find two zeros, so three bytes are
            // dropped.
            while (idx < 1 + padBytes) {
                if (data[data.length - idx] != 0x00) return data;
                idx++;
            }
            byte[] newBuf = new byte[data.length - padBytes];
            System.arraycopy(data, 0, newBuf, 0, newBuf.length);
            return newBuf;
        }
        return data;
    }

    @Override
    public byte[] encrypt(byte[] data, int blockSize) {
        // For example, 13 bytes with blockSize 8 gives partial 5 and padLen 3, so the output is 16
        // bytes. A blockSize of 0 throws ArithmeticException.
        int partial = data.length % blockSize;
        if (partial != 0) {
            int padLen = blockSize - partial;
            byte[] newBuf = new byte[data.length + padLen];
            System.arraycopy(data, 0, newBuf, 0, data.length);
            for (int idx = 0; idx < padLen; idx++) {
                newBuf[data.length + idx] = this.padByte;
            }
            // the last byte holds the padding length
            newBuf[newBuf.length - 1] = (byte) padLen;
            return newBuf;
        }
        return data;
    }

    public String getName() {
        return this.name;
    }
}
