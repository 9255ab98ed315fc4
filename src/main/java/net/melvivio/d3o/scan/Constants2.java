/*
 * Holds a debug flag and tag strings that are decoded once, when the class is initialized.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.Util;

public final class Constants2 {
    public static final boolean DEBUG = false;
    public static final String TAG_PRIMARY = StringDecryptor.decode("");
    public static final String UTIL_STRING = Util.decodeString("");
    public static final String TAG_SECONDARY = StringDecryptor.decode("");
}
