/*
 * Handles uncaught exceptions for a BEngineHelper. The method name of each stack frame is logged.
 * Unless some frame's method name equals a decoded name, a ScanState2 with exit code -1 and error
 * code 11 is posted to the engine through BEngineHelper.postTask.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.provide.Const;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final BEngineHelper engine;

    public CrashHandler(BEngineHelper engine) {
        this.engine = engine;
    }

    @Override
    public void uncaughtException(Thread crashed, Throwable exception) {
        boolean isKnownMethod = false;
        StackTraceElement[] stacks = exception.getStackTrace();
        // All frames are scanned, so a match anywhere in the stack suppresses the report.
        for (StackTraceElement stack : stacks) {
            String logTag = StringDecryptor.decode("");
            DXLog.LOGD(logTag, new StringBuilder().insert(0, Const.decodeString("")).append(stack.getMethodName()).toString());
            if (stack.getMethodName().equals(StringDecryptor.decode(""))) {
                isKnownMethod = true;
            }
        }
        if (!isKnownMethod) {
            ScanState2 scanState = new ScanState2(engine);
            ScanState2.setExitCode(scanState, -1);
            ScanState2.setErrorCode(scanState, 11);
            BEngineHelper.postTask(engine, scanState);
        }
    }
}
