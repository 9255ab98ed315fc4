package com.dorletec.konaprepaysdk.utility;

/**
 * Utility methods to convert between byte array and hex string representations
 */
public class ByteUtils {

    /**
     * Convert two hex characters to one byte
     * @param hexChar1
     * @param hexChar2
     */
    public static byte convertHexCharsToByte(final char hexChar1, final char hexChar2) {
        // Each hex digit is a nibble, e.g. 'A','F' gives (10 << 4) + 15 = 175, cast to byte -81
        // (0xAF). Non-hex characters give -1 from Character.digit.
        return (byte)((Character.digit(hexChar1, 16) << 4) + Character.digit(hexChar2, 16));
    }

    /**
     * Convert byte array to a hex string
     * @param byteArray
     * @return
     */
    public static String byteArrayToHex(byte[] byteArray) {
        StringBuilder strHex = new StringBuilder();
        for(byte b : byteArray) {
            // Two uppercase digits per byte; %X prints a negative byte unsigned, so (byte) -1
            // gives "FF".
            strHex.append(String.format("%02X", b));
        }
        return strHex.toString();
    }

    /**
     * Convert hex string to byte array
     * @param hexStr
     * @return
     */
    public static byte[] convertHexStringToBytes(String hexStr) {
        if (hexStr == null) {
            return null;
        }

        // An odd trailing character is dropped: "0A1" gives the single byte 0x0A.
        int byteArrayLength = hexStr.length() / 2;
        char [] chars = hexStr.toCharArray();
        byte[] byteArray = new byte[byteArrayLength];

        for (int i = 0; i < byteArrayLength; i++) {
            int firstHexDigit = i * 2;
            int secondHexDigit = i * 2 + 1;

            byteArray[i] = convertHexCharsToByte(chars[firstHexDigit], chars[secondHexDigit]);
        }

        return byteArray;
    }

    /**
     * Convert byte array to hex string
     * @param byteArray
     * @return
     */
    public static String convertToHex(byte[] byteArray){
        StringBuffer strBuffer = new StringBuffer();

        for(int i = 0; i < byteArray.length; i++ ){
            // Masking after the shift clears sign extension, so the high nibble is 0..15; the
            // second pass uses the low nibble. Output matches byteArrayToHex.
            int value = (byteArray[i] >> 4) & (0x0f);
            int j = 0;
            do{
                // 0-9 comparison
                if (value >= 0 && value <= 9){
                    strBuffer.append((char) (value + '0'));
                }
                else{
                    strBuffer.append((char) (value + 'A'- 10));
                }
                value = byteArray[i] & 0x0f;
                j++;
            } while (j<2);
        }
        return strBuffer.toString();
    }
}
