/*
 * Routes app requests for malware scans, rooting checks and pattern updates to a native engine
 * reached through BEngineJNI. Scan, rooting-check and update requests first consult the shared
 * DroidXState engine state. A busy engine makes them post a ScanState with status -100 to the main
 * looper; otherwise they set a new state and pass a task code and payload to startTask, which
 * starts a ScanTask thread. notifyOfThreadComplete, the CompletionListener callback for a finished
 * ScanTask, reopens the scanAllowed gate and posts the task's state to the main thread.
 * registerObserver must run first: it stores the Context, loads the native library and copies
 * pattern assets when the installed version is below a fixed threshold.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.melvivio.d3o.scan.EngineCallbackAdapter;
import net.melvivio.d3o.scan.ScanState;
import net.melvivio.d3o.scan.ScanHandler;
import net.melvivio.d3o.scan.MapLogSink;
import net.melvivio.d3o.scan.FatalErrorHandler;
import net.melvivio.d3o.scan.CompletionListener;
import net.melvivio.d3o.scan.ScanTask;
import net.melvivio.d3o.scan.EngineStopHandler;
import net.melvivio.d3o.scan.CrashHandler2;
import net.melvivio.droidx3.common.CommonPolicy;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.DroidXState.EngineState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.GlobalValues.Market;
import net.melvivio.droidx3.common.Util;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineLibraryHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;

/**
 * Implements CompletionListener so finished ScanTask threads can report back to
 * notifyOfThreadComplete on this same instance.
 */
public class BEngineLibraryHelper implements IEngineLibraryHelper, CompletionListener<ScanTask> {

    /**
     * Task codes are handed to ScanTask and also stored as the ScanState command. startTask has
     * cases for 0, 4, 5, 7, 8, 9, 10, 11, 13 and 14, so codes 1, 2 and 12 start nothing here.
     */
    private static final int taskCodeZero = 0; // scanInstalledPackages

    private static final int taskScanOneFile = 14; // scanFile(파일한개)

    private static final int taskCodeOne = 1;

    private static final int taskCodeTwo = 2;

    private static final int taskCodeThirteen = 13; // scanOnePackage

    private static final int taskCodeFour = 4; // scanOneDirectory

    private static final int taskCodeFive = 5; // scanDirectories

    private static final int taskCodeSeven = 7; // scanAllFiles

    private static final int taskCodeEight = 8; // scanInstalledPackages

    private static final int taskCodeNine = 9; // checkRooting

    private static final int taskCodeTen = 10; // engineUpdate

    private static final int taskCodeTwelve = 12;

    private static final int taskCodeEleven = 11; // checkRootingEx

    /**
     * Default for updatePrefixPort until loadNetworkConfig replaces it with the value from
     * CommonPolicy.
     */
    private static final int defaultCustomerCode = 443;

    private final static String brokenPatternVersion_A = RootingResult.decodeXorString("");
    private final static String brokenPatternVersion_B = RootingResult.decodeXorString("");

    // 엔진 정지 대기 최대 반복 횟수
    private final int maxRetry = 20;

    /**
     * Keyed by Long. Nothing in this class fills it: it is only created in the constructor and
     * handed out by getPathCache.
     */
    private HashMap<Long, String> pathCache;

    /**
     * Gate for batch scans. It is set to false when one starts and back to true in
     * notifyOfThreadComplete for any task other than an update, so a second batch request made
     * before that callback returns false.
     */
    private boolean scanAllowed = true;

    /**
     * Derived in initEngine from initResultCode, true only when that code is 0 or below, and
     * cleared directly when copying assets fails; read through isEngineReady.
     */
    private boolean engineReady = false;

    /**
     * Initialization outcome: 0 on success, 101 when the pattern folder is not readable and
     * writable, 102 when copying assets fails. A library load failure reports 100 to the observer
     * without storing it here.
     */
    private int initResultCode = 0;

    private Context context;

    private EngineResultObserver resultObserver;

    // 종료 요청 상태 값
    private static int stopRequestState = 0;

    /**
     * Pattern size from MeasurePatternSize after the last update, or 0 when the update returned no
     * usable version.
     */
    private int updateResult = 0;

    private String updateServerAddress = RootingResult.decodeXorString("");

    /**
     * Passed to BEngineJNI.UpdateEngine together with updateServerAddress; loadNetworkConfig sets
     * it from CommonPolicy.getPrefixPort.
     */
    private int updatePrefixPort = defaultCustomerCode;

    private String appPackageName = RootingResult.decodeXorString("");

    /**
     * Last value read from GlobalValues.getFastscanMode: 0 selects task code 0, any other value
     * task code 8.
     */
    private int installScanMode = 0;

    /**
     * Time budget in whole seconds, used by the native update and for the timeouts in
     * downloadVersionInfo. loadNetworkConfig overwrites the default of 8.
     */
    private int updateMaxTimeInSeconds = 8;

    private final String tempFilePath = RootingResult.decodeXorString("");

    /**
     * Exposed through getScanOption; nothing in this class changes it from 2.
     */
    private int scanOption = 2;

    /**
     * Pattern version with only its first part kept, set by initEngine and after each update. It
     * is null until then, and getCurrentLocalPatternVersion substitutes a fixed string for null.
     */
    private String latestPatternVersion;

    private static String cachedVersion = null;

    private static boolean keepUpdatingEngine = false;

