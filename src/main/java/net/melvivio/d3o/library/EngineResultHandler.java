/*
 * Connects a scanning engine helper to the library service. It starts scans, rooting checks and
 * engine updates on the helper, and turns the helper's observer callbacks into listener calls or
 * action bundles sent through the service. A single scanning flag, together with the current scan
 * type and remove mode, decides whether a new request runs at once or is queued, and which result
 * path the completion callbacks take. Queued package or directory scans wait in a blocking queue
 * and start one at a time when a completion path calls dispatchQueuedScan. handleMalwareResults
 * filters malware results into the global malware stores, and in dialog mode it also reports empty
 * or failed outcomes itself. registerObserver must run before any callback can arrive, and
 * stopEngine detaches the handler again.
 */
package net.melvivio.d3o.library;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineLibraryHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

/**
 * 엔진 콜백 리스너
 *
 */
public class EngineResultHandler implements EngineResultObserver
{
    /**
     * Owning service. Its callback listener, scanner, result type and sendBundle are reached
     * through static DroidXLibraryService accessors that take this reference.
     */
    public final DroidXLibraryService service;

    private final Context context;
    /**
     * Value reported in action 80 bundles: either the file count from the latest progress
     * callback, or a negative error type when a scan ended with a single error result.
     */
    private int lastResultCode;
    /**
     * Type of the scan in progress, 17 until the first scan. It picks the branch taken by the
     * progress and completion callbacks, and it is the type recorded for queued requests.
     */
    private int scanType;
    /**
     * Set by beginScan and cleared by onScanComplete or onSingleScanComplete. While it is set, new
     * requests are queued and completion callbacks are acted on.
     */
    private boolean scanning;
    /**
     * packMode of the running scan. It selects result type 3, and on empty results it moves on to
     * the queue instead of reporting a clean result.
     */
    private boolean removeMode;
    private final IEngineLibraryHelper engineHelper;
    /**
     * Each entry maps DX_QUEUE_TYPE to 64 or 65 and holds a package name under DX_QUEUE_PACKAGE or
     * a path under DX_QUEUE_FILE.
     */
    private final LinkedBlockingQueue<HashMap<String, Object>> pendingScans;

    public EngineResultHandler(DroidXLibraryService service, Context context) {
        this.service = service;
        this.scanType = 17;
        this.scanning = false;
        this.removeMode = false;
        this.pendingScans = new LinkedBlockingQueue<>();
        this.lastResultCode = 0;
        this.context = context;
        // Each handler owns its own engine helper, and every scan, stop and rooting call here goes
        // through it.
        this.engineHelper = new BEngineLibraryHelper();
    }

    /**
     * Takes the head of the queue, if there is one, and starts it through the service's scanner
     * with packMode false, so a queued scan never runs in remove mode. Entries with a missing or
     * unknown type, or whose target is null or equals the decoded comparison string, are dropped
     * without starting anything.
     */
    private void dispatchQueuedScan() {
        if (pendingScans.peek() != null) {
            final HashMap<String, Object> queued = pendingScans.poll();
            if (queued != null) {
                int type = 0;
                String target = null;
                if (queued.get(Constants.DX_QUEUE_TYPE) != null) {
                    type = (int) queued.get(Constants.DX_QUEUE_TYPE);
                }

                switch (type) {
                    case 64:
                        target = (String) queued.get(Constants.DX_QUEUE_PACKAGE);
                        break;
                    case 65:
                        target = (String) queued.get(Constants.DX_QUEUE_FILE);
                        break;
                }

                if (target != null && !target.equals(StringDecoder.decode(""))) {
                    DroidXLibraryService.getScanner(service).beginScan(type, target, false);
                }
            }
        }
    }

    /**
     * 대기열의 다음 검사를 실행하기 위한 메소드
     */
    public static void runQueuedScan(EngineResultHandler handler) {
        handler.dispatchQueuedScan();
    }

    /**
     * 대기열의 검사를 모두 비우는 메소드
     */
    public static void drainQueue(EngineResultHandler handler) {
        // Unlike requestStop, this only empties the queue and leaves a running scan alone.
        handler.pendingScans.clear();
    }

    /**
     * 진행 중인 엔진 동작을 멈추고 대기열을 비웁니다.
     */
    public void requestStop() {
        // The queue is cleared before the stop so that completion paths triggered by stopping find
        // nothing left to start.
        pendingScans.clear();
        engineHelper.actionStop();
    }

    /**
     * 확장 루팅 검사 실행
     */
    public void runRootingCheck() {
        engineHelper.checkRootingEx();
    }

