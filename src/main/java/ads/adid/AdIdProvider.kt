package ads.adid

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lanvatec.doyouad.utils.LogHelper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

object AdIdProvider {

    // Last successful result and the time it was stored
    @Volatile
    private var cachedResult: AdIdResult? = null
    private var cachedAtMillis: Long = 0L

    // Single-thread executor running on a daemon thread
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable: Runnable ->
        Thread(runnable, "AdIdProvider-Thread").apply { isDaemon = true }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Requests the AD_ID in the background; the callback is invoked on the main thread.
     * With useCache, a successful result is reused for five minutes.
     */
    fun requestAdId(context: Context, callback: AdIdCallback, useCache: Boolean = true): Future<*> {
        if (useCache) {
            val cached = cachedResult
            val now = System.currentTimeMillis()
            // 300000 ms is five minutes, measured from when the result was stored. Failed results
            // are never cached.
            if (cached != null && cached.isSuccess && (now - cachedAtMillis) < 300000L) {
                LogHelper.instance.logDebug("AdIdProvider", "Returning cached AD_ID")
                mainHandler.post {
                    callback.onResult(cached)
                }
                // An empty task keeps the return type; the callback is already posted.
                return executor.submit {}
            }
        }

        // The single-thread executor runs requests one at a time, so fetches never overlap. Its
        // daemon thread does not keep the process alive.
        return executor.submit {
            val result = fetchAdIdSync(context)
            // With useCache false, a result is neither read from nor written to the cache.
            if (result.isSuccess && useCache) {
                cachedResult = result
                cachedAtMillis = System.currentTimeMillis()
            }
            mainHandler.post {
                callback.onResult(result)
            }
        }
    }

    /**
     * Synchronously gets the AD_ID. This method should NOT be called on the main thread
     * as it may cause ANR (Application Not Responding)
     */
    fun fetchAdIdSync(context: Context): AdIdResult {
        LogHelper.instance.logDebug("AdIdProvider", "Getting AD_ID synchronously...")
        
        // Only logs a warning; the call still runs and blocks the caller.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogHelper.instance.logWarning("AdIdProvider", "getAdIdSync() called on main thread. This may block UI!")
        }
        
        return AdIdReflectionHelper.fetchAdId(context)
    }

}
