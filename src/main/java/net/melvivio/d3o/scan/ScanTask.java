/*
 * Runs one engine command on its own thread and records the outcome in a ScanState. The numeric
 * command code in that state picks what runs: a rooting check, an update, a scan of running
 * processes, of one package or of one APK file, or a package or folder scan that the engine runs
 * while this code polls its status. Commands that change state return early, so the engine-ready
 * and null-context checks happen before any of them. run() calls executeTask() and then, in a
 * finally block, tells every registered CompletionListener, which can read the results through
 * getState. Progress goes out as separate ScanState objects with command 12, posted through the
 * helper.
 */
package net.melvivio.d3o.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * Each instance runs its command once, through Thread.start(); the command and argument are fixed
 * when the task is built.
 */
public class ScanTask extends Thread {

    /**
     * Holds the command code and all outputs (scan results, rooting results, result type, package
     * name, progress count), so listeners must read it after completion.
     */
    private ScanState state;
    private Context context;
    /**
     * How the argument is read depends on the command: a String folder for 4, an ArrayList<String>
     * for 5, a List of RunningAppProcessInfo for 1, a String[] of package name and APK path for
     * 13, a String APK path for 14, and a LogSink for 11.
     */
    private Object argument;

    /**
     * A copy-on-write set lets listeners be added or removed from other threads while
     * notifyListeners iterates, and a listener added twice is stored once.
     */
    private final Set<CompletionListener> listeners = new CopyOnWriteArraySet<>();
    public final BEngineLibraryHelper helper;

    /**
     * The shown code never sets this away from 0, so collectPackages always skips apps flagged as
     * system apps.
     */
    private int includeSystemApps = 0;

    /**
     * Only stores the inputs; nothing runs until the thread is started.
     */
    public ScanTask(BEngineLibraryHelper helper, Context context, int command, Object argument) {
        this.helper = helper;

        this.state = new ScanState(helper);

        this.context = context;
        ScanState.setCommand(this.state, command);
        this.argument = argument;
    }

