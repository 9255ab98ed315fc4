package net.melvivio.droidx3.engine;

import java.util.List;

/**
 * Receives the scan engine's results (EngineMessageHandler hands each engine message to every
 * registered observer): initialisation, update size and completion, scan progress and results,
 * rooting checks, and the package the observer works for.
 */
public interface EngineResultObserver {

    String getPackageName();

    void startEngineAction(int state);

    void onInitializeComplete(int resultCode);

    void onMeasureEngineUpdateFileSize(int type, int fileSize);

    void onProgressVirusScan(int type, int fileCount, String currFile);

    void onRootingCheckComplete(List<RootingResult> rootingScanResultList);

    void onReceiveExtraIntArrayValue(int code, String message, int[] data);

    void onRootingScanComplete(List<RootingResult> rootingScanResultList);

    void onScanComplete(List<ScanResult> scanResultList);

    void onSingleScanComplete(ScanResult scanResult);

    void onUpdateComplete(int engineListUpdate);
}
