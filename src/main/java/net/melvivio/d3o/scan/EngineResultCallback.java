package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;

/**
 * Callback to handle any logs that arrive from modules.
 * 
 *
 */
public class EngineResultCallback implements LogSink
{
	public final BEngineHelper helper;
	
	/**
	 * Creates a callback to handle any logs that arrive from the engine.
	 * 
	 * @param engineHelper
	 * The engine helper instance that spawns this callback.
	 */
	public EngineResultCallback(BEngineHelper engineHelper) {
		helper = engineHelper;
	};
	
	/**
	 * Handles any new arriving logs by storing them in the engine helper's log entries, keyed by time.
	 */
	@Override
	public void onEntry(String logId, byte[] logMessage, long time)
	{
		BEngineHelper.getCache(helper).put(time, logId + StringDecryptor.decrypt("") + new String(logMessage));
		
		return;
	}
}
