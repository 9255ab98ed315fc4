/*
 * Converts a platform Health Connect exception into a standard exception chosen by its error code,
 * keeping the original as the cause. Remote errors keep only the message, and any unmatched code
 * becomes IllegalStateException.
 */
package app.healthconnect

import android.health.connect.HealthConnectException
import android.os.RemoteException
import androidx.health.connect.client.impl.HealthConnectErrorCodes
import java.io.IOException

/**
 * Maps errors from the platform API to equivalent exceptions in SDK.
 */
internal fun HealthConnectException.toException(): Exception {
    return when (HealthConnectErrorCodes.errorCodeOf(this)) {
        HealthConnectException.ERROR_IO -> IOException(this)
        HealthConnectException.ERROR_SECURITY -> SecurityException(this)
        HealthConnectException.ERROR_INVALID_ARGUMENT -> IllegalArgumentException(this)
        HealthConnectException.ERROR_REMOTE -> RemoteException(message)
        else -> IllegalStateException(this)
    }
}
