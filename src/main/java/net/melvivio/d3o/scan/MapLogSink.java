/*
 * Puts each log entry into the helper's path cache, keyed by its long value. The stored value is
 * the tag, a decoded separator and the message bytes turned into a String with the platform
 * default charset.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.Util;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

public class MapLogSink implements LogSink {
    public final BEngineLibraryHelper helper;

    public MapLogSink(BEngineLibraryHelper h) {
        this.helper = h;
    }

    @Override
    public void onEntry(String str, byte[] bArr, long j) {
        BEngineLibraryHelper.getPathCache(this.helper).put(j, str + Util.decodeString("") + new String(bArr));
    }
}
