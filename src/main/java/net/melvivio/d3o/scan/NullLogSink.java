/*
 * LogSink that discards every entry. The helper passed in is kept in a field, but this class never
 * reads it.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class NullLogSink implements LogSink {
	public final BEngineHelper helper;

	public NullLogSink(BEngineHelper h) {
		this.helper = h;
	}

	@Override
	public void onEntry(String tag, byte[] msg, long msecs) {
	}
}
