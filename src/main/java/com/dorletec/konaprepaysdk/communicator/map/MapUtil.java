package com.dorletec.konaprepaysdk.communicator.map;

public class MapUtil {
  /**
   * Two uppercase hex digits per byte, so the output is twice the input length; an empty array
   * gives "".
   */
  public static String byteArrayToHex(byte[] buff) {

    StringBuilder stringBuilder = new StringBuilder();

    for (byte b : buff) {
      stringBuilder.append(String.format("%02X", b));      // ";" -> "3B"
    }

    return stringBuilder.toString();
  }

  private static byte charToByte(char c1, char c2) {
    // High nibble first: 'A','F' gives 0xAF. A non-hex character makes Character.digit return -1
    // rather than throw.
    return (byte) ((Character.digit(c1, 16) << 4)
                   + Character.digit(c2, 16));
  }

  /**
   * Process input string as hexadecimal and convert into byte[] array.
   * @param s the input string
   * @return the byte[] array, null if the input string is null.
   */
  public static byte[] convertHexStringToBytes(String s) {
    if (s == null) {
      return null;
    }

    // An odd-length string drops its last character: "ABC" gives the single byte 0xAB.
    int byteSize = s.length() / 2;
    byte[] data = new byte[byteSize];

    for (int i = 0; i < byteSize; ++i) {
      data[i] = charToByte(s.charAt(2 * i), s.charAt((2 * i) + 1));
    }
    return data;
  }

  public static String convertToHex(byte[] data) {
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < data.length; i++) {
      // The & 0x0F keeps only the high nibble, so negative bytes still map to 0..15 and 0x3B
      // prints "3B".
      int halfbyte = (data[i] >>> 4) & 0x0F;
      int two_halfs = 0;

      do {
        if ((0 <= halfbyte) && (halfbyte <= 9))
          sb.append((char) ('0' + halfbyte));
        else
          sb.append((char) ('A' + (halfbyte - 10)));
        halfbyte = data[i] & 0x0F;
      } while (two_halfs++ < 1);
    }
    return sb.toString();
  }

}
