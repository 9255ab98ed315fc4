/*
 * Receives one log entry as a tag, the raw message bytes and a long msecs value.
 */
package net.melvivio.d3o.scan;

public interface LogSink {
	public void onEntry(String tag, byte[] msg, long msecs);
}
