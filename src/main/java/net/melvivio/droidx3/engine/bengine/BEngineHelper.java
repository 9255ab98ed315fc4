/*
 * Drives a scanning engine on behalf of registered observers: it loads a native library, installs
 * bundled pattern files, checks and downloads pattern versions, and starts scans of packages,
 * files and directories and rooting checks. Each public action first checks the global
 * DroidXState; when another action is running it posts a ScanState2 with exit code -100 and
 * returns false, and otherwise it sets the global engine state and calls startTask, which launches
 * a ScanThread. When a thread finishes, notifyOfThreadComplete posts its result through
 * dispatchTask to a handler on the main looper and clears the busy flags. The observer list, the
 * native-ready flag, the current action id and the pattern versions are static, so every instance
 * shares them. registerObserver must be called before any scan, because it stores the Context and
 * runs the native initialization that later actions depend on.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import java.util.Iterator;

import net.melvivio.d3o.scan.CrashHandler;
import net.melvivio.d3o.scan.HelperCallThread;
import net.melvivio.d3o.scan.CrashReporter;
import net.melvivio.d3o.scan.HelperCompletionListener;
import net.melvivio.d3o.scan.ScanState2;
import net.melvivio.d3o.scan.ScanThread;
import net.melvivio.d3o.scan.NullLogSink;
import net.melvivio.d3o.scan.CompletionListener;
import net.melvivio.d3o.scan.EngineMessageHandler;
import net.melvivio.d3o.scan.EngineResultCallback;
import net.melvivio.droidx3.common.CommonPolicy;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Util;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class BEngineHelper
    implements IEngineHelper, CompletionListener<ScanThread>
{

    /**
     * Sets defaults that initialize later replaces through loadServerConfig and the service
     * callback, marks the global engine idle and clears the current action id.
     */
    public BEngineHelper()
    {
        serverAddress = RootingResult.decodeXorString("");
        // Port 443 stays in use only until loadServerConfig or the service callback supplies
        // another one.
        serverPort = 443;
        serverPath = Util.decodeString("");
        pathPrefix = RootingResult.decodeXorString("");
        fastScanMode = 0;
        // The value 2 equals what updatePattern returns when no network is available or the reply
        // is an error.
        defaultUpdateResult = 2;
        // Nothing in this class fills the cache; it is reachable only through getCache.
        cache = new HashMap<>();
        DroidXState.SetEngineState(net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_IDLE);
        resetCurrentAction();
    }

    /**
     * Fetches the URL and turns the integer in its header into a version string; returns an empty
     * string if the URL is malformed or any read or format step fails, and always clears
     * patternFetchPending before returning.
     */
    private static String downloadVersionHeader(String s)
    {
        InputStream inputstream = null;
        URL url;
        try
        {
            url = new URL(s);
        }
        catch (MalformedURLException malformedurlexception)
        {
            malformedurlexception.printStackTrace();
            url = null;
        }
        String s1 = "";
        if (url != null)
        {
            try
            {
                URLConnection urlconnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // The timeouts come from updateTimeoutSeconds: with the default of 8 seconds the
                // connect timeout is 4000 ms and the read timeout is 2000 ms, a quarter of the
                // total.
                urlconnection.setConnectTimeout((updateTimeoutSeconds * 1000) / 2);
                urlconnection.setReadTimeout(((updateTimeoutSeconds * 1000) / 2) / 2);
                inputstream = urlconnection.getInputStream();
                byte abyte0[] = new byte[1024];
                // the version number is stored little-endian at offset 4 of the header
                if ((inputstream != null ? inputstream.read(abyte0) : 0) >= 4)
                {
                    s1 = String.valueOf(ByteBuffer.wrap(abyte0, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
                }
                // The decimal form of the integer is split into its first eight and next two
                // digits around a decoded separator, so 2024071601 becomes "20240716", the
                // separator, then "01"; a value with fewer than ten digits makes substring throw,
                // which the catch below handles.
                s1 = (new StringBuilder()).insert(0, s1.substring(0, 8)).append(Util.decodeString("")).append(s1.substring(8, 10)).toString();
            }
            catch (IndexOutOfBoundsException | IOException | NullPointerException exception)
            {
                DXLog.LOGE(RootingResult.decodeXorString(""), exception.getMessage());
            }
            finally
            {
                if (inputstream != null)
                {
                    try
                    {
                        inputstream.close();
                    }
                    catch (IOException ioexception)
                    {
                        ioexception.printStackTrace();
                    }
                }
            }
        }
        // Clearing the flag here ends the polling loop in getCurrentServerPatternVersion,
        // whichever way the download ended.
        patternFetchPending = false;
        return s1;
    }

    /**
     * Returns the static stop flag that actionStop sets to 1 and notifyOfThreadComplete resets to
     * 0, not the DroidXState enum.
     */
    public static int getEngineState()
    {
        return engineState;
    }

    /**
     * Stores the Context, loads the server settings and, unless an update action (10) is already
     * current, waits for any running action, marks the init state and brings up the native engine;
     * observers learn the outcome through onInitializeComplete.
     */
    private void initialize(Context context, EngineResultObserver engineresultobserver)
    {
        Context = context;
        // The observer's package name becomes serverPath, the path later passed to the native
        // update call.
        serverPath = engineresultobserver.getPackageName();
        loadServerConfig(serverPath);
        // When the current action is already 10 the whole initialization is skipped, and no
        // observer gets an onInitializeComplete from this call.
        if (10 != currentAction)
        {
            // give a running engine action a short time to finish
            for (int i = 0; i != 16 && DroidXState.IsRunning(); i++)
            {
                try
                {
                    Thread.sleep(200L);
                }
                catch (InterruptedException interruptedexception)
                {
                    Thread.currentThread().interrupt();
                }
            }

            // Marks the init as action 10 and reports it to the observer being registered.
            setCurrentAction(10);
            engineresultobserver.startEngineAction(10);

            net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_INIT;
            DroidXState.SetEngineState(enginestate);
            if (ServiceCallbackController.getServiceCallback() != null)
            {
                // A callback array of exactly three entries may override address, path and port;
                // each entry is used only when non-empty, so a callback can change just one of
                // them.
                String as[] = ServiceCallbackController.getServiceCallback().onBEngineHelperInitializeSetUrl();
                if (as != null)
                {
                    if (as.length == 3)
                    {
                        if (as[0] != null && as[0].length() > 0)
                        {
                            serverAddress = as[0];
                        }
                        if (as[1] != null && as[1].length() > 0)
                        {
                            serverPath = as[1];
                        }
                        // A port that does not parse is logged and the value from loadServerConfig
                        // stays in place.
                        try
                        {
                            if (as[2] != null && as[2].length() > 0)
                            {
                                serverPort = Integer.parseInt(as[2]);
                            }
                        }
                        catch (NumberFormatException numberformatexception)
                        {
                            DXLog.LOGE(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(numberformatexception.getMessage()).toString());
                        }
                    }
                }
            }
            // The library is loaded only once per process; later registrations reuse it and only
            // reread the versions.
            if (!nativeReady)
            {
                if (BEngineJNI.LoadLibrary(Context))
                {
                    // The native data-dir prefix is the files-directory path cut off just before
                    // the decoded separator that is followed by the package name.
                    BEngineJNI.SetDataDirPreFix(context.getFilesDir().getAbsolutePath().substring(0, context.getFilesDir().getAbsolutePath().indexOf((new StringBuilder()).insert(0, Util.decodeString("")).append(context.getPackageName()).toString())));
                    completeInitialization();
                    return;
                }
                // If the library fails to load, the action is cleared, the engine goes idle and
                // every observer receives code 100.
                resetCurrentAction();
                DroidXState.SetEngineState(net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_IDLE);
                Iterator iterator = observers.iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    EngineResultObserver engineresultobserver1 = (EngineResultObserver)iterator.next();
                    engineresultobserver1.onInitializeComplete(100);
                } while (true);
            } else
            {
                // Already loaded: versions are reread and observers notified, then the pattern
                // directory is checked, and a failure sends every observer a second
                // onInitializeComplete with 101.
                completeInitialization();
                if (!verifyPatternDir())
                {
                    initResultCode = 101;
                    resetCurrentAction();
                    DroidXState.SetEngineState(net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_IDLE);
                    Iterator iterator1 = observers.iterator();
                    while (iterator1.hasNext()) 
                    {
                        EngineResultObserver engineresultobserver2 = (EngineResultObserver)iterator1.next();
                        engineresultobserver2.onInitializeComplete(initResultCode);
                    }
                }
                return;
            }
        }
    }

    /**
     * Reads the version of the pattern file bundled in the assets, formatted in the same
     * eight-plus-two digit way as downloadVersionHeader; returns an empty string when the asset is
     * missing or short.
     */
    private String readEmbeddedVersion(Context context)
    {
        String s = "";
        InputStream inputstream = null;
        try
        {
            inputstream = context.getAssets().open(RootingResult.decodeXorString(""));
            byte abyte0[] = new byte[1024];
            if (inputstream != null)
            {
                // the version number is stored little-endian at offset 4 of the header
                if (inputstream.read(abyte0) >= 4)
                {
                    s = String.valueOf(ByteBuffer.wrap(abyte0, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
                }
                s = (new StringBuilder()).insert(0, s.substring(0, 8)).append(Util.decodeString("")).append(s.substring(8, 10)).toString();
            }
        }
        catch (IndexOutOfBoundsException | IOException | NullPointerException exception)
        {
            DXLog.LOGE(RootingResult.decodeXorString(""), Arrays.toString(exception.getStackTrace()));
        }
        finally
        {
            if (inputstream != null)
            {
                try
                {
                    inputstream.close();
                }
                catch (IOException ioexception)
                {
                    ioexception.printStackTrace();
                }
            }
        }
        return s;
    }

    /**
     * Action id 0 means no action is current; getStateCurrentRunningAction reports it.
     */
    private void resetCurrentAction()
    {
        DXLog.LOGT(Util.decodeString(""), RootingResult.decodeXorString(""), 1);
        currentAction = 0;
    }

    /**
     * The id is logged in hexadecimal, so action 10 appears as "a".
     */
    private void setCurrentAction(int i)
    {
        currentAction = i;
        DXLog.LOGT(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(Integer.toString(i, 16)).toString(), 1);
    }

    @Override
    public boolean actionStop()
    {
        if (engineState == 1)
        {
            DXLog.LOGW(RootingResult.decodeXorString(""), Util.decodeString(""));
            return false;
        } else
        {
            DXLog.LOGI(RootingResult.decodeXorString(""), Util.decodeString(""));
            scanAvailable = true;
            engineState = 1;
            return true;
        }
    }

    @Override
    public boolean checkRooting()
    {
        // The rooting check runs on a ScanThread and its result reaches observers only through the
        // posted task.
        checkRootingThread();
        return false;
    }

    @Override
    public boolean checkRooting(String s)
    {
        DXLog.LOGT(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(s).toString());
        // Caller-facing action ids differ from task ids: this overload records action 8 but
        // checkRootingThread starts task 9.
        setCurrentAction(8);
        Iterator iterator = observers.iterator();
        // Only the first observer whose package name matches is told the action started; the check
        // runs even when none matches.
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
            if (s.equals(engineresultobserver.getPackageName()))
            {
                engineresultobserver.startEngineAction(8);
                break;
            }
        } while (true);
        checkRootingThread();
        return false;
    }

    @Override
    public boolean checkRootingEx()
    {
        // Starts the extended rooting scan (task 11); when the engine is busy it reports error
        // code 11 and starts nothing.
        if (DroidXState.IsRunning())
        {
            ScanState2 scanstate2 = new ScanState2(this);
            ScanState2.setExitCode(scanstate2, -100);
            ScanState2.setErrorCode(scanstate2, 11);
            dispatchTask(scanstate2);
            return false;
        } else
        {
            net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_ROOT_SCAN;
            DroidXState.SetEngineState(enginestate);
            startTask(11, null);
            return true;
        }
    }

    @Override
    public boolean checkRootingEx(String s)
    {
        // Records caller-facing action 9 for the extended rooting scan, which checkRootingEx runs
        // as task 11.
        setCurrentAction(9);
        Iterator iterator = observers.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
            if (s.equals(engineresultobserver.getPackageName()))
            {
                engineresultobserver.startEngineAction(9);
                break;
            }
        } while (true);
        return checkRootingEx();
    }

    /**
     * Public entry for the plain rooting check; when busy it posts error code 9 instead of
     * starting task 9.
     */
    public void checkRootingThread()
    {
        if (DroidXState.IsRunning())
        {
            ScanState2 scanstate2 = new ScanState2(this);
            ScanState2.setExitCode(scanstate2, -100);
            ScanState2.setErrorCode(scanstate2, 9);
            dispatchTask(scanstate2);
            return;
        } else
        {
            net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_ROOT_CHECK;
            DroidXState.SetEngineState(enginestate);
            startTask(9, null);
            return;
        }
    }

    @Override
    public String getCurrentLocalPatternVersion()
    {
        String s;
        // Returns a decoded default until completeInitialization or updatePattern has stored a
        // version.
        if (localPatternVersion == null)
        {
            s = RootingResult.decodeXorString("");
        } else
        {
            s = localPatternVersion;
        }
        return s;
    }

    @Override
    public String getCurrentServerPatternVersion()
    {
        String obj;
        // The flag is raised before the request so the loop below can wait for
        // downloadVersionHeader to clear it.
        patternFetchPending = true;
        // The URL is the server address, a decoded separator, the package path and a decoded
        // suffix; the HelperCallThread is then invoked through run() on the calling thread.
        obj = (new StringBuilder()).insert(0, serverAddress).append(Util.decodeString("")).append(serverPath).append(RootingResult.decodeXorString("")).toString();
        (new HelperCallThread(obj, new HelperCompletionListener(this))).run();
        int i;
        // wait up to 200 * 20 ms for the version request to finish
        for (i = 0; patternFetchPending && i < 200; i++)
        {
            try
            {
                Thread.sleep(20L);
            }
            catch (InterruptedException interruptedexception)
            {
                Thread.currentThread().interrupt();
            }
        }

        // The version stored through setServerPatternVersion is split on a decoded separator; its
        // first part is returned only if it starts with a decoded prefix, and a decoded fallback
        // is returned otherwise.
        String version = serverPatternVersion;
        if (100 > i && version != null)
        {
            String as[] = version.split(RootingResult.decodeXorString(""));
            if (as[0].startsWith(Util.decodeString("")))
            {
                obj = as[0];
            } else
            {
                obj = RootingResult.decodeXorString("");
            }
        } else
        {
            obj = Util.decodeString("");
        }
        return obj;
    }

    @Override
    public int getStateCurrentRunningAction()
    {
        // Logs and returns the caller-facing action id, 0 when none is recorded.
        DXLog.LOGT(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(Integer.toString(currentAction, 16)).toString(), 1);
        return currentAction;
    }

    @Override
    public void notifyOfThreadComplete(ScanThread scanthread)
    {
        // Posts the finished thread's task to the main looper, then reopens scanning and clears
        // the stop and async flags for the next action.
        dispatchTask(ScanThread.getTask(scanthread));
        scanAvailable = true;
        engineState = 0;
        bRunningAsynctask = false;
    }

    @Override
    public void passExtraIntArrayValueToObserver(int i, String s, int ai[])
    {
        EngineResultObserver engineresultobserver;
        // Every registered observer receives the values, in registration order.
        for (Iterator iterator = observers.iterator(); iterator.hasNext(); engineresultobserver.onReceiveExtraIntArrayValue(i, s, ai))
        {
            engineresultobserver = (EngineResultObserver)iterator.next();
        }

    }

    @Override
    public void registerObserver(Context context, EngineResultObserver engineresultobserver)
    {
        String s;
        for (Iterator iterator = observers.iterator(); iterator.hasNext();)
        {
            s = ((EngineResultObserver)iterator.next()).getPackageName();
            if (engineresultobserver.getPackageName().equals(s))
            {
                iterator.remove();
                break;
            }
        }

        observers.add(engineresultobserver);
        initialize(context, engineresultobserver);
    }

    @Override
    public void removeObserver(EngineResultObserver engineresultobserver)
    {
        // Removal goes by object identity; the package-name overload below removes the first entry
        // whose name matches.
        observers.remove(engineresultobserver);
    }

    @Override
    public void removeObserver(String s)
    {
        for (Iterator iterator = observers.iterator(); iterator.hasNext();)
        {
            if (s.equals(((EngineResultObserver)iterator.next()).getPackageName()))
            {
                iterator.remove();
                return;
            }
        }

    }

    @Override
    public boolean scanAllFiles()
    {
        // Starts the full-file scan (task 7); busy reports error code 7, and a false return with
        // no task also happens while scanAvailable is false.
        if (DroidXState.IsRunning())
        {
            ScanState2 scanstate2 = new ScanState2(this);
            ScanState2.setExitCode(scanstate2, -100);
            ScanState2.setErrorCode(scanstate2, 7);
            dispatchTask(scanstate2);
            return false;
        }
        net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_SCAN;
        DroidXState.SetEngineState(enginestate);
        if (!scanAvailable)
        {
            return false;
        } else
        {
            // scanAvailable acts as a one-at-a-time guard; it is set back to true only in
            // notifyOfThreadComplete or actionStop.
            scanAvailable = false;
            startTask(7, null);
            return true;
        }
    }

    @Override
    public boolean scanAllFiles(String s)
    {
        // Records caller-facing action 6 and notifies the matching observer before starting task
        // 7.
        setCurrentAction(6);
        Iterator iterator = observers.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
            if (s.equals(engineresultobserver.getPackageName()))
            {
                engineresultobserver.startEngineAction(6);
                break;
            }
        } while (true);
        return scanAllFiles();
    }

    @Override
    public boolean scanDirectories(ArrayList<String> arraylist)
    {
        // Scans only the listed directories that exist (task 5); returns false for a null or empty
        // list, when none of the entries exists, or when a scan is already taken.
        if (DroidXState.IsRunning())
        {
            ScanState2 scanstate2 = new ScanState2(this);
            ScanState2.setExitCode(scanstate2, -100);
            ScanState2.setErrorCode(scanstate2, 5);
            dispatchTask(scanstate2);
            return false;
        }
        net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_SCAN;
        DroidXState.SetEngineState(enginestate);
        if (arraylist == null || arraylist.size() == 0)
        {
            return false;
        }
        ArrayList<String> arraylist1 = new ArrayList<>();
        for (String s : arraylist)
        {
            // An entry ending with the decoded suffix loses its last character before the
            // existence check.
            if (s.endsWith(Util.decodeString("")))
            {
                s = s.substring(0, s.length() - 1);
            }
            try
            {
                if ((new File(s)).exists())
                {
                    arraylist1.add(s);
                    continue;
                }
                DXLog.LOGD(RootingResult.decodeXorString(""), (new StringBuilder()).insert(0, Util.decodeString("")).append(s).toString());
            }
            catch (NullPointerException nullpointerexception)
            {
                // entries that cannot be checked are skipped
            }
        }

        // The task receives only the surviving paths, so a list of nothing but missing paths
        // starts no scan.
        if (arraylist1.size() == 0)
        {
            return false;
        }
        if (!scanAvailable)
        {
            return false;
        }
        scanAvailable = false;
        startTask(5, arraylist1);
        return true;
    }

    @Override
    public boolean scanDirectories(String s, ArrayList<String> arraylist)
    {
        // Records caller-facing action 4; the directory list then runs as task 5.
        setCurrentAction(4);
        Iterator iterator = observers.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
            if (s.equals(engineresultobserver.getPackageName()))
            {
                engineresultobserver.startEngineAction(4);
                break;
            }
        } while (true);
        return scanDirectories(arraylist);
    }

    @Override
    public boolean scanInstalledPackages(String s, boolean flag)
    {
        // Unlike most overloads, the action id 5 is recorded only when an observer with this
        // package name is registered.
        DXLog.LOGT(RootingResult.decodeXorString(""), (new StringBuilder()).insert(0, Util.decodeString("")).append(s).toString());
        Iterator iterator = observers.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
            if (s.equals(engineresultobserver.getPackageName()))
            {
                setCurrentAction(5);
                engineresultobserver.startEngineAction(5);
                break;
            }
        } while (true);
        return scanInstalledPackages(flag);
    }

    @Override
    public boolean scanInstalledPackages(boolean flag)
    {
        // Starts the installed-package scan as task 0, or as task 8 when fast-scan mode is
        // configured.
        if (DroidXState.IsRunning())
        {
            DXLog.LOGT(RootingResult.decodeXorString(""), (new StringBuilder()).insert(0, Util.decodeString("")).append(DroidXState.getEngineState().name()).toString());
            ScanState2 scanstate2 = new ScanState2(this);
            ScanState2.setExitCode(scanstate2, -100);
            // The busy error code uses the fast-scan mode read by the previous run: 0 for normal
            // mode, 8 otherwise.
            ScanState2.setErrorCode(scanstate2, fastScanMode == 0 ? 0 : 8);
            dispatchTask(scanstate2);
            return false;
        }
        net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_SCAN;
        DroidXState.SetEngineState(enginestate);
        if (!scanAvailable)
        {
            return false;
        }
        scanAvailable = false;
        // The mode is reread from GlobalValues on every run, so a settings change applies to the
        // next scan.
        fastScanMode = GlobalValues.getFastscanMode();
        DXLog.LOGT(RootingResult.decodeXorString(""), (new StringBuilder()).insert(0, Util.decodeString("")).append(fastScanMode).toString());
        if (fastScanMode == 0)
        {
            startTask(0, null);
        } else
        {
            startTask(8, null);
        }
        return true;
    }

    @Override
    public boolean scanOneDirectory(String s)
    {
        // Scans one existing directory as task 4; returns false for null, a missing path, a plain
        // file or a scan already in progress.
        if (DroidXState.IsRunning())
        {
            ScanState2 scanstate2 = new ScanState2(this);
            ScanState2.setExitCode(scanstate2, -100);
            ScanState2.setErrorCode(scanstate2, 4);
            dispatchTask(scanstate2);
            return false;
        }
        net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_SCAN;
        DroidXState.SetEngineState(enginestate);
        if (s == null)
        {
            return false;
        }
        File file = new File(s);
        if (!file.exists())
        {
            return false;
        }
        if (!file.isDirectory())
        {
            return false;
        }
        if (!scanAvailable)
        {
            return false;
        }
        scanAvailable = false;
        startTask(4, s);
        return true;
    }

    @Override
    public boolean scanOneDirectory(String s, String s1)
    {
        // Here the first argument is the observer's package name and the second the directory,
        // with caller-facing action 3.
        setCurrentAction(3);
        Iterator iterator = observers.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
            if (s.equals(engineresultobserver.getPackageName()))
            {
                engineresultobserver.startEngineAction(3);
                break;
            }
        } while (true);
        return scanOneDirectory(s1);
    }

    @Override
    public void scanOneFile(String s)
    {
        // Scans one file as task 14; when busy every observer immediately gets a single result of
        // type -100 and the action is cleared.
        if (DroidXState.IsRunning())
        {
            ScanResult scanresult = new ScanResult();
            scanresult.setType(-100);
            Iterator iterator = observers.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
                engineresultobserver.onSingleScanComplete(scanresult);
            } while (true);
            resetCurrentAction();
            return;
        } else
        {
            net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_SCAN;
            DroidXState.SetEngineState(enginestate);
            // The path is not checked here; it goes straight to the thread.
            startTask(14, s);
            return;
        }
    }

    @Override
    public void scanOneFile(String s, String s1)
    {
        // Action 2 is recorded only when an observer matches; the file is scanned either way.
        Iterator iterator = observers.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
            if (s.equals(engineresultobserver.getPackageName()))
            {
                setCurrentAction(2);
                engineresultobserver.startEngineAction(2);
                break;
            }
        } while (true);
        scanOneFile(s1);
    }

    @Override
    public void scanOnePackage(String s, boolean flag)
    {
        // Scans the APK of one installed package as task 13, or reports the outcome directly to
        // all observers when the scan cannot start.
        if (DroidXState.IsRunning())
        {
            // Busy produces a result of type -100, while the failure branches below send null.
            ScanResult scanresult = new ScanResult();
            scanresult.setType(-100);
            for (EngineResultObserver engineresultobserver : observers)
            {
                engineresultobserver.onSingleScanComplete(scanresult);
            }
            resetCurrentAction();
            return;
        }
        net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_SCAN;
        DroidXState.SetEngineState(enginestate);
        // Each failure branch sends null to every observer, clears the action and returns the
        // engine to idle, so callers never wait for a thread that was not started.
        if (Context == null)
        {
            for (EngineResultObserver engineresultobserver1 : observers)
            {
                engineresultobserver1.onSingleScanComplete(null);
            }
            resetCurrentAction();
            net.melvivio.droidx3.common.DroidXState.EngineState enginestate1 = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_IDLE;
            DroidXState.SetEngineState(enginestate1);
            return;
        }
        // A null name or one equal to the decoded default is rejected before the package manager
        // is asked.
        if (s == null || RootingResult.decodeXorString("").equals(s))
        {
            DXLog.LOGD(Util.decodeString(""), RootingResult.decodeXorString(""));
            for (EngineResultObserver engineresultobserver2 : observers)
            {
                engineresultobserver2.onSingleScanComplete(null);
            }
            resetCurrentAction();
            net.melvivio.droidx3.common.DroidXState.EngineState enginestate2 = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_IDLE;
            DroidXState.SetEngineState(enginestate2);
            return;
        }
        PackageManager packagemanager = Context.getPackageManager();
        PackageInfo packageinfo;
        try
        {
            packageinfo = packagemanager.getPackageInfo(s, 0);
        }
        catch (PackageManager.NameNotFoundException namenotfoundexception)
        {
            DXLog.LOGD(Util.decodeString(""), RootingResult.decodeXorString(""));
            for (EngineResultObserver engineresultobserver3 : observers)
            {
                engineresultobserver3.onSingleScanComplete(null);
            }
            resetCurrentAction();
            net.melvivio.droidx3.common.DroidXState.EngineState enginestate3 = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_IDLE;
            DroidXState.SetEngineState(enginestate3);
            return;
        }
        // The package's APK path from ApplicationInfo is what the thread scans.
        String s1 = packageinfo.applicationInfo.sourceDir;
        // Without the flag, packages whose APK path starts with the decoded prefix are skipped and
        // reported as null.
        if (!flag && s1 != null && s1.startsWith(Util.decodeString("")))
        {
            for (EngineResultObserver engineresultobserver4 : observers)
            {
                engineresultobserver4.onSingleScanComplete(null);
            }
            resetCurrentAction();
            net.melvivio.droidx3.common.DroidXState.EngineState enginestate4 = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_IDLE;
            DroidXState.SetEngineState(enginestate4);
            return;
        } else
        {
            // The thread receives the package name and APK path as a two-element array, in that
            // order.
            startTask(13, new String[] {
                s, s1
            });
            return;
        }
    }

    @Override
    public boolean updateEngine()
    {
        // Starts the pattern update as task 10; busy reports error code 10.
        if (DroidXState.IsRunning())
        {
            ScanState2 scanstate2 = new ScanState2(this);
            ScanState2.setExitCode(scanstate2, -100);
            ScanState2.setErrorCode(scanstate2, 10);
            dispatchTask(scanstate2);
            return false;
        } else
        {
            net.melvivio.droidx3.common.DroidXState.EngineState enginestate = net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_UPDATE;
            DroidXState.SetEngineState(enginestate);
            startTask(10, null);
            return true;
        }
    }

    @Override
    public boolean updateEngine(String s)
    {
        setCurrentAction(7);
        Iterator iterator = observers.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            EngineResultObserver engineresultobserver = (EngineResultObserver)iterator.next();
            if (s.equals(engineresultobserver.getPackageName()))
            {
                engineresultobserver.startEngineAction(7);
                break;
            }
        } while (true);
        // The given package name becomes serverPath, which updatePattern sends to the native
        // update.
        serverPath = s;
        return updateEngine();
    }

    /**
     * Checks the pattern directory under the app's data dir: a missing directory passes, while an
     * existing one must be a readable, writable directory whose entries are all readable and
     * writable.
     */
    public boolean verifyPatternDir()
    {
        boolean result = false;
        File file = new File((new StringBuilder()).insert(0, Context.getApplicationInfo().dataDir).append(Util.decodeString("")).toString());
        if (file.exists())
        {
            if (file.canRead() && file.canWrite() && file.isDirectory())
            {
                for (File file1 : file.listFiles())
                {
                    if (!file1.canRead() || !file1.canWrite())
                    {
                        return result;
                    }
                }
                return true;
            }
            return result;
        }
        return true;
    }

    /**
     * Public entry for downloadVersionHeader, with its empty-string result on failure.
     */
    public static String getVersionHeader(String s)
    {
        return downloadVersionHeader(s);
    }

    /**
     * Copies every file from the bundled asset folder into the pattern directory; any failure
     * marks the engine not ready with result code 102.
     */
    private void copyPatternAssets(Context context)
    {
        File file = null;
        try
        {
            AssetManager assetmanager = context.getAssets();
            String as[] = assetmanager.list(Util.decodeString(""));
            file = new File((new StringBuilder()).insert(0, context.getApplicationInfo().dataDir).append(RootingResult.decodeXorString("")).toString());
            if (!file.exists())
            {
                // The directory is created only one level deep; a missing parent makes the copies
                // below fail.
                file.mkdir();
            }
            for (int i = 0; i < as.length; i++)
            {
                InputStream inputstream = null;
                OutputStream outputstream = null;
                try
                {
                    // Asset names are joined to the decoded folder prefix for reading and to the
                    // data dir plus the target suffix for writing, keeping the same file name.
                    inputstream = assetmanager.open((new StringBuilder()).insert(0, Util.decodeString("")).append(as[i]).toString());
                    outputstream = new FileOutputStream((new StringBuilder()).insert(0, context.getApplicationInfo().dataDir).append(RootingResult.decodeXorString("")).append(as[i]).toString());
                    copyStream(inputstream, outputstream);
                    outputstream.flush();
                }
                catch (Exception exception1)
                {
                    // The first failed file stops the whole copy, and the files already written
                    // stay in place.
                    DXLog.LOGE(RootingResult.decodeXorString(""), exception1.getMessage());
                    nativeReady = false;
                    initResultCode = 102;
                    try
                    {
                        if (inputstream != null)
                        {
                            inputstream.close();
                        }
                        if (outputstream != null)
                        {
                            outputstream.close();
                        }
                    }
                    catch (IOException ioexception)
                    {
                        DXLog.LOGE(Util.decodeString(""), ioexception.getMessage());
                    }
                    return;
                }
                catch (Error error)
                {
                    try
                    {
                        if (inputstream != null)
                        {
                            inputstream.close();
                        }
                        if (outputstream != null)
                        {
                            outputstream.close();
                        }
                    }
                    catch (IOException ioexception1)
                    {
                        DXLog.LOGE(RootingResult.decodeXorString(""), ioexception1.getMessage());
                    }
                    throw error;
                }
                // After a successful copy both streams are closed before the next asset.
                try
                {
                    if (inputstream != null)
                    {
                        inputstream.close();
                    }
                    outputstream.close();
                }
                catch (IOException ioexception2)
                {
                    DXLog.LOGE(Util.decodeString(""), ioexception2.getMessage());
                }
            }
        }
        catch (Exception exception)
        {
            // A failure outside the per-file copies, such as listing the assets, also removes the
            // target directory.
            nativeReady = false;
            DXLog.LOGE(Util.decodeString(""), exception.getMessage());
            if (file != null)
            {
                deleteDirectory(file);
            }
            initResultCode = 102;
        }
    }

    /**
     * Appends each permission the package requests, then the permissions guarding its receivers
     * and services, one per line; flag 4096 is GET_PERMISSIONS.
     */
    private void appendPackagePermissions(PackageManager packagemanager, String s, StringBuilder stringbuilder)
        throws PackageManager.NameNotFoundException
    {
        String as[] = packagemanager.getPackageInfo(s, 4096).requestedPermissions;
        if (as != null && as.length != 0)
        {
            for (String s1 : as)
            {
                stringbuilder.append(s1);
                stringbuilder.append('\n');
            }
        }
        appendReceiverPermissions(packagemanager, s, stringbuilder);
        appendServicePermissions(packagemanager, s, stringbuilder);
    }

    /**
     * Flag 2 is PackageManager.GET_RECEIVERS, which fills packageinfo.receivers.
     */
    private void appendReceiverPermissions(PackageManager packagemanager, String s, StringBuilder stringbuilder)
        throws PackageManager.NameNotFoundException
    {
        PackageInfo packageinfo = packagemanager.getPackageInfo(s, 2);
        if (packageinfo != null)
        {
            ActivityInfo aactivityinfo[] = packageinfo.receivers;
            if (aactivityinfo != null)
            {
                for (ActivityInfo activityinfo : aactivityinfo)
                {
                    String s1 = activityinfo.permission;
                    if (s1 == null || s1.length() <= 0)
                    {
                        return;
                    }
                    stringbuilder.append(activityinfo.permission);
                    stringbuilder.append('\n');
                }
            }
        }
    }

    /**
     * Flag 4 is PackageManager.GET_SERVICES, which fills packageinfo.services.
     */
    private void appendServicePermissions(PackageManager packagemanager, String s, StringBuilder stringbuilder)
        throws PackageManager.NameNotFoundException
    {
        PackageInfo packageinfo = packagemanager.getPackageInfo(s, 4);
        if (packageinfo != null)
        {
            ServiceInfo aserviceinfo[] = packageinfo.services;
            if (aserviceinfo != null)
            {
                for (ServiceInfo serviceinfo : aserviceinfo)
                {
                    String s1 = serviceinfo.permission;
                    if (s1 == null || s1.length() <= 0)
                    {
                        return;
                    }
                    stringbuilder.append(serviceinfo.permission);
                    stringbuilder.append('\n');
                }
            }
        }
    }

    /**
     * Takes address and port from CommonPolicy; the maximum update time is given in milliseconds
     * and stored in whole seconds, so 10000 becomes 10.
     */
    private void loadServerConfig(String s)
    {
        serverAddress = CommonPolicy.getServerAddr();
        serverPort = CommonPolicy.getPrefixPort();
        serverPath = s;
        updateTimeoutSeconds = GlobalValues.getUpdateMaxTime() / 1000;
    }

    /**
     * Reads the installed and bundled versions, reinstalls the bundled patterns when the installed
     * ones are too old, sets nativeReady from the result code and notifies every observer;
     * synchronized so two initializations cannot interleave.
     */
    private synchronized void completeInitialization()
    {
        engineState = 0;
        String s = BEngineJNI.GetVersion(pathPrefix, 0);
        String s1 = readEmbeddedVersion(Context);
        String s2 = "";
        // A native version longer than 11 characters carries the pattern and engine versions
        // joined by a decoded separator; the second part becomes the engine version.
        if (s.length() > 11)
        {
            String as[] = s.split(RootingResult.decodeXorString(""));
            if (as.length > 1)
            {
                s2 = as[1];
                s = as[0];
            }
        }
        // Empty versions are not written, so earlier values in GlobalValues stay.
        if (s1.length() != 0)
        {
            GlobalValues.setEmbeddedPatternVersion(s1);
        }
        if (s2.length() != 0)
        {
            GlobalValues.setEngineVersion(s2);
        }
        DXLog.LOGD(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(s).toString());
        DXLog.LOGD(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(s1).toString());
        DXLog.LOGD(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(s2).toString());
        int i = 0;
        try
        {
            // The first eight characters of the pattern version are compared as a number.
            i = Integer.parseInt(s.substring(0, 8));
        }
        catch (Exception exception)
        {
            // an unreadable version counts as outdated
        }
        // installed patterns older than the bundled minimum are replaced from the assets
        if (i < 20240716)
        {
            DXLog.LOGD(Util.decodeString(""), i + RootingResult.decodeXorString(""));
            // Clears the result code so that only a failure of this copy can mark the engine not
            // ready.
            initResultCode = 0;
            copyPatternAssets(Context);
            // The version is reread after the copy so localPatternVersion reflects the newly
            // installed files.
            s = BEngineJNI.GetVersion(pathPrefix, 0);
            if (s.length() > 11)
            {
                String as1[] = s.split(Util.decodeString(""));
                if (as1.length > 1)
                {
                    s = as1[0];
                }
            }
        }
        localPatternVersion = s;
        DXLog.LOGD(RootingResult.decodeXorString(""), (new StringBuilder()).insert(0, Util.decodeString("")).append(localPatternVersion).toString());
        // Code 0 counts as ready; 100, 101 and 102 do not.
        nativeReady = initResultCode <= 0;
        resetCurrentAction();
        DXLog.LOGD(RootingResult.decodeXorString(""), Util.decodeString(""));
        // Observers are told the result before the engine is set back to idle.
        for (EngineResultObserver engineresultobserver : observers)
        {
            engineresultobserver.onInitializeComplete(initResultCode);
        }
        DroidXState.SetEngineState(net.melvivio.droidx3.common.DroidXState.EngineState.ENGINE_STATE_IDLE);
    }

    /**
     * Holds the value that measurePatternSize stored during the last update.
     */
    public static int getPatternSize()
    {
        return patternSize;
    }

    /**
     * Returns the stored value so a call can be used inside an expression.
     */
    public static int setEngineState(int i)
    {
        engineState = i;
        return i;
    }

    /**
     * This and the following static methods take a helper instance and expose its private fields
     * and methods to code outside the class.
     */
    public static int getDefaultUpdateResult(BEngineHelper benginehelper)
    {
        return benginehelper.defaultUpdateResult;
    }

    public static int runPatternUpdate(BEngineHelper benginehelper, Context context)
    {
        return benginehelper.updatePattern(context);
    }

    public static Context getContext(BEngineHelper benginehelper)
    {
        return benginehelper.Context;
    }

    /**
     * Stores the version that getCurrentServerPatternVersion reads after its polling loop.
     */
    public static String setServerPatternVersion(String s)
    {
        serverPatternVersion = s;
        return s;
    }

    /**
     * Returns the shared list itself, so changes made through it affect every instance.
     */
    public static ArrayList getObservers()
    {
        return observers;
    }

    public static HashMap getCache(BEngineHelper benginehelper)
    {
        return benginehelper.cache;
    }

    public static ScanResult toScanResult(BEngineHelper benginehelper, String s, ScanResult scanresult)
    {
        return benginehelper.parseScanResult(s, scanresult);
    }

    public static void resetAction(BEngineHelper benginehelper)
    {
        benginehelper.resetCurrentAction();
    }

    public static void installPatterns(BEngineHelper benginehelper, Context context)
    {
        benginehelper.copyPatternAssets(context);
    }

    public static void collectPermissions(BEngineHelper benginehelper, PackageManager packagemanager, String s, StringBuilder stringbuilder)
        throws PackageManager.NameNotFoundException
    {
        benginehelper.appendPackagePermissions(packagemanager, s, stringbuilder);
    }

    public static void postTask(BEngineHelper benginehelper, ScanState2 scanstate2)
    {
        benginehelper.dispatchTask(scanstate2);
    }

    /**
     * True only after completeInitialization has run with a result code of 0 or less.
     */
    public static boolean isNativeReady()
    {
        return nativeReady;
    }

    public static boolean isFilteredMarket(BEngineHelper benginehelper, String s)
    {
        return benginehelper.isFilteringTarget(s);
    }

    /**
     * Lets the code that fetches the server version end the polling in
     * getCurrentServerPatternVersion.
     */
    public static boolean setPatternFetchPending(boolean flag)
    {
        patternFetchPending = flag;
        return flag;
    }

    /**
     * Deletes the direct children of the directory without recursing, then the directory itself if
     * the last child's delete succeeded; returns that last result, and false when the directory is
     * missing or an exception is raised.
     */
    private boolean deleteDirectory(File file)
    {
        boolean flag = false;
        boolean flag1 = false;
        try
        {
            if (file.exists())
            {
                File afile[] = file.listFiles();
                for (File file1 : afile)
                {
                    flag1 = file1.delete();
                }
                if (flag1 && file.isDirectory())
                {
                    flag1 = file.delete();
                }
            }
            flag = flag1;
        }
        catch (Exception exception)
        {
            DXLog.LOGD(RootingResult.decodeXorString(""), Util.decodeString(""));
        }
        return flag;
    }

    /**
     * Turns the engine's reply into a ScanResult: an empty reply gives null, a reply with the
     * decoded marker prefix gives type -2 or -1, and a two-field reply sets the description and a
     * result code.
     */
    private ScanResult parseScanResult(String s, ScanResult scanresult)
    {
        if (s.length() > 0)
        {
            if (s.startsWith(RootingResult.decodeXorString("")))
            {
                DXLog.LOGE(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(s).toString());
                // The first two characters of the marker reply are dropped and the first field
                // after the split chooses between -2 and -1.
                String as[] = s.substring(2).split(Util.decodeString(""));
                if (RootingResult.decodeXorString("").equals(as[0]))
                {
                    scanresult.setType(-2);
                    return scanresult;
                }
                scanresult.setType(-1);
                return scanresult;
            }
            // For a reply such as a name, the separator and "12", the fields become description
            // and description2, and the numeric value picks the code: below 10 gives 1 and any
            // other gives 2.
            String as1[] = s.split(Util.decodeString(""));
            if (as1.length == 2)
            {
                // A non-numeric second field throws NumberFormatException to the caller.
                if (Integer.parseInt(as1[1]) < 10)
                {
                    scanresult.setResultCode(1);
                } else
                if (Integer.parseInt(as1[1]) == 0)
                {
                    scanresult.setResultCode(0);
                } else
                {
                    scanresult.setResultCode(2);
                }
                scanresult.setDescription(as1[0]);
                scanresult.setDescription2(as1[1]);
                if (scanresult.getResultCode() == 0)
                {
                    DXLog.LOGD(RootingResult.decodeXorString(""), Util.decodeString(""));
                    scanresult = null;
                }
                return scanresult;
            }
            // Replies that split into some other number of fields give null.
            DXLog.LOGD(RootingResult.decodeXorString(""), Util.decodeString(""));
        }
        return null;
    }

    /**
     * Copies in 1024-byte chunks until end of stream and leaves both streams open for the caller
     * to close.
     */
    private void copyStream(InputStream inputstream, OutputStream outputstream)
        throws IOException
    {
        byte abyte0[] = new byte[1024];
        while (true)
        {
            int i = inputstream.read(abyte0);
            if (i == -1)
            {
                return;
            }
            outputstream.write(abyte0, 0, i);
        }
    }

    /**
     * Asks the native side for the size only when the update reply is a version and not an error
     * marker; otherwise the size is 0.
     */
    private int measurePatternSize(Context context, String s)
    {
        return s != null && s.length() >= 1 && s.charAt(0) != '*' ? BEngineJNI.MeasurePatternSize(0) : 0;
    }

    /**
     * Runs the native pattern update and returns 0 when the server version differs from the
     * installed one, 1 when they are equal and 2 for an error reply or no network.
     */
    private int updatePattern(Context context)
    {
        boolean flag = Util.isNetworkConnected(context);
        int i = 2;
        if (flag)
        {
            String address = serverAddress;
            int port = serverPort;
            String path = serverPath;
            // A leading decoded prefix is removed from the address before it goes to the native
            // call.
            String s = address.startsWith(RootingResult.decodeXorString("")) ? address.replaceFirst(Util.decodeString(""), "") : address;
            DXLog.LOGI(RootingResult.decodeXorString(""), (new StringBuilder()).insert(0, Util.decodeString("")).append(s).append(RootingResult.decodeXorString("")).append(port).toString());
            DXLog.LOGI(Util.decodeString(""), (new StringBuilder()).insert(0, RootingResult.decodeXorString("")).append(path).append(Util.decodeString("")).append(updateTimeoutSeconds).toString());
            // The installed version is read and trimmed the same way as in completeInitialization,
            // so it can be compared with the reply.
            String s1 = BEngineJNI.GetVersion(pathPrefix, 0);
            if (s1.length() > 11)
            {
                String as[] = s1.split(RootingResult.decodeXorString(""));
                if (as.length > 1)
                {
                    s1 = as[0];
                }
            }
            // Without a configured customer value, the app's version name and version code, joined
            // by a decoded separator, are sent instead.
            String customerLogValue = GlobalValues.getCustomerLogValue();
            String s2;
            if (customerLogValue == null)
            {
                try
                {
                    String versionName = context.getPackageManager().getPackageInfo(Context.getPackageName(), 0).versionName;
                    int versionCode = context.getPackageManager().getPackageInfo(Context.getPackageName(), 0).versionCode;
                    customerLogValue = (new StringBuilder()).insert(0, versionName).append(Util.decodeString("")).append(versionCode).toString();
                }
                catch (PackageManager.NameNotFoundException namenotfoundexception)
                {
                    namenotfoundexception.printStackTrace();
                    customerLogValue = "";
                }
                finally
                {
                    // The update runs in the finally block, so it still happens when the package
                    // lookup fails, with an empty value.
                    s2 = BEngineJNI.UpdateEngine(this, path, s, port, pathPrefix, updateTimeoutSeconds, customerLogValue);
                }
            } else
            {
                DXLog.LOGD(RootingResult.decodeXorString(""), (new StringBuilder()).insert(0, Util.decodeString("")).append(customerLogValue).toString());
                s2 = BEngineJNI.UpdateEngine(this, path, s, port, pathPrefix, updateTimeoutSeconds, customerLogValue);
            }
            // Measured before the reply is checked; an error reply sets the size to 0.
            patternSize = measurePatternSize(context, s2);
            // a reply starting with '*' is an error message instead of a version
            if (s2 != null && s2.length() >= 1 && s2.charAt(0) != '*')
            {
                // An equal reply means the installed patterns are already current.
                if (s1.equals(s2))
                {
                    DXLog.LOGD(Util.decodeString(""), (new StringBuilder()).insert(0, s1).append(RootingResult.decodeXorString("")).append(s2).append(Util.decodeString("")).toString());
                    i = 1;
                } else
                {
                    DXLog.LOGD(RootingResult.decodeXorString(""), (new StringBuilder()).insert(0, s1).append(Util.decodeString("")).append(s2).append(RootingResult.decodeXorString("")).toString());
                    s1 = s2;
                    i = 0;
                }
            } else
            {
                DXLog.LOGD(RootingResult.decodeXorString(""), s2);
                // Error replies ending in either decoded suffix record update result 8 in
                // GlobalValues.
                if (s2 != null && (s2.endsWith(Util.decodeString("")) || s2.endsWith(RootingResult.decodeXorString(""))))
                {
                    GlobalValues.setUpdateResult(8);
                }
            }
            // After a successful update the new version is stored; after an error the installed
            // one stays.
            localPatternVersion = s1;
            GlobalValues.setInstalledPatternVersion(s1);
            return i;
        }
        // Without a network no native call is made and update result 1 is recorded.
        DXLog.LOGD(Util.decodeString(""), RootingResult.decodeXorString(""));
        GlobalValues.setUpdateResult(1);
        return 2;
    }

    /**
     * The ScanState2 is handed to an EngineMessageHandler bound to the main looper, so its
     * handling runs on the main thread whatever thread called this.
     */
    private void dispatchTask(ScanState2 scanstate2)
    {
        (new EngineMessageHandler(this, Looper.getMainLooper(), scanstate2)).sendEmptyMessage(0);
    }

    /**
     * Returns true when filtering scan mode is on and either the given market name is known
     * (filter value 0) or the configured filter value names a known market, in which case the name
     * is ignored.
     */
    private boolean isFilteringTarget(String s)
    {
        if (GlobalValues.getFilteringScanMode())
        {
            int filteringScanValue = GlobalValues.getFilteringScanValue();
            if (filteringScanValue == 0)
            {
                if (GlobalValues.Market.findBy(s) != null)
                {
                    return true;
                }
            } else
            if (GlobalValues.Market.findBy(GlobalValues.getFilteringScanValue()) != null)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a ScanThread for the task id with the argument each task needs: a path for 4 and 14,
     * a list for 5, a name and path array for 13, and none for 0, 7, 8 and 10.
     */
    private void startTask(int i, Object obj)
    {
        ScanThread scanthread;
        if (i == 0)
        {
            scanthread = new ScanThread(this, Context, i, null, null);
        } else
        if (i == 4)
        {
            String s = (String)obj;
            scanthread = new ScanThread(this, Context, 4, s, null);
        } else
        if (i == 5)
        {
            ArrayList arraylist = (ArrayList)obj;
            scanthread = new ScanThread(this, Context, i, arraylist, null);
        } else
        if (i == 13)
        {
            String as[] = (String[])obj;
            scanthread = new ScanThread(this, Context, i, as, null);
        } else
        if (i == 14)
        {
            String s1 = (String)obj;
            scanthread = new ScanThread(this, Context, i, s1, null);
        } else
        {
            switch (i)
            {
            case 7:
            case 8:
            case 10:
                scanthread = new ScanThread(this, Context, i, null, null);
                break;

            // The rooting check gets a NullLogSink and a CrashReporter for exceptions not caught
            // on the thread.
            case 9:
                scanthread = new ScanThread(this, Context, 9, new NullLogSink(this), null);
                scanthread.setUncaughtExceptionHandler(new CrashReporter(this));
                break;

            // The extended rooting scan gets an EngineResultCallback and a CrashHandler.
            case 11:
                scanthread = new ScanThread(this, Context, 11, new EngineResultCallback(this), null);
                scanthread.setUncaughtExceptionHandler(new CrashHandler(this));
                break;

            // An unknown id starts no thread, so neither this method nor the helper reports
            // anything.
            default:
                scanthread = null;
                break;
            }
        }
        if (scanthread != null)
        {
            // The listener is added before start so the completion reaches notifyOfThreadComplete.
            scanthread.addListener(this);
            scanthread.start();
        }
    }

    private static final int ACTION_RESERVED_12 = 12;
    private static final int ACTION_RESERVED_16 = 16;
    /**
     * Task ids passed to startTask and ScanThread; these are separate from the caller-facing ids
     * stored in currentAction.
     */
    private static final int ACTION_ROOT_CHECK = 9;
    private static final int ACTION_ROOT_SCAN = 11;
    private static final int ACTION_SCAN_ALL_FILES = 7;
    private static final int ACTION_SCAN_DIRECTORIES = 5;
    private static final int ACTION_SCAN_FILE_BY_PACKAGE = 2;
    private static final int ACTION_SCAN_INSTALLED = 0;
    private static final int ACTION_SCAN_INSTALLED_FAST = 8;
    private static final int ACTION_SCAN_ONE_DIRECTORY = 4;
    private static final int ACTION_SCAN_ONE_FILE = 14;
    private static final int ACTION_SCAN_ONE_PACKAGE_PATH = 13;
    private static final int ACTION_SCAN_PACKAGE = 1;
    private static final int ACTION_UPDATE_ENGINE = 10;
    private static final int DEFAULT_SERVER_PORT = 443;
    /**
     * Cleared in notifyOfThreadComplete when a scan thread finishes.
     */
    public static boolean bRunningAsynctask = false;
    /**
     * Caller-facing id of the action in progress, 0 when none; initialize skips its work while it
     * is 10.
     */
    private static int currentAction = 0;
    /**
     * 0 while running normally, 1 after actionStop.
     */
    private static int engineState = 0;
    /**
     * Shared by all instances; at most one entry per package name as long as registerObserver is
     * used to add them.
     */
    private static ArrayList<EngineResultObserver> observers = new ArrayList<>();
    private static boolean patternFetchPending = false;
    /**
     * False while a scan thread started by a scan method is running.
     */
    private static boolean scanAvailable = true;
    private static String serverPatternVersion = null;
    private static final String sentinelFloatText = Util.decodeString("");
    private static final String sentinelVolatileText;
    private static int patternSize = 0;
    /**
     * Seconds; loadServerConfig replaces the default of 8.
     */
    private static int updateTimeoutSeconds = 8;
    private static boolean nativeReady;
    /**
     * Result passed to onInitializeComplete: 0 on success, 100 for a library failure, 101 for an
     * inaccessible pattern directory and 102 for a failed asset copy.
     */
    private static int initResultCode;
    private static String localPatternVersion;
    /**
     * Set by initialize; until then scanOnePackage reports null, and the other actions get a null
     * Context.
     */
    private Context Context;
    private int defaultUpdateResult;
    private HashMap<Long, String> cache;
    private int fastScanMode;
    /**
     * The same prefix is passed to every native version and update call.
     */
    private String pathPrefix;
    private String serverAddress;
    private int serverPort;
    /**
     * Holds the package name from initialize or updateEngine unless the service callback overrides
     * it.
     */
    private String serverPath;

    /**
     * Until an initialization succeeds the engine counts as not ready and no local version is
     * known.
     */
    static 
    {
        nativeReady = false;
        initResultCode = 0;
        localPatternVersion = null;
        sentinelVolatileText = RootingResult.decodeXorString("");
    }

}
