/*
 * Runs one engine job on a background thread, choosing the job by the integer code stored in its
 * ScanState2, and leaves the outcome in that same state object. run calls performTask, which
 * branches on the code. Code 10 runs a pattern update, 9 and 11 run rooting checks, 1 scans
 * running processes, 13 scans one package and 14 scans one archive file. The remaining codes feed
 * installed packages to the native engine, poll its status and parse the final buffer into
 * ScanResult objects. Progress goes out as separate code-12 ScanState2 objects through
 * BEngineHelper.postTask, and listeners are notified after performTask returns or throws.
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
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.provide.Const;

/**
 * A Java Thread can be started only once, so each job needs a new ScanThread built with its own
 * helper, context, job code and payload.
 */
public class ScanThread extends Thread {

    /**
     * Shared engine helper used here for the market filter, permission collection, the rooting
     * cache, result conversion and posting progress tasks.
     */
    public final BEngineHelper helper;
    /**
     * Listeners can be added or removed from other threads while notifyListeners iterates, because
     * the loop walks a snapshot of the set. Adding the same listener twice has no effect.
     */
    private final Set<CompletionListener> listeners = new CopyOnWriteArraySet<CompletionListener>();
    /**
     * May be null. performTask lets a null context through when the code is not -1, and several
     * branches then skip their work rather than use it.
     */
    private Context context;
    /**
     * Holds the job code on entry and receives the results. The code can be rewritten during the
     * run: 4 and 5 become -2, and 2 becomes -1.
     */
    private ScanState2 task;
    /**
     * While this is 0, scanInstalledPackages leaves apps with FLAG_SYSTEM out of the package list
     * it sends to the engine.
     */
    private int includeSystemApps = 0;
    /**
     * Its type depends on the job code. Code 4 expects a String, 5 an ArrayList of folder Strings,
     * 1 a List of RunningAppProcessInfo, 13 a String[] of package name and APK path, 14 a file
     * path String and 11 a LogSink.
     */
    private Object payload;

    /**
     * The error code argument is not an error at this point: it is stored in the task as the job
     * selector that performTask branches on.
     */
    private ScanThread(BEngineHelper helper, Context context, int errorCode, Object object) {
        this.helper = helper;
        this.context = context;
        this.payload = object;
        this.task = new ScanState2(helper);
        ScanState2.setErrorCode(task, errorCode);
    }

    public final void addListener(CompletionListener completionListener) {
        listeners.add(completionListener);
    }

    public final void removeListener(CompletionListener completionListener) {
        listeners.remove(completionListener);
    }

    @Override
    public void run() {
        // The finally block makes sure every listener is told the job ended, even when performTask
        // throws. Only the exception message is logged.
        try {
            performTask();
        } catch (Exception e) {
            DXLog.LOGE(ServiceCallbackController.decodeString(""), e.getMessage());
        } finally {
            notifyListeners();
        }
    }

    /**
     * Called on this worker thread, so each listener's notifyOfThreadComplete runs off the
     * caller's thread and must do its own thread hand-off if needed.
     */
    private void notifyListeners() {
        for (CompletionListener listener : listeners) {
            listener.notifyOfThreadComplete(this);
        }
    }

