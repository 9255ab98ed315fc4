/*
 * Runs on a given Looper and turns the shared ScanState into callbacks on the library's result
 * observer. handleMessage never reads the Message's fields; it branches on ScanState's command.
 * Command 10 reports an update, 9 and 11 rooting checks, 12 progress, 13 and 14 single-target
 * scans, and any other value a full scan. For result commands, a negative status becomes a
 * one-entry result list. If GlobalValues allows recovery and the first result's type is below -1,
 * assets are copied again and the same operation is started again with the flag cleared. Otherwise
 * the observer is called and the flag is set back to true.
 */
package net.melvivio.d3o.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

public class ScanHandler extends Handler {
    public final BEngineLibraryHelper library;
    public final ScanState state;

    public ScanHandler(BEngineLibraryHelper library, Looper looper, ScanState state) {
        super(looper);
        this.library = library;
        this.state = state;
    }

    /**
     * Status -100 and a null or empty list both give false; otherwise only the first result's type
     * is tested. Example: status -3 becomes a placeholder of type -3, which gives true, while
     * status -1 gives false and is reported.
     */
    private boolean hasThreat(int command) {
        if (ScanState.getStatus(state) == -100) {
            return false;
        }

        // rooting commands keep their results apart from the scan results
        if (command == 11 || command == 9) {
            if (ScanState.getRootingResults(state) == null || ScanState.getRootingResults(state).size() <= 0) {
                return false;
            } else {
                return ((RootingResult) ScanState.getRootingResults(state).get(0)).getType() < -1;
            }
        } else {
            if (ScanState.getScanResults(state) == null || ScanState.getScanResults(state).size() <= 0) {
                return false;
            } else {
                return ((ScanResult) ScanState.getScanResults(state).get(0)).getType() < -1;
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Without a result observer the message is dropped, and the engine state is not set to
        // idle either.
        if (BEngineLibraryHelper.getResultObserver(library) == null) {
            return;
        }

        // For command 10, a status of -100 is copied into resultType and GlobalValues before
        // onUpdateComplete receives resultType.
        if (ScanState.getCommand(state) == 10) {
            if (ScanState.getStatus(state) == -100) {
                ScanState.setResultType(state, ScanState.getStatus(state));
                GlobalValues.setUpdateResult(-100);
            }
            BEngineLibraryHelper.getResultObserver(library).onMeasureEngineUpdateFileSize(BEngineLibraryHelper.getUpdateResult(library), BEngineLibraryHelper.getUpdateResult(library));
            BEngineLibraryHelper.getResultObserver(library).onUpdateComplete(ScanState.getResultType(state));
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
        } else if (ScanState.getCommand(state) == 9) {
            // Any existing rooting list is replaced by one placeholder carrying the status as its
            // type, so the failure still reaches hasThreat and the observer.
            if (ScanState.getStatus(state) < 0) {
                RootingResult dummyResult = new RootingResult();
                dummyResult.setType(ScanState.getStatus(state));
                ScanState.setRootingResults(state, new ArrayList());
                ScanState.getRootingResults(state).add(dummyResult);
            }

            // The flag is cleared before the rerun, so when the rerun's result comes back through
            // this handler it is reported instead of recovered again. Reporting sets the flag back
            // to true.
            if (GlobalValues.isNeedToRecovery() && hasThreat(9)) {
                GlobalValues.setNeedToRecovery(false);
                BEngineLibraryHelper.copyAssetsFor(library, BEngineLibraryHelper.getContext(library));
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                library.checkRootingThread();
            } else {
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                BEngineLibraryHelper.getResultObserver(library).onRootingCheckComplete(ScanState.getRootingResults(state));
                GlobalValues.setNeedToRecovery(true);
            }
        } else if (ScanState.getCommand(state) == 11) {
            if (ScanState.getStatus(state) < 0) {
                RootingResult dummyResult = new RootingResult();
                dummyResult.setType(ScanState.getStatus(state));
                ScanState.setRootingResults(state, new ArrayList());
                ScanState.getRootingResults(state).add(dummyResult);
            }

            if (GlobalValues.isNeedToRecovery() && hasThreat(11)) {
                GlobalValues.setNeedToRecovery(false);
                BEngineLibraryHelper.copyAssetsFor(library, BEngineLibraryHelper.getContext(library));
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                // Command 11 also empties the library's path cache before checkRootingEx.
                BEngineLibraryHelper.getPathCache(library).clear();
                library.checkRootingEx();
            } else {
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                BEngineLibraryHelper.getResultObserver(library).onRootingScanComplete(ScanState.getRootingResults(state));
                GlobalValues.setNeedToRecovery(true);
            }
        } else if (ScanState.getCommand(state) == 12) {
            // Progress updates change neither the recovery flag nor the engine state.
            BEngineLibraryHelper.getResultObserver(library).onProgressVirusScan(ScanState.getProgressPercent(state), ScanState.getProgressCount(state), ScanState.getPackageName(state));
        } else if (ScanState.getCommand(state) == 13) {
            if (ScanState.getStatus(state) < 0) {
                ScanResult dummyResult = new ScanResult();
                dummyResult.setType(ScanState.getStatus(state));
                ScanState.setScanResults(state, new ArrayList());
                ScanState.getScanResults(state).add(dummyResult);
            }

            if (GlobalValues.isNeedToRecovery() && hasThreat(13)) {
                GlobalValues.setNeedToRecovery(false);
                BEngineLibraryHelper.copyAssetsFor(library, BEngineLibraryHelper.getContext(library));
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                library.scanOnePackage(ScanState.getPackageName(state), true);
            } else {
                // With a null or empty result list the observer receives null.
                ScanResult result = null;
                if (ScanState.getScanResults(state) != null && ScanState.getScanResults(state).size() != 0) {
                    result = (ScanResult) ScanState.getScanResults(state).get(0);
                }
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                GlobalValues.setNeedToRecovery(true);
                DXLog.LOGD(ScanResult.decodeXorString(""), ScanResult.decodeXorString(""));
                BEngineLibraryHelper.getResultObserver(library).onSingleScanComplete(result);
            }
        } else if (ScanState.getCommand(state) == 14) {
            if (ScanState.getStatus(state) < 0) {
                ScanResult dummyResult = new ScanResult();
                dummyResult.setType(ScanState.getStatus(state));
                ScanState.setScanResults(state, new ArrayList());
                ScanState.getScanResults(state).add(dummyResult);
            }

            if (GlobalValues.isNeedToRecovery() && hasThreat(14)) {
                GlobalValues.setNeedToRecovery(false);
                BEngineLibraryHelper.copyAssetsFor(library, BEngineLibraryHelper.getContext(library));
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                // Command 14 reuses the packageName field as the target of scanOneFile.
                library.scanOneFile(ScanState.getPackageName(state));
            } else {
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                GlobalValues.setNeedToRecovery(true);
                ScanResult result = null;
                if (ScanState.getScanResults(state) != null && ScanState.getScanResults(state).size() != 0) {
                    result = (ScanResult) ScanState.getScanResults(state).get(0);
                }
                BEngineLibraryHelper.getResultObserver(library).onSingleScanComplete(result);
                DXLog.LOGD(ScanResult.decodeXorString(""), ScanResult.decodeXorString(""));
            }
        } else {
            if (ScanState.getStatus(state) < 0) {
                ScanResult dummyResult = new ScanResult();
                dummyResult.setType(ScanState.getStatus(state));
                ScanState.setScanResults(state, new ArrayList());
                ScanState.getScanResults(state).add(dummyResult);
            }

            if (GlobalValues.isNeedToRecovery() && hasThreat(ScanState.getCommand(state))) {
                GlobalValues.setNeedToRecovery(false);
                BEngineLibraryHelper.copyAssetsFor(library, BEngineLibraryHelper.getContext(library));
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                // re-run the same scan once after recovery
                switch (ScanState.getCommand(state)) {
                    case 0:
                        library.scanInstalledPackages(true);
                        break;
                    case 7:
                        library.scanAllFiles();
                        break;
                    case -2:
                        if (ScanState.getDirectories(state) != null) {
                            library.scanDirectories(ScanState.getDirectories(state));
                        } else if (ScanState.getDirectory(state) != null) {
                            library.scanOneDirectory(ScanState.getDirectory(state));
                        }
                        break;
                    case 8:
                        library.scanInstalledPackages(true);
                        break;
                }
            } else {
                BEngineLibraryHelper.getResultObserver(library).onScanComplete(ScanState.getScanResults(state));
                DXLog.LOGD(ScanResult.decodeXorString(""), ScanResult.decodeXorString(""));
                GlobalValues.setNeedToRecovery(true);
            }
        }

        // Example: in the default branch, status -100 is reported through onScanComplete but skips
        // this step, so that path leaves the engine state unchanged. A recovery rerun also skips
        // it because the flag is false.
        if (ScanState.getStatus(state) != -100 && ScanState.getCommand(state) != 12 && GlobalValues.isNeedToRecovery()) {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
        }
    }
}
