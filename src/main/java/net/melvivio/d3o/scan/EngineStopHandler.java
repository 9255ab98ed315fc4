/*
 * Handles an uncaught exception only while DroidXState reports the scan engine state. It then
 * re-allows scanning on the library helper and calls setActionStop with 0 and a decoded string. In
 * any other state the exception is ignored.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

public class EngineStopHandler implements Thread.UncaughtExceptionHandler {
	public final BEngineLibraryHelper helper;

	public EngineStopHandler(BEngineLibraryHelper h) {
		this.helper = h;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable t) {
		if (DroidXState.getEngineState().equals(
				DroidXState.EngineState.ENGINE_STATE_SCAN)) {
			BEngineLibraryHelper.setScanAllowed(helper, true);
			helper.setActionStop(0, RootingResult.decodeXorString(""));
		}
	}
}