    /**
     * Streams the installed-app list to the engine through PackageBuild, all with the same code: a
     * header record, one record per included app, then a trailer. Returns 0 on success, -1 when
     * there is no PackageManager, -3 when listing throws and -2 when the list is null.
     */
    private int scanInstalledPackages(int errorCode) {
        PackageManager packageManager;
        List list;
        try {
            packageManager = context.getPackageManager();
            if (packageManager == null) {
                return -1;
            }
            // The list is fetched through a second getPackageManager call, not the packageManager
            // checked just above.
            list = context.getPackageManager().getInstalledApplications(0);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        if (list == null) {
            return -2;
        }
        BEngineJNI.PackageBuild(errorCode, Const.decodeString(""));
        for (int i = 0; i < list.size(); i++) {
            String packageName = ((ApplicationInfo) list.get(i)).packageName;
            boolean systemFlag = (((ApplicationInfo) list.get(i)).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // An app is included when it is not a system app, or when includeSystemApps is
            // non-zero.
            if (!systemFlag || includeSystemApps != 0) {
                // Record layout: a prefix, the package name, a comma, sourceDir, a comma, a system
                // or user marker, the installer name, a separator, permissions when the code is 1,
                // and a terminator.
                StringBuilder sb = new StringBuilder(ServiceCallbackController.decodeString(""));
                sb.append(packageName);
                sb.append(',');
                sb.append(((ApplicationInfo) list.get(i)).sourceDir);
                sb.append(',');
                if (systemFlag) {
                    sb.append(Const.decodeString(""));
                } else {
                    sb.append(ServiceCallbackController.decodeString(""));
                }
                try {
                    String installerPackageName;
                    // Below API 30 the older installer lookup is used. From R on,
                    // getInstallSourceInfo is used, and it throws NameNotFoundException for an
                    // unknown package, which the catch below absorbs.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        installerPackageName = packageManager.getInstallerPackageName(packageName);
                    } else {
                        installerPackageName = packageManager.getInstallSourceInfo(packageName).getInitiatingPackageName();
                    }
                    // Skip apps that came from an excluded installer
                    if (installerPackageName != null && BEngineHelper.isFilteredMarket(helper, installerPackageName)) {
                        // continue drops the whole app, so no record for it reaches the engine.
                        continue;
                    }
                    sb.append(installerPackageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sb.append(Const.decodeString(""));
                // Permissions are appended only for code 1; a failure is logged and the record is
                // sent without them.
                if (errorCode == 1) {
                    try {
                        BEngineHelper.collectPermissions(helper, packageManager, packageName, sb);
                    } catch (Exception e) {
                        DXLog.LOGE(ServiceCallbackController.decodeString(""), e.getMessage());
                    }
                }
                sb.append(Const.decodeString(""));
                BEngineJNI.PackageBuild(errorCode, sb.toString());
            }
        }
        BEngineJNI.PackageBuild(errorCode, ServiceCallbackController.decodeString(""));
        return 0;
    }

    /**
     * Public entry point; the AccessTag argument is not stored.
     */
    public ScanThread(BEngineHelper helper, Context context, int errorCode, Object object, AccessTag tag) {
        this(helper, context, errorCode, object);
    }

    /**
     * Listeners read the job's results through this after notifyOfThreadComplete.
     */
    public static ScanState2 getTask(ScanThread thread) {
        return thread.task;
    }

    /**
     * Turns the engine's final scan text into ScanResult objects. Error-prefixed text gives one
     * result of type -2 or -1. Any other text is split into records, and each record is split into
     * columns: column 1 is the path, 2 the description and 3 a numeric severity.
     */
    private ArrayList<ScanResult> parseScanOutput(String results) {
        ArrayList<ScanResult> newResults = new ArrayList<ScanResult>();
        // Error result
        if (results.startsWith(Const.decodeString(""))) {
            DXLog.LOGE(ServiceCallbackController.decodeString(""), Const.decodeString("") + results);
            // Drops the first four characters before comparing the remainder against the specific
            // error value.
            String errStr = results.substring(4);
            ScanResult errResult = new ScanResult();
            if (ServiceCallbackController.decodeString("").equals(errStr)) {
                errResult.setType(-2);
            } else {
                errResult.setType(-1);
            }
            newResults.add(errResult);
            return newResults;
        }

        String[] arr = results.split(Const.decodeString(""));
        int cnt = 0;
        // The last piece after the split is not treated as a record. For example, five pieces give
        // a total of 4 and records 0 to 3.
        String total = Integer.toString(arr.length - 1);
        for (int i = 0; i < arr.length - 1; i++) {
            String[] column = arr[i].split(ServiceCallbackController.decodeString(""));
            // Records with fewer than four columns are skipped, not reported.
            if (column.length < 4) continue;

            ScanResult newResult = new ScanResult();
            // The package name is read from the archive at column 1. It is empty when that file
            // cannot be parsed as a package.
            String packageName = getArchivePackageName(column[1]);
            newResult.setPackageName(packageName);
            newResult.setTargetPath(column[1]);

            // Paths starting with either of the two prefixes are type 0, and all others are type
            // 1.
            if (column[1].startsWith(Const.decodeString(""))
                    || column[1].startsWith(ServiceCallbackController.decodeString(""))) {
                newResult.setType(0);
            } else {
                newResult.setType(1);
            }

            // A severity below 10 gives result code 1, anything else 2. A non-numeric column
            // throws NumberFormatException, which leaves performTask and is logged by run.
            if (Integer.parseInt(column[3]) < 10) {
                newResult.setResultCode(1);
            } else if (Integer.parseInt(column[3]) == 0) {
                newResult.setResultCode(0);
            } else {
                newResult.setResultCode(2);
            }

            newResult.setDescription(column[2]);
            newResult.setDescription2("");

            if (newResult.getResultCode() == 0)
                continue;

            newResults.add(newResult);
            DXLog.LOGT(Const.decodeString(""),
                    ServiceCallbackController.decodeString("") + (i + 1) + Const.decodeString("")
                            + total + ServiceCallbackController.decodeString("") + column[2] + Const.decodeString("")
                            + column[1] + ServiceCallbackController.decodeString("") + packageName);
            // cnt counts only the results actually added, so it can be lower than total.
            cnt++;
        }
        DXLog.LOGD(Const.decodeString(""), ServiceCallbackController.decodeString("") + cnt);

        if (cnt == 0) {
            DXLog.LOGD(Const.decodeString(""), ServiceCallbackController.decodeString(""));
        }

        return newResults;
    }

    /**
     * Needs the native library ready, and either a context or a code other than -1; otherwise it
     * only logs a warning. Codes outside the accepted set return right after the results are
     * reset.
     */
    private void performTask() {
        if (BEngineHelper.isNativeReady() == true &&
                (context != null || ScanState2.getErrorCode(task) != -1)) {
            // Resetting first means a listener sees null scan results when the code is rejected
            // below.
            ScanState2.setScanResults(task, null);

            if (!(ScanState2.getErrorCode(task) == 7 ||
                    ScanState2.getErrorCode(task) == 0 ||
                    ScanState2.getErrorCode(task) == 1 ||
                    ScanState2.getErrorCode(task) == 2 ||
                    ScanState2.getErrorCode(task) == 10 ||
                    ScanState2.getErrorCode(task) == 4 ||
                    ScanState2.getErrorCode(task) == 5 ||
                    ScanState2.getErrorCode(task) == 8 ||
                    ScanState2.getErrorCode(task) == 9 ||
                    ScanState2.getErrorCode(task) == 11 ||
                    ScanState2.getErrorCode(task) == 13 ||
                    ScanState2.getErrorCode(task) == 14)) {
                return;
            }

            if (ScanState2.getErrorCode(task) == 10) {
                // Code 10 stores the update outcome and does no scanning.
                ScanState2.setUpdateResult(task, BEngineHelper.runPatternUpdate(helper, context));
            } else if (ScanState2.getErrorCode(task) == 9) {
                // Code 9 reads the rooting report as text. A null or empty report leaves an empty
                // result list, not null.
                String results = BEngineJNI.RootingCheck(context, 0);
                ScanState2.setRootingResults(task, new ArrayList<RootingResult>());

                if (results == null || results.length() <= 0) {
                    return;
                }

                // Error result
                if (results.startsWith(Const.decodeString(""))) {
                    DXLog.LOGE(ServiceCallbackController.decodeString(""), Const.decodeString("") + results);
                    // Drops two leading characters; the first column of the remainder decides
                    // between type -2 and -1.
                    String errStr = results.substring(2);
                    String[] column = errStr.split(ServiceCallbackController.decodeString(""));
                    RootingResult errResult = new RootingResult();
                    if (Const.decodeString("").equals(column[0])) {
                        errResult.setType(-2);
                    } else {
                        errResult.setType(-1);
                    }

                    ScanState2.getRootingResults(task).add(errResult);
                    return;
                }

                String[] arr = results.split(ServiceCallbackController.decodeString(""));
                // Only lines with the expected prefix become results. The first short line ends
                // the whole parse because of break, so later lines are not read.
                for (String a : arr) {
                    if (a.startsWith(Const.decodeString(""))) {
                        String[] column = a.split(ServiceCallbackController.decodeString(""));
                        if (column.length < 4) break;

                        RootingResult rootingResult = new RootingResult();
                        try {
                            // A type column that does not parse as an integer becomes type 0.
                            rootingResult.setType(Integer.parseInt(column[0]));
                        } catch (Exception e) {
                            rootingResult.setType(0);
                        }
                        rootingResult.setPath(column[1]);
                        rootingResult.setDescription(column[2]);
                        rootingResult.setDetailDescription(column[3]);

                        ScanState2.getRootingResults(task).add(rootingResult);
                    }
                }
            } else if (ScanState2.getErrorCode(task) == 11) {
                // Code 11 registers the payload as the engine's listener, runs the extended check,
                // then takes its results from the helper's cache. When the cache is empty it falls
                // back to the plain text report.
                BEngineJNI.setListener((LogSink) payload);
                BEngineJNI.RootingCheckEx(0);

                ScanState2.setRootingResults(task, new ArrayList<RootingResult>());
                if (!BEngineHelper.getCache(helper).isEmpty()) {
                    for (Long longKey : (Set<Long>) BEngineHelper.getCache(helper).keySet()) {
                        // A negative key marks an error: earlier entries are discarded and only
                        // the error result remains. Key -20 gives type -2, and any other negative
                        // key gives -1.
                        if (longKey < 0) {
                            // Error result
                            RootingResult errResult = new RootingResult();
                            if (longKey == -20) {
                                errResult.setType(-2);
                            } else {
                                errResult.setType(-1);
                            }

                            ScanState2.getRootingResults(task).clear();
                            ScanState2.getRootingResults(task).add(errResult);
                            return;
                        }

                        String result = (String) BEngineHelper.getCache(helper).get(longKey);

                        String[] column = result.split(Const.decodeString(""));
                        // A value with fewer than two columns stops the loop, keeping the entries
                        // already added.
                        if (column.length < 2) break;

                        RootingResult rootingResult = new RootingResult();
                        // The type is 1024 ORed with the key modulo 1024. For example, key 3000
                        // gives 3000 % 1024 = 952, so the type is 1024 | 952 = 1976; key 5 gives
                        // 1029.
                        rootingResult.setType(1024 | (int) (Math.abs(longKey) % 1024));
                        rootingResult.setPath(column[1]);
                        rootingResult.setDescription(column[0]);

                        ScanState2.getRootingResults(task).add(rootingResult);
                    }
                } else {
                    // The fallback collapses the whole text report into a single RootingResult.
                    String results = BEngineJNI.RootingCheck(context, 0);

                    if (results != null && results.length() > 0) {
                        // Error result
                        if (results.startsWith(ServiceCallbackController.decodeString(""))) {
                            DXLog.LOGE(Const.decodeString(""), ServiceCallbackController.decodeString("") + results);
                            String errStr = results.substring(2);
                            String[] column = errStr.split(Const.decodeString(""));
                            RootingResult errResult = new RootingResult();
                            if (ServiceCallbackController.decodeString("").equals(column[0])) {
                                errResult.setType(-2);
                            } else {
                                errResult.setType(-1);
                            }

                            ScanState2.getRootingResults(task).add(errResult);
                            return;
                        }

                        String[] arr = results.split(Const.decodeString(""));
                        // Keep the most severe finding; lower type values take precedence
                        int priority = 14336;

                        // This one object is added even when no line matched, with its default
                        // fields.
                        RootingResult rootingResult = new RootingResult();

                        for (String a : arr) {
                            if (a.startsWith(ServiceCallbackController.decodeString(""))) {
                                String[] column = a.split(Const.decodeString(""));
                                if (column.length < 4) break;

                                int code = 0;
                                try {
                                    code = Integer.parseInt(column[0]);
                                } catch (Exception e) {
                                }
                                // A negative code sets only the type and leaves priority alone, so
                                // a later matching line can still overwrite it.
                                if (code < 0) {
                                    rootingResult.setType(code);
                                } else {
                                    String name = column[2];
                                    int kind;
                                    // The name column is compared with four known values; anything
                                    // else becomes kind -1 and is ignored below.
                                    if (name.equals(ServiceCallbackController.decodeString(""))) {
                                        kind = 2;
                                    } else if (name.equals(Const.decodeString(""))) {
                                        kind = 3;
                                    } else if (name.equals(Const.decodeString(""))) {
                                        kind = 1;
                                    } else if (name.equals(ServiceCallbackController.decodeString(""))) {
                                        kind = 0;
                                    } else {
                                        kind = -1;
                                    }

                                    // For kind 0, the path suffix decides between rank 8192 and
                                    // the weaker 12288.
                                    if (kind == 0) {
                                        if (column[1].endsWith(ServiceCallbackController.decodeString(""))) {
                                            if (priority > 8192) {
                                                rootingResult.setType(8192);
                                                rootingResult.setPath(column[1]);
                                                rootingResult.setDescription(column[2]);
                                                rootingResult.setDetailDescription(column[3]);
                                                priority = 8192;
                                            }
                                        } else if (priority > 12288) {
                                            rootingResult.setType(12288);
                                            rootingResult.setPath(column[1]);
                                            rootingResult.setDescription(column[2]);
                                            rootingResult.setDetailDescription(column[3]);
                                            priority = 12288;
                                        }
                                    } else if (kind == 1) {
                                        if (priority > 10240) {
                                            priority = 10240;
                                            rootingResult.setType(10240);
                                            rootingResult.setPath(column[1]);
                                            rootingResult.setDescription(column[2]);
                                            rootingResult.setDetailDescription(column[3]);
                                        }
                                    } else if ((kind == 2 || kind == 3) && priority > 12288) {
                                        rootingResult.setType(12288);
                                        rootingResult.setPath(column[1]);
                                        rootingResult.setDescription(column[2]);
                                        rootingResult.setDetailDescription(column[3]);
                                        priority = 12288;
                                    }
                                }
                            }
                        }

                        ScanState2.getRootingResults(task).add(rootingResult);
                    }
                }
            } else {
                // Clears the running flag and sets engine state 0 before a scan. State 1, set
                // elsewhere, ends the loops below early.
                BEngineHelper.bRunningAsynctask = false;
                BEngineHelper.setEngineState(0);

                if (ScanState2.getErrorCode(task) == 4) {
                    // Code 4 passes the folder list to the engine and switches to code -2. That
                    // later takes the bulk path, which rebuilds the package list and counts with
                    // -2.
                    BEngineJNI.SetFolderList((String) payload);
                    ScanState2.setErrorCode(task, -2);
                    ScanState2.setDetail(task, (String) payload);
                } else if (ScanState2.getErrorCode(task) == 5) {
                    // Code 5 switches to -2 only when the payload is an ArrayList. Otherwise it
                    // stays 5, skips the package rebuild and counts with 5.
                    if (payload instanceof ArrayList) {
                        ArrayList<String> arrayList = (ArrayList<String>) payload;
                        StringBuilder folderList = new StringBuilder();
                        for (String folder : arrayList) {
                            // Folders are sent as one newline-separated string, each folder
                            // followed by a newline.
                            folderList.append(folder).append('\n');
                        }
                        DXLog.LOGD(Const.decodeString(""), ServiceCallbackController.decodeString("") + folderList);
                        BEngineJNI.SetFolderList(folderList.toString());
                        ScanState2.setErrorCode(task, -2);
                        ScanState2.setWarnings(task, arrayList);
                    }
                }

                if (ScanState2.getErrorCode(task) == 1) {
                    // Code 1 scans the APK behind each running process. The scan status holds the
                    // process count, used as the total in progress updates.
                    List<ActivityManager.RunningAppProcessInfo> activeList = (List<ActivityManager.RunningAppProcessInfo>) payload;
                    ArrayList<ScanResult> newResults = new ArrayList<ScanResult>();
                    ScanState2.setScanResults(task, newResults);

                    DXLog.LOGD(Const.decodeString(""), ServiceCallbackController.decodeString("") + activeList.size());
                    ScanState2.setScanStatus(task, activeList.size());
                    int scanCount = 0;

                    for (ActivityManager.RunningAppProcessInfo runningThing : activeList) {
                        // Engine state 1 stops the loop and keeps the results gathered so far.
                        if (BEngineHelper.getEngineState() == 1) {
                            return;
                        }

                        ScanResult newResult = new ScanResult();

                        newResult.setPackageName(runningThing.processName);
                        newResult.setType(0);

                        // With no context, every process is skipped and the result list stays
                        // empty.
                        if (context == null) {
                            continue;
                        }

                        PackageManager pm = context.getPackageManager();
                        PackageInfo pi;
                        try {
                            // The process name is looked up as a package name. Processes whose
                            // name is not a package name hit NameNotFoundException and are
                            // skipped.
                            pi = pm.getPackageInfo(runningThing.processName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            DXLog.LOGD(Const.decodeString(""), ServiceCallbackController.decodeString(""));
                            continue;
                        }

                        String apkPath = pi.applicationInfo.sourceDir;
                        // APKs whose path starts with the prefix are not scanned.
                        if (apkPath != null && apkPath.startsWith(Const.decodeString(""))) {
                            continue;
                        }

                        newResult.setTargetPath(apkPath);

                        String output = BEngineJNI.ScanPackage(apkPath, BEngineHelper.getDefaultUpdateResult(helper));

                        DXLog.LOGD(ServiceCallbackController.decodeString(""), runningThing.processName + Const.decodeString("")
                                + apkPath + ServiceCallbackController.decodeString("") + output);
                        // Blank engine output means no finding: the result becomes null and is
                        // neither counted nor added.
                        newResult = output != null && !output.trim().equals("") ?
                                BEngineHelper.toScanResult(helper, output, newResult) :
                                null;
                        if (newResult != null) {
                            scanCount++;
                            ScanState2.getScanResults(task).add(newResult);

                            // This local task shadows the field and carries progress only: code
                            // 12, the process total from this.task, the hits so far as flags, and
                            // the scanned path as the message.
                            ScanState2 task = new ScanState2(helper);
                            ScanState2.setErrorCode(task, 12);
                            ScanState2.setScanStatus(task, ScanState2.getScanStatus(this.task));
                            ScanState2.setFlags(task, scanCount);
                            ScanState2.setMessage(task, newResult.getTargetPath());
                            BEngineHelper.postTask(helper, task);
                        }
                    }
                } else if (ScanState2.getErrorCode(task) == 13) {
                    ArrayList<ScanResult> newResults = new ArrayList<ScanResult>();
                    ScanState2.setScanResults(task, newResults);

                    // The payload holds the package name at index 0 and the APK path at index 1.
                    String[] pi = (String[]) payload;
                    String packageName = pi[0];
                    String apkPath = pi[1];
                    ScanResult newResult = new ScanResult();

                    newResult.setPackageName(packageName);
                    newResult.setType(0);
                    newResult.setTargetPath(apkPath);

                    String results = BEngineJNI.ScanPackage(apkPath, BEngineHelper.getDefaultUpdateResult(helper));
                    DXLog.LOGD(Const.decodeString(""), packageName + ServiceCallbackController.decodeString("")
                            + apkPath + Const.decodeString("") + results);
                    newResult = (results != null && !results.trim().equals("")) ? BEngineHelper.toScanResult(helper, results, newResult) : null;
                    if (newResult != null) {
                        // The code and message are set only on a hit; a clean package leaves an
                        // empty result list.
                        ScanState2.setErrorCode(task, 13);
                        ScanState2.setMessage(task, packageName);
                        ScanState2.getScanResults(task).add(newResult);
                    }
                } else if (ScanState2.getErrorCode(task) == 14) {
                    ArrayList<ScanResult> newResults = new ArrayList<ScanResult>();
                    ScanState2.setScanResults(task, newResults);

                    String file = (String) payload;
                    File f = new File(file);
                    // Files shorter than 1000 bytes, including missing files, whose length is 0,
                    // end the job with a null message and no results.
                    if (f.length() < 1000) {
                        ScanState2.setMessage(task, (String) null);
                        ScanState2.getScanResults(task).clear();
                        return;
                    }

                    if (context == null) {
                        ScanState2.setMessage(task, (String) null);
                        ScanState2.getScanResults(task).clear();
                        return;
                    }

                    PackageInfo pi;
                    try {
                        pi = context.getPackageManager().getPackageArchiveInfo(file, PackageManager.GET_ACTIVITIES);
                    } catch (Exception ex) {
                        ScanState2.setMessage(task, (String) null);
                        ScanState2.getScanResults(task).clear();
                        return;
                    }

                    ScanResult newResult = new ScanResult();
                    // If the file cannot be read as a package, the package name stays unset but
                    // the engine scan still runs.
                    if (pi != null)
                        newResult.setPackageName(pi.applicationInfo.packageName);
                    newResult.setTargetPath(file);

                    String results = BEngineJNI.ScanPackage(file, BEngineHelper.getDefaultUpdateResult(helper));
                    DXLog.LOGD(ServiceCallbackController.decodeString(""), newResult.getPackageName() + Const.decodeString("")
                            + file + ServiceCallbackController.decodeString("") + results);
                    newResult = (results != null && !results.trim().equals("")) ? BEngineHelper.toScanResult(helper, results, newResult) : null;

                    if (newResult != null) {
                        ScanState2.setMessage(task, file);
                        ScanState2.getScanResults(task).add(newResult);
                    }
                } else {
                    // Code 2 becomes -1 and skips the package rebuild, as does code 5. Codes such
                    // as 0, 7, 8 and -2 resend the installed list first, and a non-zero return
                    // ends the job with no results.
                    if (ScanState2.getErrorCode(task) == 2) {
                        ScanState2.setErrorCode(task, -1);
                    } else if (ScanState2.getErrorCode(task) != 5) {
                        int ret = scanInstalledPackages(0);
                        if (ret != 0) {
                            ScanState2.setMessage(task, (String) null);
                            ScanState2.getScanResults(task).clear();
                            return;
                        }
                    }

                    Const.decodeString("");
                    String minusOneString;
                    // Code 7 counts objects as code 4 would; every other code counts with itself.
                    if (ScanState2.getErrorCode(task) == 7) {
                        minusOneString = BEngineJNI.CountObjects(4);
                    } else
                        minusOneString = BEngineJNI.CountObjects(ScanState2.getErrorCode(task));

                    // If the count cannot be parsed, the total falls back to 1 so progress still
                    // has a non-zero total.
                    float val = 1.0f;
                    try {
                        val = Integer.parseInt(minusOneString);
                    } catch (Exception e) {
                        DXLog.LOGE(ServiceCallbackController.decodeString(""), Const.decodeString("") + e.getMessage());
                    }
                    ScanState2.setScanStatus(task, (int) val);

                    // Starts the native scan, which this thread then polls through GetEngineStatus
                    // until the status stops starting with a comma.
                    BEngineJNI.ScanObjectsThread(ScanState2.getErrorCode(task), 2);

                    String buf = ServiceCallbackController.decodeString("");

                    int trials = 0;
                    // Each status line that starts with a comma is treated as progress. Anything
                    // else is the final output that goes to parseScanOutput.
                    while (buf.length() > 0 && buf.charAt(0) == ',') {
                        BEngineHelper.bRunningAsynctask = true;
                        // While a stop is requested (state 1) and no more than three passes have
                        // been made, status is polled every 300 ms.
                        if (BEngineHelper.getEngineState() == 1 && trials <= 3) {
                            try {
                                buf = BEngineJNI.GetEngineStatus(BEngineHelper.getEngineState());
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                DXLog.LOGE(Const.decodeString(""), ServiceCallbackController.decodeString("") + e.getMessage());
                                // Restore the interrupted status
                                Thread.currentThread().interrupt();
                            }
                        } else {
                            // Otherwise the poll waits 400 ms when the status is unchanged and 100
                            // ms when it changed, so polling slows when the engine is idle.
                            String temp2 = BEngineJNI.GetEngineStatus(BEngineHelper.getEngineState());
                            try {
                                if (buf.equals(temp2)) {
                                    Thread.sleep(400);
                                } else {
                                    Thread.sleep(100);
                                }
                            } catch (InterruptedException e) {
                                DXLog.LOGE(Const.decodeString(""), ServiceCallbackController.decodeString("") + e.getMessage());
                                Thread.currentThread().interrupt();
                            }
                            buf = temp2;
                        }
                        // An error status replaces buf with one of two values, chosen by its first
                        // column after two characters, and ends polling.
                        if (buf.startsWith(Const.decodeString(""))) {
                            DXLog.LOGE(ServiceCallbackController.decodeString(""), Const.decodeString("") + buf);
                            String errStr = buf.substring(2);
                            String[] columns = errStr.split(ServiceCallbackController.decodeString(""));
                            if (Const.decodeString("").equals(columns[0])) {
                                buf = ServiceCallbackController.decodeString("");
                            } else {
                                buf = Const.decodeString("");
                            }
                            break;
                        }
                        // The first three passes reset buf and loop without reporting: trials goes
                        // 0 to 1, 1 to 2, then 2 to 3. From the fourth pass on, a progress line is
                        // posted.
                        if (trials >= 3 && BEngineHelper.getEngineState() != 1) {
                            DXLog.LOGI(Const.decodeString(""), ServiceCallbackController.decodeString("") + buf);
                        } else if (trials < 3) {
                            trials++;
                            buf = ServiceCallbackController.decodeString("");
                            continue;
                        }
                        // notify progress line
                        String[] columns = buf.split(Const.decodeString(""), 3);
                        try {
                            // Progress is posted only while the engine is not stopping. A
                            // malformed line that breaks the parse is printed and skipped.
                            if (BEngineHelper.getEngineState() == 0) {
                                ScanState2 task = new ScanState2(helper);
                                ScanState2.setErrorCode(task, 12);
                                ScanState2.setScanStatus(task, ScanState2.getScanStatus(this.task));
                                ScanState2.setFlags(task, Integer.parseInt(columns[1]));
                                ScanState2.setMessage(task, columns[2]);
                                BEngineHelper.postTask(helper, task);
                                DXLog.LOGT(ServiceCallbackController.decodeString(""), Const.decodeString("") + columns[2]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        trials++;
                    }

                    // A finished run posts a final code-12 update whose flags equal the total,
                    // showing full progress, then parses buf. A stopped run gets an empty list.
                    if (BEngineHelper.getEngineState() == 0) {
                        // notify done line
                        ScanState2 task = new ScanState2(helper);
                        ScanState2.setErrorCode(task, 12);
                        ScanState2.setScanStatus(task, ScanState2.getScanStatus(this.task));
                        ScanState2.setFlags(task, ScanState2.getScanStatus(this.task));
                        ScanState2.setMessage(task, "");
                        BEngineHelper.postTask(helper, task);
                        ScanState2.setScanResults(this.task, parseScanOutput(buf));
                    } else {
                        ScanState2.setScanResults(task, new ArrayList<ScanResult>());
                    }
                    // Cleared on every path that reaches here, including a stopped scan.
                    BEngineHelper.bRunningAsynctask = false;
                }
            }
        } else {
            DXLog.LOGW(Const.decodeString(""), ServiceCallbackController.decodeString(""));
        }
    }

    /**
     * Returns the archive's package name, or an empty string when the file cannot be parsed or
     * parsing throws.
     */
    private String getArchivePackageName(String file) {
        PackageManager pm = context.getPackageManager();

        try {
            PackageInfo pi = pm.getPackageArchiveInfo(file, 0);
            if (pi != null) {
                return pi.applicationInfo.packageName;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

        return "";
    }
}
