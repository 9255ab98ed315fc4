package net.melvivio.droidx3.manager;

import java.util.Map;

/**
 * The host app's listener of the DroidX library: results of initialisation, engine update,
 * malware and rooting scans (with the malware found), real-time detections, the update size and
 * the update progress.
 */
public interface DroidXCallbackListenerV2 {

    void callbackInit(int iResult);

    void callbackUpdate(int iResult);

    void callbackMalware(int iResult);

    void callbackRoot(int iResult);

    void callbackMalwareResult(int iResult, int iTotalMalware, Map mapResult);

    /** @deprecated detail results come through callbackMalwareResult. */
    @Deprecated
    void callbackDetailMalware(int i);

    void callbackRealTimeMalware(int i);

    void measureUpdateEngine(String s);

    void updateProgress(int iPercent, String strContent);
}
