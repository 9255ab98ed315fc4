/*
 * Holds the mutable outcome of one scan: status, error and exit codes, flags, an update result,
 * message and detail text, and lists of scan results, rooting results and warnings. All access
 * goes through static getters and setters that take the instance as their first argument. Each
 * setter returns the value it stored. CrashReporter fills one with exit code -1 and error code 9
 * before posting it. No member synchronizes, so any sharing across threads relies on the caller's
 * ordering.
 */
package net.melvivio.d3o.scan;

import java.util.ArrayList;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class ScanState2 {
    private int errorCode;
    private int exitCode;
    public final BEngineHelper helper;
    private int lastErrorCode;
    private int flags;
    /**
     * Not assigned in the constructor, so it keeps the int default 0 until setUpdateResult runs.
     */
    private int updateResult;
    private String message;
    private String detail;
    private ArrayList<ScanResult> scanResults;
    private int scanStatus;
    private ArrayList<RootingResult> rootingResults;
    private ArrayList<String> warnings;

	/**
	 * Error and last-error codes start at -1, and status, exit code and flags start at 0. Every
	 * list and string starts as null, so readers must handle null until the matching setter has
	 * run.
	 */
	public ScanState2(BEngineHelper h) {
        this.helper = h;
        this.scanStatus = 0;
        this.errorCode = -1;
        this.lastErrorCode = -1;
        this.scanResults = null;
        this.rootingResults = null;
        this.exitCode = 0;
        this.flags = 0;
        this.message = null;
        this.detail = null;
        this.warnings = null;
    }

    public static int getLastErrorCode(ScanState2 scanState) {
        return scanState.lastErrorCode;
    }
    public static int getErrorCode(ScanState2 scanState) {
        return scanState.errorCode;
    }
    public static int getScanStatus(ScanState2 scanState) {
        return scanState.scanStatus;
    }
    public static int getFlags(ScanState2 scanState) {
        return scanState.flags;
    }
    public static int getExitCode(ScanState2 scanState) {
        return scanState.exitCode;
    }

    public static int setScanStatus(ScanState2 scanState, int scanStatus1) {
        scanState.scanStatus = scanStatus1;
        return scanStatus1;
    }

    public static int setErrorCode(ScanState2 scanState, int errorCode1) {
        scanState.errorCode = errorCode1;
        return errorCode1;
    }

    public static int setLastErrorCode(ScanState2 scanState, int lastErrorCode1) {
        scanState.lastErrorCode = lastErrorCode1;
        return lastErrorCode1;
    }
    public static int setExitCode(ScanState2 scanState, int exitCode1) {
        scanState.exitCode = exitCode1;
        return exitCode1;
    }

    public static int setFlags(ScanState2 scanState, int flags1) {
        scanState.flags = flags1;
        return flags1;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this state.
     */
    public static ArrayList<ScanResult> getScanResults(ScanState2 scanState) {
        return scanState.scanResults;
    }

    public static String getDetail(ScanState2 scanState) {
        return scanState.detail;
    }

    public static String getMessage(ScanState2 scanState) {
        return scanState.message;
    }

    /**
     * Like the rooting and scan result setters, this takes a raw ArrayList, so no element type is
     * checked at compile time.
     */
    public static ArrayList setWarnings(ScanState2 scanState, ArrayList warnings1) {
        scanState.warnings = warnings1;
        return warnings1;
    }

    public static String setMessage(ScanState2 scanState, String message1) {
        scanState.message = message1;
        return message1;
    }

    public static String setDetail(ScanState2 scanState, String detail1) {
        scanState.detail = detail1;
        return detail1;
    }

    public static ArrayList getWarnings(ScanState2 scanState) {
        return scanState.warnings;
    }

    public static ArrayList<RootingResult> getRootingResults(ScanState2 scanState) {
        return scanState.rootingResults;
    }

    public static ArrayList setRootingResults(ScanState2 scanState, ArrayList rootingResults1) {
        scanState.rootingResults = rootingResults1;
        return rootingResults1;
    }

    /**
     * Because the parameter is raw, a list holding elements that are not ScanResult is accepted
     * here. It fails only when getScanResults' caller reads such an element as a ScanResult.
     */
    public static ArrayList setScanResults(ScanState2 scanState, ArrayList scanResults1) {
        scanState.scanResults = scanResults1;
        return scanResults1;
    }

    public static int getUpdateResult(ScanState2 scanState) {
        return scanState.updateResult;
    }

    /**
     * The assignment expression yields the stored value, so this returns it just as the other
     * setters do.
     */
    public static int setUpdateResult(ScanState2 scanState, int updateResult1) {
        return scanState.updateResult = updateResult1;
    }
}
