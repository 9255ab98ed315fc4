/*
 * Provides one process-wide manager that reads a UUID from private shared preferences and creates
 * and stores a random one on the first read. It holds the application context, so a caller's
 * shorter-lived context is not retained.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import java.util.UUID

class UUIDManager private constructor(private val context: Context) {
    companion object {
        @Volatile
        private var sharedInstance: UUIDManager? = null

        fun getInstance(context: Context): UUIDManager {
            val existing = sharedInstance
            if (existing != null) return existing

            // The lock is taken only when the volatile field was null, and the second read stops
            // two threads from both building an instance.
            return synchronized(this) {
                val again = sharedInstance
                if (again != null) again
                else {
                    val appContext = context.applicationContext
                    UUIDManager(appContext).also { sharedInstance = it }
                }
            }
        }
    }

    private val prefsName: String = "jaldavia_sdk_uuid_prefs"
    private val uuidKey: String = "uuid"

    fun getOrCreateUUID(): UUID {
        val existingUuid =
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(uuidKey, null)
        val uuid: UUID
        if (existingUuid == null) {
            uuid = UUID.randomUUID()
            saveUUID(uuid)
        } else {
            // A stored value that is not a valid UUID string makes fromString throw.
            uuid = UUID.fromString(existingUuid)
        }
        return uuid
    }

    fun saveUUID(uuid: UUID) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit {
            putString(uuidKey, uuid.toString())
        }
    }

}
