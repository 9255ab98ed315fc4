/*
 * Decodes strings by XOR-ing characters and holds a static ScanCallback and enabled flag, shared
 * through plain getters and setters.
 */
package net.melvivio.d3o.library;

public class StringDecoder {

    private static ScanCallback connection;
    private static boolean enabled;

    // Decodes an obfuscated string by XOR-ing alternating characters
    public static String decode(Object paramObject) {
        // A non-String argument makes the cast throw ClassCastException, and null makes length()
        // throw NullPointerException.
        String paramString = (String) paramObject;
        int j = paramString.length();
        char[] arrayOfChar = new char[j];
        // Works down from the last character in pairs. For length 3, index 2 is XOR-ed with 0x77,
        // index 1 with 0x68 and index 0 with 0x77.
        for (int i = j - 1; i >= 0; i--) {
            arrayOfChar[i] = (char) (paramString.charAt(i) ^ 0x77);
            i--;
            if (i < 0) {
                break;
            }
            arrayOfChar[i] = (char) (paramString.charAt(i) ^ 0x68);
        }
        return new String(arrayOfChar);
    }

    public static ScanCallback getConnection() {
        return connection;
    }

    public static void setEnabled(boolean enabled) {
        StringDecoder.enabled = enabled;
    }


    public static void setConnection(ScanCallback connection) {
        StringDecoder.connection = connection;
    }

    public static boolean isEnabled() {
        return StringDecoder.enabled;
    }
}
