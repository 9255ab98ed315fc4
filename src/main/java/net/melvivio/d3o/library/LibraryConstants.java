/*
 * Holds a constant debug flag and six string constants, each produced once by StringDecoder.decode
 * when this class is initialized.
 */
package net.melvivio.d3o.library;

public final class LibraryConstants {
    /**
     * Because it is a final false constant, code guarded by this flag does not run unless the
     * value here changes.
     */
    public static final boolean debugEnabled = false;

    public static final String strEnum = StringDecoder.decode("");
    public static final String strLong = StringDecoder.decode("");
    public static final String strCase = StringDecoder.decode("");
    public static final String strBreak = StringDecoder.decode("");
    public static final String strVoid = StringDecoder.decode("");
    public static final String strNew = StringDecoder.decode("");
}
