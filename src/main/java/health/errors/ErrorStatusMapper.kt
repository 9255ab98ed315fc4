/*
 * Turns a health platform ErrorStatus into a matching Java exception. The error code is looked up
 * in ERROR_CLASSES, and the class found decides which exception is built with the status message.
 * Codes absent from the map become UnsupportedOperationException.
 */
package health.errors

import android.os.Build
import android.os.RemoteException
import androidx.health.platform.client.error.ErrorStatus
import java.io.IOException
import kotlin.reflect.KClass

// Error codes of ErrorStatus mapped to the exception type thrown for them
@JvmField
public val ERROR_CLASSES =
    mapOf(
        1 to UnsupportedOperationException::class,
        2 to UnsupportedOperationException::class,
        3 to UnsupportedOperationException::class,
        4 to SecurityException::class,
        10000 to SecurityException::class,
        10001 to SecurityException::class,
        10002 to IllegalArgumentException::class,
        10003 to SecurityException::class,
        10004 to SecurityException::class,
        10005 to RemoteException::class,
        10006 to IOException::class,
        10007 to RemoteException::class,
        10008 to RemoteException::class,
        10010 to RemoteException::class)

public fun ErrorStatus.toException(): Exception {
    // The Elvis return exits early for unmapped codes; for example, code 99 yields
    // UnsupportedOperationException(errorMessage).
    val errorClass: KClass<out Exception> =
        ERROR_CLASSES[errorCode]
            ?: return UnsupportedOperationException(errorMessage)
    // Branches on KClass equality; codes 1 to 3 map to UnsupportedOperationException and so reach
    // the else branch.
    return when (errorClass) {
        SecurityException::class -> SecurityException(errorMessage)
        // The message-taking RemoteException constructor exists only from API N onward, so older
        // devices get an exception without the message.
        RemoteException::class ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RemoteException(errorMessage)
            } else {
                RemoteException()
            }
        IllegalArgumentException::class -> IllegalArgumentException(errorMessage)
        IOException::class -> IOException(errorMessage)
        else -> UnsupportedOperationException(errorMessage)
    }
}
