/*
 * Handles uncaught exceptions by logging an error line and the method name of each stack frame.
 * Unless some frame's method name equals a decoded name, it posts a ScanState2 with exit code -1
 * and error code 9 to the helper. It does not rethrow.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
	public final BEngineHelper helper;

	public CrashReporter(BEngineHelper h) {
		this.helper = h;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable t) {
		DXLog.LOGE(DroidXState.decodeString(""), DroidXState.decodeString(""));
		StackTraceElement[] stackTrace = t.getStackTrace();
		boolean postanyway = false;
		for (StackTraceElement elt : stackTrace) {
			DXLog.LOGD(DroidXState.decodeString(""), DroidXState.decodeString("") + elt.getMethodName());
			if (elt.getMethodName().equals(DroidXState.decodeString(""))) {
				postanyway = true;
			}
		}
		// One matching frame anywhere in the trace is enough to skip the post.
		if (!postanyway) {
			ScanState2 failedState = new ScanState2(this.helper);
			ScanState2.setExitCode(failedState, -1);
			ScanState2.setErrorCode(failedState, 9);
			BEngineHelper.postTask(this.helper, failedState);
		}
	}
}
