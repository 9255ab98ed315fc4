// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.camera.module;

import android.os.Build;

public final class CameraAPILevelHelper {
    private CameraAPILevelHelper() {
    }

    /** Whether the device runs API level 28 or later. */
    public static boolean isSupportAPI28() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
