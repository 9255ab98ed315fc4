// Stand-in for Health Connect's HealthConnectErrorCodes (absent from the served connect-client): only the members this app calls.
package androidx.health.connect.client.impl;

import android.health.connect.HealthConnectException;

public final class HealthConnectErrorCodes {
    private HealthConnectErrorCodes() {
    }

    /** The platform exception's error code (HealthConnectException.ERROR_*). */
    public static int errorCodeOf(HealthConnectException exception) {
        return exception.getErrorCode();
    }
}
