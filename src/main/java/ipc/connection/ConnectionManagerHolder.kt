/*
 * Keeps one process-wide ConnectionManager, created lazily on the first request. It is built from
 * the application context and a Looper from a newly started HandlerThread. Locking on the holder
 * means concurrent first calls build only one manager, and later calls ignore their context.
 */
package ipc.connection

import android.content.Context
import android.os.HandlerThread
import android.os.Looper
import androidx.health.platform.client.impl.ipc.internal.ConnectionManager

public object ConnectionManagerHolder {

    private var connectionManager: ConnectionManager? = null

    public fun getConnectionManager(context: Context): ConnectionManager {
        synchronized(ConnectionManagerHolder) {
            if (connectionManager == null) {
                connectionManager = (ConnectionManager(context.applicationContext, createLooper()))
            }
            return connectionManager!!
        }
    }

    /**
     * Starts a new thread on every call; the returned Looper runs on that thread.
     */
    public fun createLooper(): Looper {
        val handlerThread = HandlerThread("ProviderConnectionManager", 9)
        handlerThread.start()
        return handlerThread.getLooper()
    }
}
