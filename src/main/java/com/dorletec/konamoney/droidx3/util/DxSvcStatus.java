package com.dorletec.konamoney.droidx3.util;

/**
 * How far the DroidX security service has got in this process: 0 not started, 1 started, 2 to
 * 4 the checks in progress, 5 the malware scan delivered. Steps only matter in order, so
 * checkNext(step) asks whether that step is still ahead.
 */
public final class DxSvcStatus {
    private static volatile int status = 0;

    private DxSvcStatus() {
    }

    public static int getStatus() {
        return status;
    }

    public static void setStatus(int newStatus) {
        status = newStatus;
    }

    /** True while the service has not yet reached step. */
    public static boolean checkNext(int step) {
        return status < step;
    }
}