    /**
     * Chooses a branch from the command in state and leaves its results in state; each branch ends
     * with a return, so only one branch runs per task.
     */
    private void executeTask() {

        String rlt;

        // If the engine is not ready, the method returns before the results are reset, so state
        // keeps whatever ScanState starts with.
        if (!BEngineLibraryHelper.isEngineReady(helper)) {
            DXLog.LOGW(RootingResult.decodeXorString(""), ServiceCallbackController.decodeString(""));
            return;
        }

        // A null context stops the task here only for command -1; other commands go on and deal
        // with the null context in their own branches.
        if (context == null) {
            if (ScanState.getCommand(state) == -1) {
                DXLog.LOGW(RootingResult.decodeXorString(""), ServiceCallbackController.decodeString(""));
                return;
            }
        }

        // Resets the results so that a command that returns early reports null rather than stale
        // data.
        ScanState.setScanResults(state, null);

        // Only these command codes do any work; any other code, such as 3 or 6, returns with null
        // scan results.
        if (!(ScanState.getCommand(state) == 7 ||
                ScanState.getCommand(state) == 0 ||
                ScanState.getCommand(state) == 1 ||
                ScanState.getCommand(state) == 2 ||
                ScanState.getCommand(state) == 10 ||
                ScanState.getCommand(state) == 4 ||
                ScanState.getCommand(state) == 5 ||
                ScanState.getCommand(state) == 8 ||
                ScanState.getCommand(state) == 9 ||
                ScanState.getCommand(state) == 11 ||
                ScanState.getCommand(state) == 13 ||
                ScanState.getCommand(state) == 14)) {
            return;
        }

        // Command 10 runs only the helper's update step and stores its return value as the result
        // type; no scan takes place.
        if (ScanState.getCommand(state) == 10) {
            ScanState.setResultType(state, BEngineLibraryHelper.performUpdateFor(helper, context));
            return;
        }

        if (ScanState.getCommand(state) == 9) {
            // Command 9 gives the engine the context and turns its text output into a list of
            // RootingResult items; a null or empty output leaves the list empty.
            rlt = BEngineJNI.RootingCheck( context, 0);
            ScanState.setRootingResults(state, new ArrayList<RootingResult>());

            if(rlt != null && (rlt.length() > 0)) {
                // Output that starts with the error marker becomes a single item: two leading
                // characters are dropped, and the first field chooses type -2 for one decoded code
                // or -1 for any other.
                if(rlt.startsWith(RootingResult.decodeXorString(""))) {
                    DXLog.LOGE( ServiceCallbackController.decodeString(""), RootingResult.decodeXorString("") + rlt);
                    final String[] entries = rlt.substring(2).split( ServiceCallbackController.decodeString(""));

                    RootingResult item = new RootingResult();
                    if(RootingResult.decodeXorString("").equals( entries[0]))
                        item.setType(-2);
                    else
                        item.setType(-1);

                    ScanState.getRootingResults(state).add(item);
                    return;
                }

                // Splits the output into records, and only records that start with the expected
                // marker are parsed into items.
                final String[] entry = rlt.split( ServiceCallbackController.decodeString(""));

                for(String s : entry) {
                    RootingResult item;
                    // fields: type, path, description, detail description
                    if(s.startsWith(RootingResult.decodeXorString(""))) {
                        final String[] fields = s.split( ServiceCallbackController.decodeString(""));

                        // A record with fewer than four fields ends the loop, so any records after
                        // it are dropped while earlier items stay.
                        if(fields.length < 4)
                            break;

                        item = new RootingResult();
                        try {
                            item.setType(Integer.parseInt(fields[0]));
                        }
                        catch (Exception e) {
                            // A type field that isn't a number gives type 0, so the record is
                            // still reported.
                            item.setType(0);
                        }

                        item.setPath(fields[1]);
                        item.setDescription(fields[2]);
                        item.setDetailDescription(fields[3]);

                        ScanState.getRootingResults(state).add(item);
                    }
                }
            }

            return;
        }

        if(ScanState.getCommand(state) == 11) {
            // The cast throws if the argument is not a LogSink; run() catches and logs it, and the
            // listeners are still notified.
            BEngineJNI.setListener((LogSink) argument);

            BEngineJNI.RootingCheckEx(0);

            ScanState.setRootingResults(state, new ArrayList<RootingResult>());

            // When the helper's path cache has entries after RootingCheckEx, they are used and
            // RootingCheck is not called; when it is empty, the second branch runs RootingCheck.
            if(!BEngineLibraryHelper.getPathCache(helper).isEmpty()) {
                RootingResult item;
                for(Long key : BEngineLibraryHelper.getPathCache(helper).keySet()) {
                    // A negative key stands for an error: the list is cleared and holds one item,
                    // type -2 for key -20 and -1 for any other negative key, so items from keys
                    // read earlier are thrown away.
                    if(key < 0L) {
                        item = new RootingResult();
                        if(key == -20L)
                            item.setType(-2);
                        else
                            item.setType(-1);
                        ScanState.getRootingResults(state).clear();
                        ScanState.getRootingResults(state).add(item);
                        return;
                    }
                    final String entry = BEngineLibraryHelper.getPathCache(helper).get(key);
                    final String[] field = entry.split( RootingResult.decodeXorString(""));

                    // An entry that splits into fewer than two fields ends the whole command,
                    // keeping the items added so far.
                    if(field.length < 2)
                        return;

                    item = new RootingResult();
                    // Keys here are never negative, so the type is key mod 1024 with bit 0x400
                    // set, which always falls between 1024 and 2047; for example, key 5 gives 1029
                    // and key 1030 gives 1030.
                    item.setType((int) (Math.abs(key) % 1024L) | 0x400);
                    item.setPath(field[1]);
                    item.setDescription(field[0]);

                    ScanState.getRootingResults(state).add(item);
                }
            }
            else {
                // With an empty cache this works like command 9, but the records are reduced to
                // one best finding instead of a list.
                rlt = BEngineJNI.RootingCheck(context, 0);

                if(rlt != null && (rlt.length() > 0)) {
                    if(rlt.startsWith( ServiceCallbackController.decodeString(""))) {
                        DXLog.LOGE(RootingResult.decodeXorString(""), ServiceCallbackController.decodeString("") + rlt);

                        final String[] entry = rlt.substring(2).split(RootingResult.decodeXorString(""));

                        RootingResult item = new RootingResult();
                        if(ServiceCallbackController.decodeString("").equals(entry[0]))
                            item.setType(-2);
                        else
                            item.setType(-1);

                        ScanState.getRootingResults(state).add(item);
                        return;
                    }

                    final String[] entries = rlt.split(RootingResult.decodeXorString(""));

                    // The records fill one shared item. The category values 8192, 10240 and 12288
                    // are all below the starting mode of 14336, so the first match always takes
                    // effect. For example, a 12288 match followed by an 8192 match leaves the item
                    // at 8192 with the second record's fields, and a later 10240 match is then
                    // ignored.
                    final RootingResult item = new RootingResult();
                    // only a finding with a lower type value than the current one replaces it
                    int mode = 14336;

                    for(String s : entries) {
                        if(s.startsWith( ServiceCallbackController.decodeString(""))) {

                            final String[] entry = s.split(RootingResult.decodeXorString(""));

                            if(entry.length < 4)
                                break;

                            int type = 0;
                            try {
                                type = Integer.parseInt(entry[0]);
                            }
                            catch (Exception ignored) {}

                            // A negative type is set on the item without changing mode, so a later
                            // match with a lower mode can still replace it, and it only overwrites
                            // the type of a match made earlier.
                            if (type < 0) {
                                item.setType(type);
                            }
                            else {
                                if (entry[2].equals(ServiceCallbackController.decodeString(""))) {
                                    if(entry[1].endsWith(ServiceCallbackController.decodeString(""))) {
                                        if(mode > 8192) {
                                            mode = 8192;

                                            item.setType(8192);
                                            item.setPath(entry[1]);
                                            item.setDescription(entry[2]);
                                            item.setDetailDescription(entry[3]);
                                        }
                                    } else {
                                        if(mode > 12288) {
                                            mode = 12288;

                                            item.setType(12288);
                                            item.setPath(entry[1]);
                                            item.setDescription(entry[2]);
                                            item.setDetailDescription(entry[3]);
                                        }
                                    }
                                }
                                else if (entry[2].equals(RootingResult.decodeXorString(""))) {
                                    if(mode > 10240) {
                                        mode = 10240;

                                        item.setType(10240);
                                        item.setPath(entry[1]);
                                        item.setDescription(entry[2]);
                                        item.setDetailDescription(entry[3]);
                                    }
                                }
                                else if (entry[2].equals(ServiceCallbackController.decodeString(""))
                                        || entry[2].equals(RootingResult.decodeXorString(""))) {
                                    if(mode > 12288) {
                                        mode = 12288;

                                        item.setType(12288);
                                        item.setPath(entry[1]);
                                        item.setDescription(entry[2]);
                                        item.setDetailDescription(entry[3]);
                                    }
                                }
                            }
                        }
                    }
                    // The item is added even when no record matched, in which case it keeps the
                    // values it had when constructed.
                    ScanState.getRootingResults(state).add(item);
                }
            }
            return;
        }

        // Runs before every scan command below.
        helper.setActionStop(0, RootingResult.decodeXorString(""));

        if (ScanState.getCommand(state) == 4) {
            // Folder scans pass their folder list to the engine and switch the command to -2.
            // Since -2 is neither 2 nor 5, collectPackages runs for them later.
            BEngineJNI.SetFolderList((String) argument);
            ScanState.setCommand(state, -2);
            ScanState.setDirectory(state, (String) argument);
        }

        if (ScanState.getCommand(state) == 5) {
            // With a non-ArrayList argument, command 5 keeps its code, sends no folder list, and
            // then skips collectPackages.
            if (argument instanceof ArrayList) {
                final ArrayList<String> folders = (ArrayList<String>) argument;
                final StringBuilder folderList = new StringBuilder();
                // Each folder is followed by a newline, so ["/a", "/b"] becomes "/a\n/b\n".
                for (String folder : folders) {
                    folderList.append(folder);
                    folderList.append('\n');
                }
                DXLog.LOGD(ServiceCallbackController.decodeString(""), RootingResult.decodeXorString("") + folderList);
                BEngineJNI.SetFolderList(folderList.toString());
                ScanState.setCommand(state, -2);
                ScanState.setDirectories(state, folders);
            }
        }

        if (ScanState.getCommand(state) == 1) {
            // Command 1 scans the APK of each process in the list passed in; the progress count is
            // set to the size of that list.
            final List<ActivityManager.RunningAppProcessInfo> processes = (List<ActivityManager.RunningAppProcessInfo>) argument;
            ScanState.setScanResults(state, new ArrayList<ScanResult>());

            DXLog.LOGD(ServiceCallbackController.decodeString(""), RootingResult.decodeXorString("") + processes.size());

            ScanState.setProgressCount(state, processes.size());

            int found = 0;
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // On a stop request this returns at once, keeping the findings already added.
                if (BEngineLibraryHelper.getStopRequestState() == 1)
                    return;

                ScanResult result = new ScanResult();
                result.setPackageName(info.processName);
                result.setType(0);

                // Without a context no package can be resolved, so every process is skipped and
                // the list stays empty.
                if (context == null)
                    continue;

                final PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo;
                try {
                    packageInfo = pm.getPackageInfo(info.processName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    DXLog.LOGD(ServiceCallbackController.decodeString(""), RootingResult.decodeXorString(""));
                    continue;
                }

                final String sourceDir = packageInfo.applicationInfo.sourceDir;
                // APKs whose source path starts with the decoded prefix are not scanned.
                if (sourceDir != null && sourceDir.startsWith(ServiceCallbackController.decodeString("")))
                    continue;

                result.setTargetPath(sourceDir);

                final String scanResult = BEngineJNI.ScanPackage(sourceDir, BEngineLibraryHelper.getScanOption(helper));

                DXLog.LOGD(RootingResult.decodeXorString(""), info.processName + ServiceCallbackController.decodeString("") + sourceDir + RootingResult.decodeXorString("") + scanResult);

                // Empty or blank engine output means no finding; any other output goes to the
                // helper's parser, which can also return null.
                final ScanResult detail = scanResult == null || scanResult.trim().equals("") ? null : BEngineLibraryHelper.parseScanResultFor(helper, scanResult, result);

                if (detail != null) {
                    ++found;
                    ScanState.getScanResults(state).add(detail);

                    // A progress message is posted only for a finding. Its percent field holds the
                    // number of findings so far, not a percentage: the third finding among 40
                    // processes posts count 40 and percent 3.
                    final ScanState p = new ScanState(helper);
                    ScanState.setCommand(p, 12);
                    ScanState.setProgressCount(p, ScanState.getProgressCount(state));
                    ScanState.setProgressPercent(p, found);
                    ScanState.setPackageName(p, detail.getTargetPath());

                    BEngineLibraryHelper.postMessageFor(helper, p);
                }
            }
            return;
        }

        if(ScanState.getCommand(state) == 13) {
            ScanState.setScanResults(state, new ArrayList<ScanResult>());

            // A String[] shorter than two elements throws here, and run() catches it.
            final String[] args = (String[]) (argument);
            final String pkgName = args[0];
            final String apkPath = args[1];

            ScanResult result = new ScanResult();
            result.setPackageName(pkgName);
            result.setType(0);
            result.setTargetPath(apkPath);

            final String scanResult = BEngineJNI.ScanPackage(apkPath, BEngineLibraryHelper.getScanOption(helper));

            DXLog.LOGD( ServiceCallbackController.decodeString(""), pkgName + RootingResult.decodeXorString("") + apkPath + ServiceCallbackController.decodeString("") + scanResult);

            final ScanResult detail = scanResult == null || scanResult.trim().equals("") ? null :  BEngineLibraryHelper.parseScanResultFor(helper, scanResult, result);

            // The package name is set only when there is a finding, so a clean package leaves an
            // empty list and the name unset.
            if (detail != null) {
                ScanState.setCommand(state, 13);
                ScanState.setPackageName(state, pkgName);
                ScanState.getScanResults(state).add(detail);
            }
            return;
        }

        if (ScanState.getCommand(state) == 14) {
            ScanState.setScanResults(state, new ArrayList<ScanResult>());

            final ScanResult result = new ScanResult();
            final String apkPath = (String) (argument);


            // File.length() is 0 for a missing file, so missing files and files under 1000 bytes
            // give empty results without a scan.
            final File file = new File(apkPath);
            if (file.length() < 1000L) {
                ScanState.setPackageName(state, null);
                ScanState.getScanResults(state).clear();
                return;
            }

            if (context == null) {
                ScanState.setPackageName(state, null);
                ScanState.getScanResults(state).clear();
                return;
            }

            PackageInfo info;
            try {
                // If the archive cannot be parsed, getPackageArchiveInfo returns null: the package
                // name stays unset and the scan still runs on the path.
                info = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            } catch (Exception ignored) {
                ScanState.setPackageName(state, null);
                ScanState.getScanResults(state).clear();
                return;
            }

            if (info != null)
                result.setPackageName(info.applicationInfo.packageName);

            result.setTargetPath(apkPath);

            final String scanResult = BEngineJNI.ScanPackage(apkPath, BEngineLibraryHelper.getScanOption(helper));

            DXLog.LOGD( RootingResult.decodeXorString(""), result.getPackageName() + ServiceCallbackController.decodeString("") + apkPath + RootingResult.decodeXorString("") + scanResult);

            ScanResult detail;

            detail = scanResult == null || scanResult.trim().equals("") ? null : BEngineLibraryHelper.parseScanResultFor(helper, scanResult, result);

            if (detail != null) {
                // Unlike command 13, the state's package name holds the APK path here.
                ScanState.setPackageName(state, apkPath);
                ScanState.getScanResults(state).add(detail);
            }
            return;
        }

        // Command 2 becomes -1 and builds no package list, and a command 5 that kept its code
        // skips this step too. Every other command that gets this far, including 0, 7, 8 and -2,
        // first sends the installed packages to the engine, and a failure there returns with empty
        // results.
        if (ScanState.getCommand(state) == 2) {
            ScanState.setCommand(state, -1);
        }
        else if (ScanState.getCommand(state) != 5) {
            if(0 != collectPackages(0)) {
                ScanState.setPackageName(state, null);
                ScanState.getScanResults(state).clear();
                return;
            }
        }

        String cnt;
        // Stays 1 if the engine's count cannot be parsed as a number, so progress still has a
        // count to report.
        float nCount = 1;

        final ArrayList<ScanResult> appScanResult;

        int depth = 0;

        ServiceCallbackController.decodeString("");
        // Command 7 asks the engine for the count of command 4; the scan itself is still started
        // with command 7.
        if (ScanState.getCommand(state) == 7)
            cnt = BEngineJNI.CountObjects(4);
        else
            cnt = BEngineJNI.CountObjects(ScanState.getCommand(state));

        try {
            nCount = Integer.parseInt(cnt);
        }
        catch (Exception e) {
            DXLog.LOGE(RootingResult.decodeXorString(""), ServiceCallbackController.decodeString("") + e.getMessage());
        }

        ScanState.setProgressCount(state, (int) nCount);

        // Starts the scan inside the engine; the loop below polls its status until the status
        // stops starting with a comma.
        BEngineJNI.ScanObjectsThread(ScanState.getCommand(state), 2);

        rlt = RootingResult.decodeXorString("");
        // poll the engine status while it reports progress
        while (rlt.length() > 0 && rlt.charAt(0) == ',') {
            // Without a stop request, or once more than three statuses have been seen, each poll
            // sleeps 400 ms if the status hasn't changed and 100 ms if it has. Otherwise each poll
            // waits a fixed 300 ms.
            if (BEngineLibraryHelper.getStopRequestState() != 1 || depth > 3) {
                final String status = BEngineJNI.GetEngineStatus(BEngineLibraryHelper.getStopRequestState());
                try {
                    if (rlt.equals(status)) {
                        Thread.sleep(400);
                    }
                    else {
                        Thread.sleep(100);
                    }
                } catch (InterruptedException ie) {
                    DXLog.LOGE(ServiceCallbackController.decodeString(""), RootingResult.decodeXorString("") + ie.getMessage());
                    // Sets the interrupt flag again so code that runs later can see the
                    // interruption; polling goes on.
                    Thread.currentThread().interrupt();
                }
                rlt = status;
            }
            else {
                try {
                    rlt = BEngineJNI.GetEngineStatus(BEngineLibraryHelper.getStopRequestState());
                    Thread.sleep(300);
                }
                catch (InterruptedException ie) {
                    DXLog.LOGE(ServiceCallbackController.decodeString(""), RootingResult.decodeXorString("") + ie.getMessage());
                    Thread.currentThread().interrupt();
                }
            }

            // Statuses without the error marker are progress. The first three only raise depth and
            // reset rlt, so they are never posted; from the fourth on, each is parsed.
            if (!rlt.startsWith( ServiceCallbackController.decodeString(""))) {
                if (depth >= 3 && BEngineLibraryHelper.getStopRequestState() != 1) {
                    DXLog.LOGI(ServiceCallbackController.decodeString(""), RootingResult.decodeXorString("") + rlt);
                }
                else if (depth < 3) {
                    ++depth;
                    rlt = RootingResult.decodeXorString("");
                    continue;
                }

                // A limit of 3 keeps any separators inside the third field, so entry[1] is the
                // progress value and entry[2] is the whole package name.
                final String[] entry = rlt.split( ServiceCallbackController.decodeString(""), 3);
                try {
                    // Progress is posted only while no stop has been requested; a malformed status
                    // is printed and skipped, and the finally block still counts it.
                    if (BEngineLibraryHelper.getStopRequestState() == 0) {
                        final ScanState p = new ScanState(helper);
                        ScanState.setCommand(p, 12);
                        ScanState.setProgressCount(p, ScanState.getProgressCount(state));
                        ScanState.setProgressPercent(p, Integer.parseInt(entry[1]));
                        ScanState.setPackageName(p, entry[2]);

                        BEngineLibraryHelper.postMessageFor(helper, p);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    ++depth;
                }
            }
            else {
                DXLog.LOGE( RootingResult.decodeXorString(""), ServiceCallbackController.decodeString("") + rlt);

                // An error status drops two leading characters, sets rlt to one of two decoded
                // values chosen by its first field, and ends polling so that parseScanResults
                // receives it.
                final String[] entry = rlt.substring(2).split( RootingResult.decodeXorString(""));

                rlt = ServiceCallbackController.decodeString("").equals(entry[0]) ? RootingResult.decodeXorString("") : ServiceCallbackController.decodeString("");
                break;
            }
        }

        // Any non-zero stop state throws away the final status and reports an empty list.
        if (BEngineLibraryHelper.getStopRequestState() != 0) {
            ScanState.setScanResults(state, new ArrayList<ScanResult>());
            return;
        }

        appScanResult = parseScanResults(rlt);
        ScanState.setScanResults(state, appScanResult);
    }

    /**
     * Runs on the task's own thread, so listeners should pass work to another thread if they need
     * to.
     */
    private void notifyListeners() {
        for (CompletionListener listener : listeners) {
            listener.notifyOfThreadComplete(this);
        }
    }

    @Override
    public void run() {
        // Exceptions from any branch are logged, and the finally block notifies listeners whether
        // the task succeeded or failed; Errors are not caught.
        try {
            executeTask();
        }
        catch(Exception e) {
            DXLog.LOGE(RootingResult.decodeXorString(""), e.getMessage());
        }
        finally {
            notifyListeners();
        }
    }

    public final void addListener(final CompletionListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(final CompletionListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reads the live state without locking, so callers should read it only after the completion
     * callback.
     */
    public static ScanState getState(final ScanTask task) {
        return task.state;
    }

    /**
     * Returns 0 on success, -1 for a null PackageManager, -2 for a null app list and -3 if the
     * lookup throws, which includes a null context. The engine gets a start call, one record per
     * included package, and a closing call.
     */
    private int collectPackages(final int scanMode) {
        String packageName;
        String sourceDir;
        String installer;
        StringBuilder args;
        boolean isSystem;

        List<ApplicationInfo> pkgs;
        PackageManager pm;

        try {
            pm = context.getPackageManager();
            if(pm == null)
                return -1;

            pkgs = context.getPackageManager().getInstalledApplications(0);
            if(null == pkgs)
                return -2;
        }
        catch (Exception e) {
            e.printStackTrace();
            return -3;
        }

        BEngineJNI.PackageBuild(scanMode, RootingResult.decodeXorString(""));

        for (int i = 0; i < pkgs.size(); ++i) {
            packageName = pkgs.get(i).packageName;
            sourceDir = pkgs.get(i).sourceDir;

            if((pkgs.get(i).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                if(0 == includeSystemApps)
                    continue;
                isSystem = true;
            }
            else {
                isSystem = false;
            }

            // Each record is a decoded prefix, then package name and source path separated by
            // commas, a system or user flag, the installer, a separator and a terminator.
            args = new StringBuilder(ServiceCallbackController.decodeString(""));

            args.append(packageName).append(',').append(sourceDir).append(',');

            if(isSystem)
                args.append(RootingResult.decodeXorString(""));
            else
                args.append( ServiceCallbackController.decodeString(""));

            try {
                // Below API 30 the installer comes from getInstallerPackageName; from API 30 on it
                // is the initiating package from getInstallSourceInfo.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                    installer = pm.getInstallerPackageName(packageName);
                else
                    installer = pm.getInstallSourceInfo(packageName).getInitiatingPackageName();
                // packages from a filtered installer are skipped entirely
                if((null != installer) && BEngineLibraryHelper.isFilteredFor(helper, installer))
                    continue;
                // StringBuilder.append writes a null installer as "null". If the lookup throws,
                // the installer is left out and the record is still sent.
                args.append(installer);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            args.append(RootingResult.decodeXorString(""));

            // Permissions are added only in scan mode 1; the one call shown passes 0.
            if(scanMode == 1) {
                try {
                    BEngineLibraryHelper.appendPermissionsFor(helper, pm, packageName, args);
                } catch (Exception e) {
                    DXLog.LOGE(ServiceCallbackController.decodeString(""), e.getMessage());
                }
            }
            BEngineJNI.PackageBuild(scanMode, args.append(RootingResult.decodeXorString("")).toString());
        }

        BEngineJNI.PackageBuild(scanMode, ServiceCallbackController.decodeString(""));

        return 0;
    }

    /**
     * Returns an empty string when the file cannot be read as a package archive or the lookup
     * throws; a null context throws an exception that is not caught here.
     */
    private String findPackageName(final String path) {
        final PackageManager pm = context.getPackageManager();

        PackageInfo archiveInfo;
        try {
            archiveInfo = pm.getPackageArchiveInfo(path, 0);

            if (archiveInfo != null)
                return archiveInfo.applicationInfo.packageName;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns the engine's final status into findings. Either one error item is returned, or one
     * item per well-formed entry with a non-zero result code.
     */
    private ArrayList<ScanResult> parseScanResults (final String rlt) {
        int result = 0;

        String packageName;

        ScanResult item;

        final ArrayList<ScanResult> appScanResult = new ArrayList<>();

        // Unlike the rooting parsers, an error here drops four leading characters before reading
        // the code; one decoded code gives type -2 and any other gives -1.
        if(rlt.startsWith( ServiceCallbackController.decodeString(""))) {

            DXLog.LOGE(RootingResult.decodeXorString(""), ServiceCallbackController.decodeString("") + rlt);

            final String code = rlt.substring(4);

            item = new ScanResult();

            if(RootingResult.decodeXorString("").equals(code))
                item.setType(-2);
            else
                item.setType(-1);

            appScanResult.add(item);
            return appScanResult;
        }


        // the last entry is not a result
        final String[] entries = rlt.split( ServiceCallbackController.decodeString(""));
        // Leaves out the final entry; for example, five entries give a count of "4", and the loop
        // reads indices 0 to 3.
        final String malwareCount = Integer.toString(entries.length-1);

        for(int i = 0; i < entries.length-1; ++ i) {
            // fields: status, target path, malware name, malware type
            final String[] field = entries[i].split(RootingResult.decodeXorString(""));

            // Short entries are skipped with continue and do not end the loop, unlike in the
            // rooting parsers.
            if(field.length < 4)
                continue;

            item = new ScanResult();
            packageName = findPackageName(field[1]);
            item.setPackageName(packageName);
            item.setTargetPath(field[1]);

            // Targets under either decoded prefix get type 0 and all others type 1.
            if(field[1].startsWith(ServiceCallbackController.decodeString("")) || field[1].startsWith(RootingResult.decodeXorString("")))
                item.setType(0);
            else
                item.setType(1);

            // Type values below 10, 0 included, give result code 1 and larger values give 2, so 3
            // gives 1 and 25 gives 2; a non-numeric field throws NumberFormatException, which ends
            // the task through run().
            if(Integer.parseInt(field[3]) < 10)
                item.setResultCode(1);
            else if(Integer.parseInt(field[3]) == 0)
                item.setResultCode(0);
            else
                item.setResultCode(2);

            item.setDescription(field[2]);
            item.setDescription2("");

            // Only items with a non-zero result code are kept and counted in result.
            if (item.getResultCode() != 0) {
                appScanResult.add(item);
                ++ result;
                DXLog.LOGD( ServiceCallbackController.decodeString(""), RootingResult.decodeXorString("") + (i+1) + ServiceCallbackController.decodeString("") + malwareCount + RootingResult.decodeXorString("") + field[2] + ServiceCallbackController.decodeString("") + field[1] + RootingResult.decodeXorString("") + packageName);
            }
        }

        // Logs the number of findings, and logs one more line when there are none.
        DXLog.LOGD( ServiceCallbackController.decodeString(""), RootingResult.decodeXorString("") + result);
        if(result == 0)
            DXLog.LOGD( ServiceCallbackController.decodeString(""), RootingResult.decodeXorString(""));

        return appScanResult;
    }
}