    /**
     * Starts with an empty path cache and forces the shared engine state to IDLE. The engine
     * cannot be used until registerObserver runs initializeEngine.
     */
    public BEngineLibraryHelper() {
        pathCache = new HashMap<>();
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_IDLE);
    }

    /**
     * 엔진 패턴 버전을 확인하고, 필요하면 에셋을 데이터 디렉터리로 복사한 뒤 초기화 결과를 알린다.
     */
    private synchronized void initEngine() {

        boolean shouldDecodePatterns = false; // 패턴데이터를 풀어야 할지

        // Clears any leftover stop request so this engine load starts with no pending stop in the
        // shared flag.
        setActionStop(0,
                RootingResult.decodeXorString(""));

        // The native version string can hold two parts joined by a fixed separator. When it is
        // longer than 11 characters and splits into at least two pieces, the first part is kept as
        // the asset pattern version and the second is published as the engine version.
        String patternVersionFromAssets = BEngineJNI.GetVersion(RootingResult.decodeXorString(""), 0);
        String embeddedPatternVersion = readEmbeddedPatternVersion(context);
        String patternVersionFromDataDir = "";
        //version parsing code - start
        if (patternVersionFromAssets.length() > 11) {
            String s[] = patternVersionFromAssets.split(RootingResult.decodeXorString(""));
            if (s.length > 1) {
                patternVersionFromDataDir = s[1];
                patternVersionFromAssets = s[0];
            }
        }

        // Empty values from readEmbeddedPatternVersion or from the split are not published, so
        // GlobalValues keeps what it had.
        if (embeddedPatternVersion.length() != 0) {
            GlobalValues.setEmbeddedPatternVersion(embeddedPatternVersion);
        }
        if (patternVersionFromDataDir.length() != 0) {
            GlobalValues.setEngineVersion(patternVersionFromDataDir);
        }
        DXLog.LOGD(RootingResult.decodeXorString(""), new StringBuilder().insert(0, RootingResult
                .decodeXorString(""))
                .append(patternVersionFromAssets).toString());
        DXLog.LOGD(RootingResult.decodeXorString(""),
                new StringBuilder().insert(0, RootingResult
                        .decodeXorString(""))
                        .append(embeddedPatternVersion).toString());
        DXLog.LOGD(RootingResult.decodeXorString(""),
                new StringBuilder().insert(0, RootingResult
                        .decodeXorString(""))
                        .append(patternVersionFromDataDir).toString());
        // Only the first eight characters are compared, as a number. A version that is too short
        // or not numeric throws, stays at 0 and so forces a copy. For example, a leading 20240801
        // skips copying and 20240101 triggers it.
        int patternVersionDateNumeric = 0;
        try {
            patternVersionDateNumeric = Integer.parseInt(patternVersionFromAssets.substring(0, 8));
        } catch (Exception e) {
            // 버전 형식이 아니면 0으로 둔다
        }
        if (patternVersionDateNumeric < 20240716) {
            shouldDecodePatterns = true;
        }

        if (shouldDecodePatterns) {
            DXLog.LOGD(RootingResult.decodeXorString(""),
                    new StringBuilder().insert(0, patternVersionDateNumeric)
                            .append(RootingResult.decodeXorString("")).toString());
            // Resets the code before copying so that copyAssetsToDataDir can set 102 on failure
            // and the readiness check below reflects this copy.
            initResultCode = 0;
        }

        if (shouldDecodePatterns) {
            copyAssetsToDataDir(this.context);

            // Reads the version again after the copy so latestPatternVersion matches the files now
            // in the data directory; only the first part is kept this time.
            patternVersionFromAssets = BEngineJNI.GetVersion(RootingResult.decodeXorString(""), 0);
            if (patternVersionFromAssets.length() > 11) {
                String s[] = patternVersionFromAssets
                        .split(RootingResult
                                .decodeXorString(""));
                if (s.length > 1) {
                    patternVersionFromAssets = s[0];
                }
            }
        }
        latestPatternVersion = patternVersionFromAssets;

        DXLog.LOGD(RootingResult.decodeXorString(""), new StringBuilder()
                .insert(0, RootingResult
                        .decodeXorString(""))
                .append(latestPatternVersion).toString());

        // Any positive code, such as 102 from a failed copy, marks the engine as not ready.
        engineReady = initResultCode > 0 ? false : true;

        DXLog.LOGD(RootingResult.decodeXorString(""),
                RootingResult.decodeXorString(""));

        // Leaves the INIT state set by initializeEngine before the observer is told the result.
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_IDLE);

        // The observer may have been removed during initialization; the result is then not
        // delivered.
        if (resultObserver != null) {
            resultObserver.onInitializeComplete(initResultCode);
        }
    }

    /**
     * Returns false when a stop is already pending. Otherwise it returns true, but it raises the
     * shared stop flag only while the engine state is SCAN; in any other state the flag is left
     * unchanged.
     */
    @Override
    public boolean actionStop() {

        if (stopRequestState == 1) {
            DXLog.LOGW(RootingResult.decodeXorString(""),
                    RootingResult.decodeXorString(""));
            return false;
        } else {
            DXLog.LOGI(RootingResult.decodeXorString(""),
                    RootingResult.decodeXorString(""));
        }

        // 스캔중일때만 해제 요청함
        EngineState engState = DroidXState.getEngineState();
        if (engState.equals(EngineState.ENGINE_STATE_SCAN)) {
            setActionStop(1,
                    RootingResult.decodeXorString(""));
        }
        return true;
    }

    /**
     * Starts the rooting check asynchronously and returns false in every case. The outcome arrives
     * through the posted ScanState, which carries status -100 when the engine is busy.
     */
    @Override
    public boolean checkRooting() {
        checkRootingThread();

        return false;
    }

    /**
     * Unlike checkRooting, reports whether the request was accepted: false after posting a busy
     * status with command 11, true after starting task 11 in the ROOT_SCAN state.
     */
    @Override
    public boolean checkRootingEx() {
        // 스캔중이면 루팅체크 불가함.
        if (DroidXState.IsRunning()) {
            ScanState state = new ScanState(this);
            ScanState.setStatus(state, -100);
            ScanState.setCommand(state, taskCodeEleven);
            postMessage(state);

            return false;
        }
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_ROOT_SCAN);
        startTask(taskCodeEleven, null);
        return true;
    }

    /**
     * Used by checkRooting. A busy engine gets a posted status of -100 with command 9 instead of a
     * return value or exception.
     */
    public void checkRootingThread() {
        // 스캔중이면 루팅체크 불가함.
        if (DroidXState.IsRunning()) {
            ScanState state = new ScanState(this);
            ScanState.setStatus(state, -100);
            ScanState.setCommand(state, taskCodeNine);
            postMessage(state);

            return;
        }
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_ROOT_CHECK);
        startTask(taskCodeNine, null);
    }

    @Override
    public String getCurrentLocalPatternVersion() {

        return latestPatternVersion == null ? RootingResult.decodeXorString("") : latestPatternVersion;
    }

    /**
     * Stores the observer before initializing because initEngine reports onInitializeComplete
     * through the field, while the early failure paths in initializeEngine use the argument.
     * Initialization runs on the calling thread, including up to about 4 seconds of waiting in
     * initEngineSuspend.
     */
    @Override
    public void registerObserver(Context context, EngineResultObserver observer) {
        this.resultObserver = observer;
        initializeEngine(context, observer);
    }

    /**
     * Clears the stored observer whichever observer is passed in.
     */
    @Override
    public void removeObserver(EngineResultObserver observer) {
        this.resultObserver = null;
    }

    /**
     * Counts as busy only when a job other than a scan is running; during a running scan the
     * request gets past this check and the scanAllowed gate decides. The state is set to SCAN
     * before that gate is checked.
     */
    @Override
    public boolean scanAllFiles() {

        // 엔진 업데이트중일때
        if ((DroidXState.IsRunning()) && !
                DroidXState.getEngineState()
                        .equals(EngineState.ENGINE_STATE_SCAN)) {
            ScanState state = new ScanState(this);
            ScanState.setStatus(state, -100);
            ScanState.setCommand(state, taskCodeSeven);
            postMessage(state);

            return false;
        }

        DroidXState.SetEngineState(EngineState.ENGINE_STATE_SCAN);
        // 이전 callback 수신 대기중이면 취소
        if (scanAllowed == false) {
            return false;
        }

        // Closed here and reopened by notifyOfThreadComplete when the task thread reports
        // completion.
        scanAllowed = false;
        startTask(taskCodeSeven, null);
        return true;
    }

    /**
     * Rejects the request while any job is running, scans included. Each target ending in a fixed
     * suffix loses its last character, missing paths are logged and skipped, and false is returned
     * when no target remains.
     */
    @Override
    public boolean scanDirectories(ArrayList<String> targets) {

        // 엔진 업데이트중일때
        if ((DroidXState.IsRunning())) {
            ScanState scanState = new ScanState(this);
            ScanState.setStatus(scanState, -100);
            ScanState.setCommand(scanState, taskCodeFive);
            postMessage(scanState);

            return false;
        }
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_SCAN);

        // validate targets
        if ((targets == null) || (targets.size() == 0)) {
            return false; // nothing to do
        }

        // verify and filter out non-existent paths.
        ArrayList<String> confirmedTargetList = new ArrayList<>();
        for (String p : targets) {
            // remove trailing suffix
            String targetPath = p;
            // Cuts only the final character, so a matching 12-character path becomes 11 characters
            // long.
            if (targetPath.endsWith(RootingResult.decodeXorString(""))) {
                int suffix = targetPath.length() - 1;
                targetPath = targetPath.substring(0, suffix);
            }

            try {
                File f = new File(targetPath);
                if (f.exists()) {
                    confirmedTargetList.add(targetPath);
                } else {
                    DXLog.LOGD(RootingResult.decodeXorString(""),
                            new StringBuilder()
                                    .insert(0, RootingResult
                                            .decodeXorString(""))
                                    .append(targetPath)
                                    .toString());
                }
            } catch (NullPointerException e) {
                // do nothing
            }
        }

        if (confirmedTargetList.size() == 0) {
            return false; // nothing to do
        }

        // 이전 callback 수신 대기중이면 취소
        if (scanAllowed == false) {
            return false;
        }

        scanAllowed = false;
        startTask(taskCodeFive, confirmedTargetList);
        return true;
    }


    /**
     * Uses the same busy rule as scanAllFiles. On rejection, the posted command reflects
     * installScanMode from the previous accepted call, because the field is refreshed only after
     * the gate opens.
     */
    @Override
    public boolean scanInstalledPackages(boolean deleteEnabled) {
        if (DroidXState.IsRunning()
                && !DroidXState
                .getEngineState()
                .equals(EngineState.ENGINE_STATE_SCAN)) {
            DXLog.LOGT(RootingResult.decodeXorString(""),
                    new StringBuilder()
                            .insert(0, RootingResult
                                    .decodeXorString(""))
                            .append(DroidXState.getEngineState().name())
                            .toString());
            ScanState scanState = new ScanState(this);
            ScanState.setStatus(scanState, -100);
            ScanState.setCommand(scanState, installScanMode == 0 ? taskCodeZero : taskCodeEight);
            postMessage(scanState);

            return false;
        }
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_SCAN);

        // 이전 callback 수신 대기중이면 취소
        if (scanAllowed == false) {
            return false;
        }

        scanAllowed = false;
        // Reads the fast-scan setting again on every accepted call, so a changed setting takes
        // effect with the next scan.
        installScanMode = GlobalValues.getFastscanMode();
        DXLog.LOGT(RootingResult.decodeXorString(""),
                new StringBuilder()
                        .insert(0, RootingResult.decodeXorString(""))
                        .append(installScanMode).toString());

        if (installScanMode == 0) {
            startTask(taskCodeZero, null);
        } else {
            startTask(taskCodeEight, null);
        }
        return true;
    }

    /**
     * Rejects the request while any job is running. The path must be an existing directory: plain
     * files and missing paths return false without starting a task.
     */
    @Override
    public boolean scanOneDirectory(String targetPath) {
        if (DroidXState.IsRunning()) {
            ScanState state = new ScanState(this);
            ScanState.setStatus(state, -100);
            ScanState.setCommand(state, taskCodeFour);
            postMessage(state);

            return false;
        }
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_SCAN);

        if (targetPath == null) {
            return false; // nothing to do
        }

        // verify the path.
        File f = new File(targetPath);
        if (!f.exists()) {
            return false;
        }
        if (!f.isDirectory()) {
            return false;
        }

        // 이전 callback 수신 대기중이면 취소
        if (scanAllowed == false) {
            return false;
        }

        scanAllowed = false;
        startTask(taskCodeFour, targetPath);
        return true;
    }

    /**
     * Ignored with no callback while a scan runs. During any other job the observer receives, on
     * the calling thread, a ScanResult of type -100 for the path. Otherwise task 14 starts without
     * touching scanAllowed.
     */
    @Override
    public void scanOneFile(String targetPath) {
        // 스캔중이면 단일 파일 스캔 불가함.
        if (DroidXState.getEngineState()
                .equals(EngineState.ENGINE_STATE_SCAN)) {
            return;
        }

        // 엔진 업데이트중일때
        if (DroidXState.IsRunning()) {
            if (resultObserver != null) {
                ScanResult result = new ScanResult();
                result.setTargetPath(targetPath);
                result.setType(-100);
                resultObserver.onSingleScanComplete(result);
            } else {
                DXLog.LOGE(RootingResult.decodeXorString(""),
                        RootingResult.decodeXorString(""));
            }
        } else {
            DroidXState.SetEngineState(EngineState.ENGINE_STATE_SCAN);
            startTask(taskScanOneFile, targetPath);
        }
    }

    /**
     * Handles a busy engine like scanOneFile, but reports the package name instead of a path.
     * Because the SCAN state is already set before validation, each early exit reports a null
     * result and restores IDLE. The early exits are: no context, an empty or unknown package, or a
     * source directory under a fixed prefix when deleteEnabled is false.
     */
    @Override
    public void scanOnePackage(String packageName, boolean deleteEnabled) {
        // 스캔중이면 단일 패키지 스캔 불가함.
        if (DroidXState.getEngineState()
                .equals(EngineState.ENGINE_STATE_SCAN)) {
            return;
        }

        // 엔진 업데이트중일때
        if (DroidXState.IsRunning()) {
            if (resultObserver != null) {
                ScanResult result = new ScanResult();
                result.setPackageName(packageName);
                result.setType(-100);
                resultObserver.onSingleScanComplete(result);
            } else {
                DXLog.LOGT(RootingResult.decodeXorString(""),
                        RootingResult.decodeXorString(""));
            }
            return;
        }
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_SCAN);

        if (context == null) {
            resultObserver.onSingleScanComplete(null);
            DroidXState.SetEngineState(EngineState.ENGINE_STATE_IDLE);
            return;
        }

        if (packageName == null
                || RootingResult.decodeXorString("")
                .equals(packageName)) {
            DXLog.LOGD(RootingResult.decodeXorString(""),
                    RootingResult.decodeXorString(""));
            resultObserver.onSingleScanComplete(null);
            DroidXState.SetEngineState(EngineState.ENGINE_STATE_IDLE);
            return;
        }

        PackageManager packageMgr = context.getPackageManager();
        PackageInfo pkgInfo;
        try {
            pkgInfo = packageMgr.getPackageInfo(packageName, 0);
        } catch (NameNotFoundException e) {
            DXLog.LOGD(RootingResult.decodeXorString(""),
                    RootingResult.decodeXorString(""));
            resultObserver.onSingleScanComplete(null);
            DroidXState.SetEngineState(EngineState.ENGINE_STATE_IDLE);
            return;
        }

        // The APK location from the package's ApplicationInfo is what gets scanned. It travels
        // with the package name as a two-element array to task 13.
        String targetPath = pkgInfo.applicationInfo.sourceDir;

        if (!deleteEnabled && targetPath != null
                && targetPath.startsWith(RootingResult.decodeXorString(""))) {
            resultObserver.onSingleScanComplete(null);
            DroidXState.SetEngineState(EngineState.ENGINE_STATE_IDLE);
            return;
        }

        startTask(taskCodeThirteen, new String[]{packageName, targetPath});
    }

    /**
     * Writes the static flag shared by all instances and polled by initEngineSuspend; 1 means a
     * stop is pending and 0 means none. The log records the calling thread, so the change can be
     * tied to the thread that made it.
     */
    public void setActionStop(int type, String message) {
        DXLog.LOGT(RootingResult.decodeXorString(""),
                new StringBuilder()
                        .insert(0, message)
                        .append(RootingResult
                                .decodeXorString(""))
                        .append(type).append(

                                RootingResult
                                        .decodeXorString(""))
                        .append(Thread.currentThread()).toString());
        stopRequestState = type;
    }

    /**
     * Repeated calls during an update report success without starting a second task. Any other
     * running job makes the call post status -100 for command 10 and return false.
     */
    @Override
    public boolean updateEngine() {
        // 이미 업데이트 중이면 그대로 성공 처리
        if (DroidXState.getEngineState().equals(
                EngineState.ENGINE_STATE_UPDATE)) {
            return true;
        }

        if (DroidXState.IsRunning()) {
            ScanState state = new ScanState(this);
            ScanState.setStatus(state, -100);
            ScanState.setCommand(state, taskCodeTen);
            postMessage(state);
            return false;
        }
        DroidXState.SetEngineState(EngineState.ENGINE_STATE_UPDATE);
        startTask(taskCodeTen, null);
        return true;
    }

    /**
     * Installs EngineStopHandler on the finished task. For every command except an update, it then
     * reopens the scan gate and clears the stop flag; updates are skipped because updateEngine
     * never closes the gate. The task's ScanState, which may be null, is then posted to the main
     * looper.
     */
    @Override
    public void notifyOfThreadComplete(ScanTask r) {
        r.setUncaughtExceptionHandler(new EngineStopHandler(this));
        if (ScanTask.getState(r) != null
                && ScanState.getCommand(ScanTask.getState(r)) != taskCodeTen) {
            scanAllowed = true;
            setActionStop(0,
                    RootingResult.decodeXorString(""));
        }
        postMessage(ScanTask.getState(r));
    }


    /**
     * Lists the pattern assets in a fixed asset folder and copies each into a matching folder
     * under the app data directory. A failure on any file stops the loop, marks the engine not
     * ready and sets code 102; files already copied stay in place. A failure outside the per-file
     * loop, such as while listing assets, also deletes the target folder.
     */
    private void copyAssetsToDataDir(Context context) {
        AssetManager assetMgr = null;
        String[] files = null;
        File dataDirFile = null;
        try {

            assetMgr = context.getAssets();
            files = assetMgr.list(RootingResult
                    .decodeXorString(""));
            dataDirFile = new File(new StringBuilder()
                    .insert(0, context
                            .getApplicationInfo().dataDir)
                    .append(RootingResult
                            .decodeXorString(""))
                    .toString());
            if (!dataDirFile.exists()) {
                dataDirFile.mkdir();
                return;
            }
            for (int i = 0; i < files.length; i++) {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = assetMgr.open(new StringBuilder()
                            .insert(0, RootingResult
                                    .decodeXorString(""))
                            .append(files[i])
                            .toString());
                    out = new FileOutputStream(new StringBuilder()
                            .insert(0, context
                                    .getApplicationInfo().dataDir)
                            .append(RootingResult
                                    .decodeXorString(""))
                            .append(files[i])
                            .toString());
                    copyStream(in, out);
                    out.flush();
                } catch (Exception e) {
                    DXLog.LOGE(
                            RootingResult
                                    .decodeXorString(""),
                            e.getMessage());
                    engineReady = false;
                    initResultCode = 102;
                    return;
                } finally {
                    // Closing runs for every file whether or not its copy failed; a close error is
                    // only logged and does not change the result code.
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        DXLog.LOGE(
                                RootingResult
                                        .decodeXorString(""),
                                e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            engineReady = false;
            DXLog.LOGE(RootingResult.decodeXorString(""),
                    e.getMessage());
            if (dataDirFile != null) {
                deleteRecursively(dataDirFile);
            }
            initResultCode = 102;
        }
    }

    /**
     * Deletes the direct children, then the folder itself, and repeats while the folder still
     * exists. The result is the outcome of the last delete. Any exception, such as listFiles
     * returning null for a non-directory, is logged and gives false.
     */
    private boolean deleteRecursively(File file) {
        boolean result = false;
        boolean deleted = false;
        try {
            while (file.exists()) {
                File[] children = file.listFiles();
                for (File f : children) {
                    deleted = f.delete();
                }
                if (deleted && file.isDirectory()) {
                    deleted = file.delete();
                }
            }
            result = deleted;
        } catch (Exception e) {
            DXLog.LOGD(
                    RootingResult.decodeXorString(""),
                    RootingResult.decodeXorString(""));
        }
        return result;
    }

    /**
     * Captures the server address, the prefix port and the package name for update. The configured
     * maximum time is treated as milliseconds and converted to whole seconds by integer division,
     * so 8500 becomes 8 and anything under 1000 becomes 0.
     */
    private void loadNetworkConfig(String packageName) {
        this.updateServerAddress = CommonPolicy.getServerAddr();
        this.updatePrefixPort = CommonPolicy.getPrefixPort();
        this.appPackageName = packageName;

        updateMaxTimeInSeconds = GlobalValues.getUpdateMaxTime() / 1000;
    }

    /**
     * Copies in 1 KB chunks until read returns -1. Neither stream is closed here; the caller owns
     * both.
     */
    private void copyStream(InputStream in, OutputStream out)
            throws IOException {
        byte[] buffer = new byte[1024];
        int readCount = 0;
        while ((readCount = in.read(buffer)) != -1) {
            out.write(buffer, 0, readCount);
        }
    }

    /**
     * 엔진 정지 요청이 처리될 때까지 대기한다.
     *
     * @return 대기 중 인터럽트되었고 정지 요청이 남아 있으면 false
     */
    private boolean initEngineSuspend() {
        // Polls the shared stop flag every 200 ms, up to maxRetry times (about 4 seconds in
        // total), and breaks as soon as it reads 0. Running out of retries still returns true, so
        // initialization goes ahead even if the stop never completed.
        for (int ii = 0; ii < maxRetry; ii++) {
            // 엔진 마무리 작업에 대해 wait (약 4초정도; 최대, 엔진 stop에 의해 성공적으로 리턴되었다면 바로 리턴됨)
            if (stopRequestState == 1) {
                try {
                    DXLog.LOGD(RootingResult.decodeXorString(""),
                            RootingResult
                                    .decodeXorString(""));
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // Restores the interrupt status that sleep cleared, so code further up can
                    // still see it. Initialization is abandoned only if the stop is still pending
                    // at that moment.
                    Thread.currentThread().interrupt();
                    DXLog.LOGT(
                            RootingResult
                                    .decodeXorString(""),
                            new StringBuilder()
                                    .insert(0, RootingResult
                                            .decodeXorString(""))
                                    .append(stopRequestState)
                                    .toString());
                    if (stopRequestState == 1) {
                        return false;
                    }
                }
            } else {
                break;
            }
        }
        DXLog.LOGD(RootingResult.decodeXorString(""),
                RootingResult.decodeXorString(""));
        return true;
    }

    /**
     * Runs start-up in a fixed order: network settings, INIT state, waiting for a pending stop,
     * native library load (failure reports 100), data-directory prefix, writability check (failure
     * reports 101), then initEngine. Each failure before initEngine returns the state to IDLE,
     * except an interrupted wait, which leaves INIT set.
     */
    private void initializeEngine(Context context,
                                  EngineResultObserver callback) {
        this.context = context;
        // The package name comes from the observer, not from the Context, and is the one update
        // sends to the native updater.
        appPackageName = callback.getPackageName();

        loadNetworkConfig(appPackageName);

        DroidXState.SetEngineState(EngineState.ENGINE_STATE_INIT);

        // 먼저 엔진이 suspend될떄까지 기다림.
        if (!initEngineSuspend()) {
            return;
        }

        // load the native library
        boolean loaded = BEngineJNI.LoadLibrary(this.context);
        if (!loaded) {
            callback.onInitializeComplete(100);
            DroidXState.SetEngineState(EngineState.ENGINE_STATE_IDLE);
            return;
        }

        // Keeps the part of the files-directory path that comes before a fixed string followed by
        // the app package name, and gives it to the engine as its data-directory prefix. That
        // string must occur in the path, because an indexOf result of -1 would make substring
        // throw.
        String cutFilter = context.getFilesDir().getAbsolutePath()
                .substring(0, context.getFilesDir().getAbsolutePath()
                        .indexOf(
                                "" + RootingResult
                                        .decodeXorString(
                                                "")
                                        + context
                                        .getPackageName()));
        DXLog.LOGD(RootingResult.decodeXorString(""), cutFilter);
        BEngineJNI.SetDataDirPreFix(cutFilter);

        // A missing pattern folder counts as writable here; copyAssetsToDataDir may create it
        // later during initEngine.
        if (!isDataDirWritable()) {
            initResultCode = 101;
            callback.onInitializeComplete(101);
            DroidXState.SetEngineState(EngineState.ENGINE_STATE_IDLE);
            return;
        }
        // initialize engine.
        initEngine();
    }

    /**
     * Turns one native result line into a ScanResult; an empty line gives null. A line starting
     * with a fixed marker is an error whose type is chosen from its first field, and that result
     * is returned. Any other line must split into exactly two fields, a description and a numeric
     * code, or null is returned.
     */
    private ScanResult parseScanResult(String result, ScanResult scanResult) {
        if (result.length() > 0) {
            if (result.startsWith(RootingResult
                    .decodeXorString(""))) {
                DXLog.LOGE(RootingResult.decodeXorString(""),
                        new StringBuilder()
                                .insert(0, RootingResult
                                        .decodeXorString(""))
                                .append(result)
                                .toString());
                // The first two characters are dropped before splitting. s[0] is safe to read
                // without a length check because split returns at least one element.
                String s[] = result.substring(2)
                        .split(RootingResult
                                .decodeXorString(""));
                // One fixed first field gives type -2; any other gives -1.
                if (RootingResult
                        .decodeXorString("")
                        .equals(s[0])) {
                    scanResult
                            .setType(-2);
                } else {
                    scanResult.setType(-1);
                }
            } else {
                String s[] = result
                        .split(RootingResult
                                .decodeXorString(""));

                // result length is expected to be 2.
                if (s.length == 2) {
                    // validate result code.
                    if (Integer.parseInt(s[1]) < 10) {
                        scanResult.setResultCode(1);
                    } else if (Integer.parseInt(s[1]) == 0) {
                        scanResult.setResultCode(0);
                    } else {
                        scanResult.setResultCode(2);
                    }
                    // Both fields are kept: the first as description and the raw number as
                    // description2. The check above sends values below 10 to result code 1 and
                    // others to 2, so "3" gives 1 and "15" gives 2. A non-numeric second field
                    // throws NumberFormatException out of this method.
                    scanResult.setDescription(s[0]);
                    scanResult.setDescription2(s[1]);
                    if (scanResult.getResultCode() == 0) {
                        DXLog.LOGD(RootingResult.decodeXorString(""),
                                RootingResult
                                        .decodeXorString(""));
                        scanResult = null;
                    }
                } else {
                    DXLog.LOGD(RootingResult.decodeXorString(""),
                            RootingResult
                                    .decodeXorString(""));
                    scanResult = null;
                }
            }
        } else {
            scanResult = null;
        }
        return scanResult;
    }

    /**
     * Reads up to 1024 bytes of a fixed asset. When at least 4 bytes were read, it takes the
     * little-endian int at offset 4 as a decimal string and inserts a fixed separator after the
     * eighth digit. For an int of 1234567890 the result is "12345678", the separator, then "90". A
     * string shorter than 10 digits makes substring throw; this is logged, and the result is the
     * undivided digits or an empty string.
     */
    private String readEmbeddedPatternVersion(Context context) {
        String patternVersionStub = "";
        InputStream in = null;
        try {
            AssetManager am = context.getAssets();
            in = am.open(RootingResult.decodeXorString(""));
            int length;
            byte[] bytes = new byte[1024];
            if (in != null) {
                length = in.read(bytes);
                if (length >= 4) {
                    patternVersionStub = String.valueOf(ByteBuffer.wrap(bytes, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
                }
                patternVersionStub = patternVersionStub
                        .substring(0, 8)
                        + RootingResult.decodeXorString("") + patternVersionStub
                        .substring(8, 10);

            }
        } catch (IndexOutOfBoundsException | IOException | NullPointerException e) {
            DXLog.LOGE(RootingResult.decodeXorString(""), Arrays.toString(e.getStackTrace()));
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return patternVersionStub;
    }


    /**
     * Checks the pattern folder under the data directory. A missing folder passes. An existing one
     * must be a readable, writable directory whose direct children are all readable and writable;
     * the first child that fails this returns false.
     */
    private boolean isDataDirWritable() {
        File dataDirFile = new File(new StringBuilder()
                .insert(0, context
                        .getApplicationInfo().dataDir)
                .append(RootingResult
                        .decodeXorString(""))
                .toString());
        if (dataDirFile.exists()) {
            DXLog.LOGT(RootingResult.decodeXorString(""),
                    RootingResult.decodeXorString(""));
            if (dataDirFile.canRead() && dataDirFile.canWrite()
                    && dataDirFile.isDirectory()) {
                File[] children = dataDirFile.listFiles();
                for (File child : children) {
                    if (!(child.canRead() && child.canWrite())) {
                        return false;
                    }
                }
            } else {
                DXLog.LOGT(RootingResult.decodeXorString(""),
                        RootingResult.decodeXorString(""));
                return false;
            }

        }
        return true;
    }


    /**
     * 네트워크가 연결되어 있으면 패턴 업데이트를 수행한다.
     *
     * @param c 컨텍스트
     * @return 1: 로컬 패턴 버전과 일치, 0: 새 버전으로 업데이트됨, 2: 비교하지 않음(네트워크 미연결 또는 업데이트 실패)
     */
    private int update(Context c) {

        int updateStatus = 2;

        if (Util.isNetworkConnected(c)) {
            {
                String updateServerAddress = this.updateServerAddress;
                int updatePrefixPort = this.updatePrefixPort;
                String appPackageName = this.appPackageName;

                // Strips one fixed leading prefix from the configured address before it reaches
                // the native updater; replaceFirst treats that prefix as a regular expression.
                String postprocessedServerAddress = updateServerAddress.startsWith(RootingResult.decodeXorString("")) ? updateServerAddress.replaceFirst(
                        RootingResult.decodeXorString(""), "")
                        : updateServerAddress;

                DXLog.LOGI(RootingResult.decodeXorString(""), new StringBuilder()
                        .insert(0, RootingResult
                                .decodeXorString(""))
                        .append(postprocessedServerAddress).append(RootingResult.decodeXorString(""))
                        .append(updatePrefixPort).toString());
                DXLog.LOGI(RootingResult.decodeXorString(""), new StringBuilder()
                        .insert(0, RootingResult
                                .decodeXorString(""))
                        .append(appPackageName).append(RootingResult.decodeXorString(""))
                        .append(updateMaxTimeInSeconds).toString());
                // Reads the installed version just before updating and keeps only its first part,
                // using the same split as initEngine, so it can be compared with the version the
                // update returns.
                String localPatternVersion = BEngineJNI.GetVersion(RootingResult
                        .decodeXorString(""), 0);

                //version parsing code - start
                if (localPatternVersion.length() > 11) {
                    String s[] = localPatternVersion.split(RootingResult
                            .decodeXorString(""));
                    if (s.length > 1) {
                        localPatternVersion = s[0];
                    }
                }
                //version parsing code - end

                String clientAppVersion = GlobalValues.getCustomerLogValue();

                String versionName = "";
                int versionCode = 0;
                String updateVersion;

                // A null customer value is replaced by the app's versionName and versionCode
                // joined by a fixed separator, or by an empty string if the package lookup fails.
                // The finally block makes the native update run in both cases.
                if (clientAppVersion == null) {
                    try {
                        versionName = c.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionName;
                        versionCode = c.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionCode;
                        clientAppVersion = versionName
                                + RootingResult.decodeXorString("") + versionCode;
                    } catch (NameNotFoundException e) {
                        e.printStackTrace();
                        clientAppVersion = "";
                    } finally {
                        updateVersion = BEngineJNI.UpdateEngine(this,
                                appPackageName, postprocessedServerAddress,
                                updatePrefixPort, RootingResult
                                        .decodeXorString(""),
                                updateMaxTimeInSeconds, clientAppVersion);
                    }
                } else {
                    DXLog.LOGD(RootingResult.decodeXorString(""), new StringBuilder()
                            .insert(0, RootingResult
                                    .decodeXorString(""))
                            .append(clientAppVersion).toString());
                    updateVersion = BEngineJNI.UpdateEngine(this,
                            appPackageName, postprocessedServerAddress,
                            updatePrefixPort, RootingResult
                                    .decodeXorString(""),
                            updateMaxTimeInSeconds, clientAppVersion);
                }

                // 업데이트 된 패턴 파일 크기 측정
                updateResult = measureUpdateSize(c, updateVersion);
                // A null or empty reply, or one starting with '*', counts as a failed update: the
                // status stays 2 and the local version is kept. Only failed replies with one of
                // two fixed endings also record update result 8 in GlobalValues.
                String retainedServicePrefix = "*";

                if (updateVersion == null
                        || updateVersion.length() < 1
                        || updateVersion.charAt(0) == retainedServicePrefix.charAt(0)) {
                    DXLog.LOGD(RootingResult.decodeXorString(""), updateVersion);
                    if (updateVersion != null && (updateVersion.endsWith(RootingResult.decodeXorString("")) || updateVersion.endsWith(RootingResult.decodeXorString("")))) {
                        GlobalValues.setUpdateResult(8);
                    }
                } else {
                    // Equal versions give 1 and different ones give 0; in both cases the reply
                    // becomes the new local version.
                    if (localPatternVersion.equals(updateVersion)) {
                        updateStatus = 1;
                        DXLog.LOGD(RootingResult.decodeXorString(""), new StringBuilder()
                                .insert(0, localPatternVersion)
                                .append(RootingResult.decodeXorString(""))
                                .append(updateVersion)
                                .append(RootingResult.decodeXorString(""))
                                .toString());
                    } else {
                        updateStatus = 0;
                        DXLog.LOGD(RootingResult.decodeXorString(""), new StringBuilder()
                                .insert(0, localPatternVersion)
                                .append(RootingResult.decodeXorString(""))
                                .append(updateVersion)
                                .append(RootingResult.decodeXorString(""))
                                .toString());
                    }
                    localPatternVersion = updateVersion;
                }

                // Also runs after a failed update, so latestPatternVersion is refreshed to the
                // trimmed installed version either way.
                latestPatternVersion = localPatternVersion;
                GlobalValues
                        .setInstalledPatternVersion(localPatternVersion);
            }


        } else {
            DXLog.LOGD(RootingResult.decodeXorString(""),
                    RootingResult.decodeXorString(""));
        }
        return updateStatus;
    }

    /**
     * Applies the same failure test as update. A failed reply returns 0 without calling native
     * code; otherwise the engine-measured pattern size is returned.
     */
    private int measureUpdateSize(Context c, String updateVersion) {

        String retainedServicePrefix = "*";
        int updateResult = 0;
        if (updateVersion == null
                || updateVersion.length() < 1
                || updateVersion.charAt(0) == retainedServicePrefix.charAt(0)) {

        } else {
            // 패턴 크기 측정
            updateResult = BEngineJNI.MeasurePatternSize(0);
        }
        return updateResult;
    }

    /**
     * Appends each permission the package requests, one per line, then the permissions guarding
     * its receivers and services. Each helper queries PackageManager again with its own flag, and
     * an unknown package throws NameNotFoundException to the caller.
     */
    private void appendRequestedPermissions(PackageManager pm, String packgename, StringBuilder permissions) throws NameNotFoundException {
        PackageInfo pInfo = pm.getPackageInfo(packgename, PackageManager.GET_PERMISSIONS);
        String[] packagePermissions = pInfo.requestedPermissions;
        if (packagePermissions != null && packagePermissions.length != 0) {
            for (String permiss : packagePermissions) {
                permissions.append(permiss).append('\n');
            }
        }
        appendReceiverPermissions(pm, packgename, permissions);
        appendServicePermissions(pm, packgename, permissions);
    }

    /**
     * Appends receiver permissions in declaration order, stopping at the first receiver whose
     * permission is null or empty.
     */
    private void appendReceiverPermissions(PackageManager pm, String packgename, StringBuilder permissions) throws NameNotFoundException {
        PackageInfo pInfo = pm.getPackageInfo(packgename, PackageManager.GET_RECEIVERS);

        if( pInfo != null && pInfo.receivers != null ) {
            for (ActivityInfo ai : pInfo.receivers) {
                if( ai.permission != null && ai.permission.length() > 0 ) {
                    permissions.append(ai.permission).append('\n');
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Appends service permissions the same way, stopping at the first service with no permission.
     */
    private void appendServicePermissions(PackageManager pm, String packgename, StringBuilder permissions) throws NameNotFoundException {
        PackageInfo pInfo = pm.getPackageInfo(packgename, PackageManager.GET_SERVICES);

        if( pInfo != null && pInfo.services != null ) {
            for (ServiceInfo si : pInfo.services) {
                if( si.permission != null && si.permission.length() > 0 ) {
                    permissions.append(si.permission).append('\n');
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Returns false whenever filtering mode is off. With filtering on, a configured value of 0
     * matches the file path against known markets, while any other value looks up the market by
     * that value and ignores the path. A non-null Market means the path is filtered.
     */
    private boolean isInFilteredMarket(String filePath) {
        boolean isFiltered = false;
        boolean filterMode = GlobalValues.getFilteringScanMode();
        if (filterMode) {
            int filterValue = GlobalValues.getFilteringScanValue();
            if (filterValue == 0) {
                Market m = Market.findBy(filePath);
                if (m != null) {
                    isFiltered = true;
                }
            } else {
                Market m = Market.findBy(GlobalValues.getFilteringScanValue());
                if (m != null) {
                    isFiltered = true;
                }
            }
        }
        return isFiltered;
    }

    /**
     * Maps a task code to a new ScanTask thread and its payload: one path for 4 and 14, a path
     * list for 5, a package name and source path pair for 13, and none for 0, 7, 8 and 10. The
     * casts assume the payload type that matches each code; a mismatched payload throws
     * ClassCastException.
     */
    private void startTask(int taskCode, Object dataToPass) {
        ScanTask task = null;
        switch (taskCode) {
            case taskCodeZero:
            case taskCodeEight:
                task = new ScanTask(this, context, taskCode, null);
                break;
            case taskCodeFour:
                String stringScanTarget = (String) dataToPass;
                task = new ScanTask(this, context, taskCodeFour, stringScanTarget);
                break;
            case taskCodeFive:
                ArrayList<String> listScanTargets = (ArrayList<String>) dataToPass;
                task = new ScanTask(this, context, taskCode, listScanTargets);
                break;
            case taskCodeNine:
                // The rooting check gets an EngineCallbackAdapter as its payload and CrashHandler2
                // as the thread's uncaught-exception handler, set before the thread starts.
                task = new ScanTask(this, context, taskCodeNine, new EngineCallbackAdapter(this));
                task.setUncaughtExceptionHandler(new CrashHandler2(this));
                break;
            case taskCodeTen:
            case taskCodeSeven:
                task = new ScanTask(this, context, taskCode, null);
                break;
            case taskCodeThirteen:
                String[] scanTargetInfo = (String[]) dataToPass;
                task = new ScanTask(this, context, taskCode, scanTargetInfo);
                break;
            case taskCodeEleven:
                // The extended check uses MapLogSink and FatalErrorHandler instead, also set
                // before the thread starts.
                task = new ScanTask(this, context, taskCode, new MapLogSink(this));
                task.setUncaughtExceptionHandler(new FatalErrorHandler(this));
                break;
            case taskScanOneFile:
                String dataString = (String) dataToPass;
                task = new ScanTask(this, context, taskCode, dataString);
                break;
        }
        // A null task means the code had no case, so nothing is started.
        if (task != null) {
            task.start();
        }
    }

    /**
     * Creates a new ScanHandler on the main looper for each state and sends message 0. Delivery is
     * queued, so it happens later on the main thread even when this is called from that thread.
     */
    private void postMessage(ScanState state) {
        ScanHandler handler = new ScanHandler(this, Looper.getMainLooper(), state);
        handler.sendEmptyMessage(0);
    }

    /**
     * Fetches a version value from a URL over a connection instrumented by Firebase Performance,
     * with timeouts derived from updateMaxTimeInSeconds: 8 seconds give a 4000 ms connect timeout
     * and a 2000 ms read timeout. A single read of up to 1024 bytes is decoded as in
     * readEmbeddedPatternVersion. A malformed URL, a network error or a reply too short to format
     * all give an empty string.
     */
    private String downloadVersionInfo(String targetURL) {

        String latestVersionFromServer = "";
        InputStream in = null;

        try {
            URL url = null;
            try {
                url = new URL(targetURL);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (url != null) {
                URLConnection uc = (URLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());

                int readLen = 0;
                uc.setConnectTimeout(this.updateMaxTimeInSeconds * 1000 / 2);
                uc.setReadTimeout(this.updateMaxTimeInSeconds * 1000 / 2 / 2);
                in = uc.getInputStream();
                byte[] buffer = new byte[1024];
                int index = 4;
                if (in != null) {
                    readLen = in.read(buffer);
                }
                if (readLen >= 4) {
                    int patternVersion = ByteBuffer.wrap(buffer, index, 8).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    latestVersionFromServer = String.valueOf(patternVersion);
                }
                latestVersionFromServer = latestVersionFromServer
                        .substring(0, 8)
                        + RootingResult
                        .decodeXorString(
                                "")
                        + latestVersionFromServer
                        .substring(8, 10);
            }
        } catch (IndexOutOfBoundsException | IOException | NullPointerException e) {
            DXLog.LOGE(RootingResult.decodeXorString(""), e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return latestVersionFromServer;
    }

    /**
     * These static accessors let other classes that hold the helper use its private fields and
     * methods without widening their visibility.
     */
    public static int getScanOption(BEngineLibraryHelper helper) {
        return helper.scanOption;
    }

    /**
     * Reads the static stop flag shared by all instances; 1 means a stop is pending.
     */
    public static int getStopRequestState() {
        return stopRequestState;
    }

    public static int getUpdateResult(BEngineLibraryHelper helper) {
        return helper.updateResult;
    }

    /**
     * Runs update on the calling thread, including its network check and native update call.
     */
    public static int performUpdateFor(BEngineLibraryHelper helper, Context c) {
        return helper.update(c);
    }

    public static Context getContext(BEngineLibraryHelper helper) {
        return helper.context;
    }

    public static String downloadVersionFor(BEngineLibraryHelper helper, String url) {
        return helper.downloadVersionInfo(url);
    }

    public static HashMap<Long, String> getPathCache(BEngineLibraryHelper helper) {
        return helper.pathCache;
    }

    public static EngineResultObserver getResultObserver(BEngineLibraryHelper helper) {
        return helper.resultObserver;
    }

    public static ScanResult parseScanResultFor(BEngineLibraryHelper helper, String result, ScanResult scanResult) {
        return helper.parseScanResult(result, scanResult);
    }

    /**
     * Copies the assets for another caller. Failure is visible only through isEngineReady, since
     * the result code is not returned.
     */
    public static void copyAssetsFor(BEngineLibraryHelper helper, Context context) {
        helper.copyAssetsToDataDir(context);
    }

    public static void appendPermissionsFor(BEngineLibraryHelper helper, PackageManager pm, String packageName, StringBuilder permissions) throws NameNotFoundException {
        helper.appendRequestedPermissions(pm, packageName, permissions);
    }

    public static void postMessageFor(BEngineLibraryHelper helper, ScanState scanState) {
        helper.postMessage(scanState);
    }

    /**
     * True only after an initEngine run that ended with a result code of 0 or below, and with no
     * later copy failure.
     */
    public static boolean isEngineReady(BEngineLibraryHelper helper) {
        return helper.engineReady;
    }

    public static boolean isFilteredFor(BEngineLibraryHelper helper, String path) {
        return helper.isInFilteredMarket(path);
    }

    /**
     * Returns the value just written. Setting it opens or closes the batch-scan gate from outside
     * this class.
     */
    public static boolean setScanAllowed(BEngineLibraryHelper helper, boolean value) {
        helper.scanAllowed = value;

        return helper.scanAllowed;
    }
}