    /**
     * 엔진 중지 함수<br/>
     */
    public void stopEngine() {
        // Stops work and detaches this observer, so no engine callbacks reach it until
        // registerObserver is called again. The queue is left as it is.
        engineHelper.actionStop();
        engineHelper.removeObserver(this);
    }

    public void registerObserver() {
        engineHelper.registerObserver(context, this);
    }

    @Override
    public String getPackageName() {
        String packageName = context.getPackageName();
        // Never hands null to the engine; a null package name becomes an empty string.
        return packageName == null ? "" : packageName;
    }

    public void checkRooting() {
        engineHelper.checkRooting();
    }

    @Override
    public void startEngineAction(int state) {

    }

    /**
     * 엔진 초기화완료의 결과 콜백
     */
    @Override
    public void onInitializeComplete(int resultCode) {
        // The init result goes to the service's serviceCallback, not to the listener used by the
        // other callbacks, and is dropped when serviceCallback is unset.
        if (service.serviceCallback != null) {
            service.serviceCallback.onInitComplete(resultCode);
        }
    }

    @Override
    public void onMeasureEngineUpdateFileSize(int type, int fileSize) {
        // Sizes of zero or less are not reported. Otherwise type and size are joined into one
        // string with a decoded string between them.
        if (DroidXLibraryService.getCallbackListener(service) != null && fileSize > 0) {
            DroidXLibraryService.getCallbackListener(service).measureUpdateEngine(type + StringDecoder.decode("") + fileSize);
        }
    }

    /**
     * 엔진 파일검사 진행율 콜백
     */
    @Override
    public void onProgressVirusScan(int type, int fileCount, String currFile) {
        int progress;
        // Progress is ignored unless a scan is running and a listener is set. Here type serves as
        // the count of files done: with type 30 and fileCount 120, progress is 30 * 100 / 120 =
        // 25. A count above fileCount is capped at 100, and a fileCount of zero or less reports
        // 100.
        if (DroidXLibraryService.getCallbackListener(service) != null && scanning) {
            if (fileCount <= 0) {
                progress = 100;
            } else {
                // The total is kept so that the action 80 bundle can report it.
                lastResultCode = fileCount;
                progress = type * 100 / fileCount;

                if (progress > 100)
                    progress = 100;
            }

            // Type 21 scans still record the total but send no progress update.
            if (scanType == 21) {
                return;
            }
            DroidXLibraryService.getCallbackListener(service).updateProgress(progress, currFile);
        }
    }

    /**
     * 엔진 루팅관련 검사 결과값 콜백
     * 리스트의 결과값에 따라 루팅정보 결정
     */
    @Override
    public void onRootingCheckComplete(List<RootingResult> rootingScanResultList) {

        // check starts at 4, which means nothing was found, and each recognized entry can only
        // lower it. A negative entry type overwrites check outright, and because every threshold
        // below is above zero, that value stays unless another negative type replaces it. Example:
        // a kind 1 entry followed by a kind 0 entry whose path matches gives 4, then 2, then 1.
        int check = 4;

        int result = 0;

        if (rootingScanResultList != null && !rootingScanResultList.isEmpty()) {

            for (RootingResult rootingScanResult : rootingScanResultList) {
                if (rootingScanResult.getType() < 0) {
                    check = rootingScanResult.getType();
                    continue;
                }
                String description = rootingScanResult.getDescription();
                int kind;
                // Each description is compared with decoded strings to map it to kind 0 to 3. Any
                // other description becomes kind -1 and leaves check untouched.
                if (description.equals(StringDecoder.decode(""))) {
                    kind = 0;
                } else if (description.equals(StringDecoder.decode(""))) {
                    kind = 1;
                } else if (description.equals(StringDecoder.decode(""))) {
                    kind = 2;
                } else if (description.equals(StringDecoder.decode(""))) {
                    kind = 3;
                } else {
                    kind = -1;
                }

                switch (kind) {
                    case 0:
                        // For kind 0, the path suffix decides between level 1 and level 3.
                        if (rootingScanResult.getPath().endsWith(StringDecoder.decode(""))) {
                            if (check > 1) {
                                check = 1;
                            }
                        } else if (check > 3) {
                            check = 3;
                        }
                        break;
                    case 1:
                        if (check > 2) {
                            check = 2;
                        }
                        break;
                    case 2:
                        if (check > 3) {
                            check = 3;
                        }
                        break;
                    case 3:
                        if (check > 3) {
                            check = 3;
                        }
                        break;
                }
            }
        } else {
            check = 4;
        }

        // A check still at 4 is reported as 0, so a null list, an empty list and a list with no
        // recognized entry all give 0.
        if (check != 4) {
            result = check;
        }

        if (DroidXLibraryService.getCallbackListener(service) != null) {
            DroidXLibraryService.getCallbackListener(service).callbackRoot(result);
        }
    }

