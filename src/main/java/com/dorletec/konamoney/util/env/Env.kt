/*
 * Process-wide holder that hands out one lazily created instance of each env helper. getInstance
 * creates the singleton under synchronization on its first call, and setMock replaces it with a
 * given Env. destroyInstance and clearMock both drop it, so the next getInstance builds a new Env
 * whose helpers start with empty caches.
 */
package com.dorletec.konamoney.util.env

class Env {
    /**
     * Each helper is built on first access, so its cached settings last as long as this Env
     * instance.
     */
    private val appUtil: AppUtil by lazy { AppUtil() }
    private val basicCardUtil: BasicCardUtil by lazy { BasicCardUtil() }
    private val userPointUtil: UserPointName by lazy { UserPointName() }
    private val appServieUtil: AppServiceUtil by lazy { AppServiceUtil() }
    private val cardUtil: CardUtil by lazy { CardUtil() }
    private val checkCardUtil: CardDisplayHelper by lazy { CardDisplayHelper() }

    companion object {
        private var instance: Env? = null

        @Synchronized
        fun getInstance(): Env {
            if (instance == null) {
                instance = Env()
            }
            return instance!!
        }

        fun setMock(isMock: Env): Env {
            instance = isMock
            return instance!!
        }

        fun destroyInstance() {
            instance = null
        }

        fun clearMock() {
            instance = null
        }
    }

    fun resolveAppServiceUtil(): AppServiceUtil {
        return appServieUtil
    }

    fun resolveAppUtil(): AppUtil {
        return appUtil
    }

    fun resolveBasicCardUtil(): BasicCardUtil {
        return basicCardUtil
    }

    fun resolveCheckCardUtil(): CardDisplayHelper {
        return checkCardUtil
    }

    fun resolveUserPointUtil(): UserPointName {
        return userPointUtil
    }
}
