/*
 * Holds one lazily created TaxiEnv whose TaxiServiceUtil caches settings; destroyInstance drops
 * it, so the next getInstance call builds a fresh object with empty caches.
 */
package kr.co.norsano.util.env

class TaxiEnv {
    companion object {
        private var instance: TaxiEnv? = null

        fun destroyInstance() {
            instance = null
        }

        @Synchronized
        fun getInstance(): TaxiEnv {
            if (instance == null) {
                instance = TaxiEnv()
            }
            return instance!!
        }
    }

    val taxiServiceUtil: TaxiServiceUtil by lazy {
        TaxiServiceUtil()
    }

    fun getServiceUtil(): TaxiServiceUtil {
        return taxiServiceUtil
    }
}
