/*
 * Handles uncaught exceptions for the library helper by logging the method name of each stack
 * frame. If no frame's method name equals a decoded name, it posts a ScanState with status -1 and
 * command 11 through BEngineLibraryHelper.postMessageFor. Unlike CrashReporter, it writes no error
 * line first.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;
import net.melvivio.droidx3.provide.Const;

public class FatalErrorHandler implements Thread.UncaughtExceptionHandler {
    public final BEngineLibraryHelper helper;

    public FatalErrorHandler(BEngineLibraryHelper h) {
        this.helper = h;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable t) {
        StackTraceElement[] stackTrace = t.getStackTrace();
        boolean postanyway = false;
        // The loop does not stop at the first match, so every frame is logged.
        for (StackTraceElement elt : stackTrace) {
            DXLog.LOGD(Const.decodeString(""), StringDecryptor.decode("") + elt.getMethodName());
            if (elt.getMethodName().equals(Const.decodeString(""))) {
                postanyway = true;
            }
        }
        if (!postanyway) {
            ScanState failedState = new ScanState(this.helper);
            ScanState.setStatus(failedState, -1);
            ScanState.setCommand(failedState, 11);
            BEngineLibraryHelper.postMessageFor(this.helper, failedState);
        }
    }
}
