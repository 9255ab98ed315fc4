/*
 * Mutable record of one engine operation that ScanHandler reads. It holds the command code,
 * status, result type and progress, the target package, directory or directory list, and separate
 * scan and rooting result lists. Fields are reached through static accessors that take the
 * instance, and each setter returns the value it stored. A new instance starts with command and
 * resultType -1, status and progress 0, and null references.
 */
package net.melvivio.d3o.scan;

import java.util.ArrayList;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

public class ScanState {
    public final BEngineLibraryHelper library;
    private int progressCount;
    private int command;
    private int resultType;
    private ArrayList<ScanResult> scanResults;
    private ArrayList<RootingResult> rootingResults;
    /**
     * A negative status makes ScanHandler substitute a one-entry result list, and -100 also rules
     * out recovery and the final idle step.
     */
    private int status;
    private int progressPercent;
    /**
     * Besides package scans, ScanHandler passes this value to scanOneFile for command 14.
     */
    private String packageName;
    private String directory;
    /**
     * For command -2, ScanHandler prefers this list and falls back to directory.
     */
    private ArrayList<String> directories;

    public ScanState(BEngineLibraryHelper library) {
        this.library = library;
        this.progressCount = 0;
        this.command = -1;
        this.resultType = -1;
        this.scanResults = null;
        this.rootingResults = null;
        this.status = 0;
        this.progressPercent = 0;
        this.packageName = null;
        this.directory = null;
        this.directories = null;
    }

    /**
     * The raw ArrayList parameter accepts any element type, but ScanHandler casts element 0 to
     * ScanResult, so a list of another type fails there with ClassCastException.
     */
    public static ArrayList setScanResults(ScanState state, ArrayList list) {
        return state.scanResults = list;
    }

    public static int getProgressCount(ScanState state) {
        return state.progressCount;
    }

    public static ArrayList setDirectories(ScanState state, ArrayList list) {
        return state.directories = list;
    }

    public static int setProgressCount(ScanState state, int val) {
        return state.progressCount = val;
    }

    public static String getDirectory(ScanState state) {
        return state.directory;
    }

    public static ArrayList getDirectories(ScanState state) {
        return state.directories;
    }

    public static String setPackageName(ScanState state, String name) {
        return state.packageName = name;
    }

    public static int getResultType(ScanState state) {
        return state.resultType;
    }

    public static int setResultType(ScanState state, int val) {
        return state.resultType = val;
    }

    public static int setStatus(ScanState state, int val) {
        return state.status = val;
    }

    public static int setCommand(ScanState state, int val) {
        return state.command = val;
    }

    public static int getStatus(ScanState state) {
        return state.status;
    }

    public static int getCommand(ScanState state) {
        return state.command;
    }

    public static ArrayList getRootingResults(ScanState state) {
        return state.rootingResults;
    }

    public static String getPackageName(ScanState state) {
        return state.packageName;
    }

    public static int getProgressPercent(ScanState state) {
        return state.progressPercent;
    }

    public static int setProgressPercent(ScanState state, int val) {
        return state.progressPercent = val;
    }

    public static ArrayList getScanResults(ScanState state) {
        return state.scanResults;
    }

    public static String setDirectory(ScanState state, String dir) {
        return state.directory = dir;
    }

    public static ArrayList setRootingResults(ScanState state, ArrayList list) {
        return state.rootingResults = list;
    }
}