    @Override
    public void onReceiveExtraIntArrayValue(int code, String message, int[] data) {
    }

    @Override
    public void onRootingScanComplete(List<RootingResult> rootingScanResultList) {

        // Unlike onRootingCheckComplete, this reports only the first entry's type, or 0 for a null
        // or empty list, to the same callbackRoot.
        int result = 0;

        if (rootingScanResultList != null && !rootingScanResultList.isEmpty()) {
            DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode("") + rootingScanResultList.size());
            result = rootingScanResultList.get(0).getType();
        } else {
            DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
        }

        if (DroidXLibraryService.getCallbackListener(service) != null) {
            DroidXLibraryService.getCallbackListener(service).callbackRoot(result);
        }
    }

    /**
     * 엔진 파일검사 결과 콜백
     */
    @Override
    public void onScanComplete(List<ScanResult> scanResultList) {
        int defalutActionCode;

        DXLog.LOGT(DroidXLibraryService.getTag(), StringDecoder.decode("") + scanning);

        // Completion is ignored unless a scan is running. A null list returns before any result
        // type is set.
        if (scanning) {
            if (scanResultList == null) {
                DXLog.LOGT(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                return;
            }

            // Outside default-remove-dialog mode, every scan ends in one action 80 summary bundle.
            // In that mode, each scan type below reports on its own.
            if (!GlobalValues.isbDefaultRemoveDialogMode()) {
                // The result type is 3 in remove mode, 4 for type 21 scans and 1 otherwise.
                // handleMalwareResults and later callbacks read it back through getResultType.
                if (removeMode) {
                    DroidXLibraryService.setResultType(service, 3);
                } else if (scanType == 21) {
                    DroidXLibraryService.setResultType(service, 4);
                } else {
                    DroidXLibraryService.setResultType(service, 1);
                }

                // The default code picks the malware store: 2 for types 18 and 19, 1 for 17 and
                // 21, and 4 for 65; other types skip filtering. handleMalwareResults returns true
                // only in dialog mode, which this branch has just read as off, so here it serves
                // to refill the stores.
                switch (scanType) {
                    case 19:
                    case 18:
                        defalutActionCode = 2;
                        if (handleMalwareResults(scanResultList, defalutActionCode)) {
                            return;
                        }
                        break;
                    case 21:
                    case 17:
                        defalutActionCode = 1;
                        if (handleMalwareResults(scanResultList, defalutActionCode)) {
                            return;
                        }
                        break;
                    case 65:
                        defalutActionCode = 4;
                        if (handleMalwareResults(scanResultList, defalutActionCode)) {
                            return;
                        }
                }

                boolean fileMode = false;

                // The condition holds for every scan type except 65, so only type 65 summaries
                // carry false.
                if (scanType == 17
                        || scanType == 21
                        || scanType == 18
                        || scanType == 19
                        || scanType != 65) {
                    fileMode = true;
                }

                // A lone negative result is an engine error, and its type replaces the file count
                // as the code sent below.
                if (scanResultList.size() == 1) {
                    ScanResult scanResult = scanResultList.get(0);
                    if (scanResult.getType() <= -1) {
                        lastResultCode = scanResult.getType();
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putInt(Constants.DX_ACTION, 80);
                bundle.putInt(StringDecoder.decode(""), scanType);
                bundle.putInt(StringDecoder.decode(""), lastResultCode);
                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, fileMode);
                DroidXLibraryService.sendBundle(service, bundle);
            } else {
                // In dialog mode, a non-empty list is filtered, and an action 32 or 33 bundle is
                // sent unless handleMalwareResults already reported an empty or failed outcome. An
                // empty list either reports a clean result or moves the queue on.
                switch (scanType) {
                    case 65:
                        if (scanResultList.size() > 0) {
                            // Result type 2 makes handleMalwareResults report through
                            // callbackRealTimeMalware and advance the queue.
                            DroidXLibraryService.setResultType(service, 2);
                            if (!handleMalwareResults(scanResultList, 4)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(Constants.DX_ACTION, 33);
                                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, false);
                                DroidXLibraryService.sendBundle(service, bundle);
                            }
                        } else {
                            // A clean type 65 result is reported as 0 and the next queued scan
                            // starts, but only when a listener is set.
                            if (DroidXLibraryService.getCallbackListener(service) != null) {
                                DroidXLibraryService.getCallbackListener(service).callbackRealTimeMalware(0);
                                DroidXLibraryService.getScanner(service).dispatchQueuedScan();
                            }
                        }
                        break;
                    case 17:
                        if (scanResultList.size() > 0) {
                            if (removeMode) {
                                DroidXLibraryService.setResultType(service, 3);
                            } else {
                                DroidXLibraryService.setResultType(service, 1);
                            }

                            if (!handleMalwareResults(scanResultList, 1)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(Constants.DX_ACTION, 32);
                                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true);
                                DroidXLibraryService.sendBundle(service, bundle);
                            }
                        } else {
                            if (DroidXLibraryService.getCallbackListener(service) != null) {
                                // In remove mode a clean result is not reported; the next queued
                                // request starts instead.
                                if (removeMode) {
                                    dispatchQueuedScan();
                                } else {
                                    DroidXLibraryService.getCallbackListener(service).callbackMalware(0);
                                }
                            }
                        }
                        break;
                    case 18:
                        if (scanResultList.size() > 0) {
                            if (removeMode) {
                                DroidXLibraryService.setResultType(service, 3);
                            } else {
                                DroidXLibraryService.setResultType(service, 1);
                            }

                            if (!handleMalwareResults(scanResultList, 2)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(Constants.DX_ACTION, 33);
                                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true);
                                DroidXLibraryService.sendBundle(service, bundle);
                            }
                        } else {
                            if (DroidXLibraryService.getCallbackListener(service) != null) {
                                if (removeMode) {
                                    dispatchQueuedScan();
                                } else {
                                    DroidXLibraryService.getCallbackListener(service).callbackMalware(0);
                                }
                            }
                        }
                        break;
                    case 19:
                        if (scanResultList.size() > 0) {
                            // Dialog mode is read again here. If it is on, results go to store 4
                            // and action 33 is sent. Otherwise every result is stored under code 2
                            // without the PUA filter, and an action 80 summary is sent.
                            if (GlobalValues.isbDefaultRemoveDialogMode()) {
                                if (removeMode) {
                                    DroidXLibraryService.setResultType(service, 3);
                                } else {
                                    DroidXLibraryService.setResultType(service, 1);
                                }

                                if (!handleMalwareResults(scanResultList, 4)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(Constants.DX_ACTION, 33);
                                    bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, false);
                                    DroidXLibraryService.sendBundle(service, bundle);
                                }
                            } else {
                                DroidXLibraryService.setResultType(service, 1);
                                for (ScanResult scanResult : scanResultList) {
                                    GlobalValues.setMalwareStore(scanResult, 2);
                                }

                                Bundle bundle = new Bundle();
                                bundle.putInt(Constants.DX_ACTION, 80);
                                bundle.putInt(StringDecoder.decode(""), scanType);
                                bundle.putInt(StringDecoder.decode(""), lastResultCode);
                                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true);
                                DroidXLibraryService.sendBundle(service, bundle);
                            }
                        } else {
                            if (DroidXLibraryService.getCallbackListener(service) != null) {
                                if (removeMode) {
                                    dispatchQueuedScan();
                                } else {
                                    DroidXLibraryService.getCallbackListener(service).callbackMalware(0);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            // Reached only when none of the early returns above was taken.
            scanning = false;
        }
    }

    /**
     * 엔진 파일검사 결과개별 콜백
     */
    @Override
    public void onSingleScanComplete(ScanResult scanResult) {
        // Single results are forwarded only while scanning, as an action 96 bundle that carries
        // the scan type and the result. The remove flag is false for 64, true for 19 and absent
        // for other types. Clearing scanning means a later onScanComplete for the same scan is
        // ignored.
        if (scanning) {
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.DX_ACTION, 96);
            bundle.putInt(Constants.DX_SCAN_TYPE, scanType);
            if (scanType == 64) {
                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, false);
            } else if (scanType == 19) {
                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true);
            }
            bundle.putSerializable(Constants.DX_SCAN_RESULT, scanResult);
            DroidXLibraryService.sendBundle(service, bundle);
            scanning = false;
        }
    }

    @Override
    public void onUpdateComplete(int engineListUpdate) {
        int engineUpdate = 0;
        // Only engineListUpdate 2 is reported as an update (1); every other value sends 0.
        if (engineListUpdate == 2) {
            engineUpdate = 1;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.DX_ACTION, 4);
        bundle.putInt(Constants.DX_ENGINE_UPDATE, engineUpdate);
        DroidXLibraryService.sendBundle(service, bundle);
    }

    /**
     * 검사 명령 함수<br/>
     * 외부에서 검사 메소드를 참조하기 위한 메소드
     */
    public static void startScan(EngineResultHandler handler, int scanType, String content, boolean packMode) {
        // Static entry point for callers outside this class, because beginScan is private.
        handler.beginScan(scanType, content, packMode);
    }

    /**
     *  검사 유형별로 매소드 실행<br/>
     *  검사 중이면 대기열에 추가<br/>
     *
     * @param scanType 검사 유형<br/>
     * @param content 파일유형 검사시 검사할 파일 명<br/>
     *                Package 유형 검사시 검사할 패키지 명<br/>
     */
    private void beginScan(int scanType, String content, boolean packMode) {
        // Only one scan runs at a time. A request made while scanning goes to queueScan, and its
        // own type and packMode are discarded.
        if (!scanning) {
            scanning = true;
            this.scanType = scanType;
            this.removeMode = packMode;

            // 17 scans installed packages, 18 scans all files, 19 scans one directory or one file
            // depending on the path, 64 scans one package and 65 scans one directory. Any other
            // type sets scanning without calling the engine.
            switch (scanType) {
                case 17:
                    engineHelper.scanInstalledPackages(true);
                    break;
                case 18:
                    engineHelper.scanAllFiles();
                    break;
                case 19:
                    File sfile = new File(content);
                    if (sfile.isDirectory()) {
                        engineHelper.scanOneDirectory(content);
                    } else {
                        DXLog.LOGD(StringDecoder.decode(""), StringDecoder.decode("") + content);
                        engineHelper.scanOneFile(content);
                    }
                    break;
                case 64:
                    engineHelper.scanOnePackage(content, true);
                    break;
                case 65:
                    engineHelper.scanOneDirectory(content);
            }
        } else {
            queueScan(content);
        }
    }

    public void updateEngine() {
        engineHelper.updateEngine();
    }

    private void queueScan(final String target) {
        DXLog.LOGT(DroidXLibraryService.getTag(), StringDecoder.decode(""));
        HashMap<String, Object> qContent = new HashMap<>();
        // The entry takes its type from the scan already running, not from the request. Only
        // requests made while a type 64 or 65 scan runs are queued; for example, a request made
        // during a type 17 scan adds nothing.
        switch (scanType) {
            case 64:
                qContent.put(Constants.DX_QUEUE_TYPE, scanType);
                qContent.put(Constants.DX_QUEUE_PACKAGE, target);
                pendingScans.offer(qContent);
                break;
            case 65:
                qContent.put(Constants.DX_QUEUE_TYPE, scanType);
                qContent.put(Constants.DX_QUEUE_FILE, target);
                pendingScans.offer(qContent);
                break;
        }
    }

    /**
     * After the reset below, stores each result under defaultCode until the first negative type,
     * whose value becomes the error code. Results with a result code of 2 or more are kept only
     * when PUA search is on. The method returns true, after notifying the listener according to
     * the result type, only in dialog mode and only when that store is empty or an error was seen.
     * Example: with PUA off and every result at code 2, nothing is stored, and with result type 1
     * the listener gets callbackMalware(0).
     */
    public boolean handleMalwareResults(List<ScanResult> results, int defaultCode) {
        boolean receivedError = false;
        int errorCode = 0;

        /* 중요!!: 결과 스토어 초기화 */
        GlobalValues.initMalwareStore(1);
        GlobalValues.initMalwareStore(2);
        GlobalValues.initMalwareStore(3);

        for (ScanResult scanResult : results) {
            // Results after the first error entry are not stored.
            if (scanResult.getType() <= -1) {
                receivedError = true;
                errorCode = scanResult.getType();
                break;
            }

            /* PUA 검색이 꺼져 있으면 결과코드 2 이상은 적재하지 않음 */
            if (GlobalValues.getPUASearch() || scanResult.getResultCode() < 2) {
                GlobalValues.setMalwareStore(scanResult, defaultCode);
            }
        }

        if (GlobalValues.isbDefaultRemoveDialogMode()
                && (GlobalValues.getMalwareStore(defaultCode).keySet().size() == 0 || receivedError)) {
            if (DroidXLibraryService.getCallbackListener(service) != null) {
                // Result types other than 1 and 2 still return true but notify no one.
                switch (DroidXLibraryService.getResultType(service)) {
                    case 1:
                        DroidXLibraryService.getCallbackListener(service).callbackMalware(errorCode);
                        break;
                    case 2:
                        DroidXLibraryService.getCallbackListener(service).callbackRealTimeMalware(errorCode);
                        dispatchQueuedScan();
                        break;
                }
            }
            return true;
        } else {
            return false;
        }
    }

}
