/*
 * Implements LogSink for a BEngineLibraryHelper; onEntry receives a tag, entry bytes and a
 * timestamp and returns without acting on them.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

public class EngineCallbackAdapter implements LogSink {
    public final BEngineLibraryHelper library;

    public EngineCallbackAdapter(BEngineLibraryHelper library) {
        this.library = library;
    }

    @Override
    public void onEntry(String tag, byte[] entry, long timestamp) {
    }
}
