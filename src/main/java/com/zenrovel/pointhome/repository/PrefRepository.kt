/*
 * Stores an SDK's settings and account values in one private SharedPreferences file, with typed
 * get and put helpers that every nested group uses. Account holds values per appID, Web holds
 * caller-named keys, FloatingButton holds a saved screen position, and AppInfo holds a timestamp.
 * Account.migrationRequest copies two account values from an older preferences file into the
 * current one and then records that migration has run. Both files open lazily on first use, so
 * PointHomeSDK.appContext must be usable before any property here is read or written.
 */
package com.zenrovel.pointhome.repository

import android.content.Context
import android.content.SharedPreferences
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer

object PrefRepository {

    /**
     * Opened once on first access and then reused; every helper and every nested group reads and
     * writes through this store.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PointHomeSDK.appContext.getSharedPreferences(
            "zenrovel:point_home_preferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Read only by migrationRequest, which deletes its two account keys after copying them.
     */
    private val oldPref: SharedPreferences by lazy {
        PointHomeSDK.appContext.getSharedPreferences(
            "zenrovel-point-home:preferences", Context.MODE_PRIVATE
        )
    }

    private fun putString(name: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(name, value).apply()
    }

    /**
     * Returns defaultValue when the key is absent; the trailing fallback gives an empty string,
     * not defaultValue, only if the lookup yields null.
     */
    private fun getString(name: String, defaultValue: String = ""): String {
        return sharedPreferences.getString(name, defaultValue)?.toString() ?: ""
    }

    private fun putBoolean(name: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(name, value).apply()
    }

    private fun getBoolean(name: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(name, defaultValue)
    }

    private fun putInt(name: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(name, value).apply()
    }

    private fun getInt(name: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(name, defaultValue)
    }

    private fun putLong(name: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(name, value).apply()
    }

    private fun getLong(name: String, defaultValue: Long = 0): Long {
        return sharedPreferences.getLong(name, defaultValue)
    }

    private fun putFloat(name: String, value: Float) {
        val editor = sharedPreferences.edit()
        editor.putFloat(name, value).apply()
    }

    private fun getFloat(name: String, defaultValue: Float = 0f): Float {
        return sharedPreferences.getFloat(name, defaultValue)
    }

    private fun has(name: String): Boolean {
        return sharedPreferences.contains(name)
    }

    /**
     * Each name gets its own editor and apply call, so every removal is queued asynchronously on
     * its own.
     */
    fun removeAll(names: Array<String>) {
        names.forEach {
            sharedPreferences.edit().remove(it).apply()
        }
    }

    /**
     * Wipes the whole current store, including every appID's account values, web storage entries,
     * the button position and the timestamp.
     */
    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Each key ends with the appID, so for appID "abc" the access token lives under
     * "AccessToken:abc", and several appIDs can share one file.
     */
    class Account(val appID: String) {

        private val EXTERNAL_TOKEN = "ExternalToken:${appID}"
        var externalToken: String
            get() = getString(EXTERNAL_TOKEN)
            set(value) {
                putString(EXTERNAL_TOKEN, value)
            }

        private val USER_KEY = "UserKey:${appID}"
        var userKey: String
            get() = getString(USER_KEY)
            set(value) {
                putString(USER_KEY, value)
            }

        private val USER_ID = "AccessId:${appID}"
        var userId: String
            get() = getString(USER_ID)
            set(value) {
                putString(USER_ID, value)
            }

        private val ACCESS_TOKEN = "AccessToken:${appID}"
        var accessToken: String
            get() = getString(ACCESS_TOKEN)
            set(value) {
                putString(ACCESS_TOKEN, value)
            }

        private val GUEST_WHETHER = "GuestWhether:${appID}"
        var guestWhether: Boolean
            get() = getBoolean(GUEST_WHETHER)
            set(value) {
                putBoolean(GUEST_WHETHER, value)
            }

        private val APP_SETTING = "Setting:${appID}"
        var appSetting: String
            get() = getString(APP_SETTING)
            set(value) {
                putString(APP_SETTING, value)
            }

        private val REFRASH_WHETHER = "SettingStatus:${appID}"
        var refreshWhether: Boolean
            get() = getBoolean(REFRASH_WHETHER)
            set(value) {
                putBoolean(REFRASH_WHETHER, value)
            }

        private val NEED_MIGRATION = "needMigration:${appID}"
        /**
         * Reads true until something stores a value, so a new install reports that migration is
         * needed until migrationRequest runs.
         */
        var needMigration: Boolean
            get() = getBoolean(NEED_MIGRATION, true)
            set(value) {
                putBoolean(NEED_MIGRATION, value)
            }

        /**
         * Removes only the user id and access token, and userKey, externalToken and the flags
         * stay. Each commit writes synchronously, and an exception is logged without stopping the
         * loop.
         */
        fun clear() {
            listOf(USER_ID, ACCESS_TOKEN).forEach { keyName ->
                LogTracer.d { "clearAccounts keyName:$keyName" }
                runCatching {
                    sharedPreferences.edit().remove(keyName).commit()
                }.onFailure { throwable ->
                    LogTracer.e { "clearAccounts -> keyName:${keyName}exception:${throwable.message}" }
                }
            }
        }

        fun migrationRequest() {
            // 마이그레이션 조건
            // 1. 이전에 계정 정보에 대한 값이 존재해야 함.
            // 2. 신규로 저장 예정인 데이터가 없어야 함.
            if (oldPref.contains("account:access-token") &&
                oldPref.contains("account:user-key") &&
                accessToken.isEmpty()
            ) {
                LogTracer.e { "migrationRequest :: to meet the conditions for migration" }
                // These locals shadow the properties, so the writes below need this. to reach the
                // stored values.
                val accessToken = oldPref.getString("account:access-token", "")
                val userKey = oldPref.getString("account:user-key", "")
                if (accessToken != null && userKey != null) {
                    this.accessToken = accessToken
                    this.userKey = userKey
                } else {
                    LogTracer.e { "migrationRequest :: migration data is null" }
                }
                // Both branches clear the flag, so after one call needMigration reads false for
                // this appID whether or not anything was copied.
                this.needMigration = false
                // The old keys carry no appID, so once one Account migrates them, an Account with
                // another appID finds nothing left to copy.
                oldPref.edit().remove("account:access-token").remove("account:user-key").apply()
            } else {
                LogTracer.e { "migrationRequest :: to not meet the conditions for migration." }
                this.needMigration = false
            }
        }
    }

    object Web {
        /**
         * Keys are stored exactly as given, with no prefix, in the same file as the other groups'
         * keys.
         */
        fun saveWebStorage(key: String, value: String) {
            putString(key, value)
        }

        /**
         * A key that was never saved loads as an empty string.
         */
        fun loadWebStorage(key: String): String {
            return getString(key)
        }

        /**
         * Uses a synchronous commit like Account.clear, and logs any exception instead of throwing
         * it.
         */
        fun clear(key: String) {
            runCatching {
                sharedPreferences.edit().remove(key).commit()
            }.onFailure { throwable ->
                LogTracer.e { "clearWeb -> keyName: $key, exception: ${throwable.message}" }
            }
        }
    }

    object FloatingButton {
        private const val FLOATINGBUTTON_POS_X = "floating_button:pos-x"
        private const val FLOATINGBUTTON_POS_Y = "floating_button:pos-y"

        /**
         * Both coordinates fall back to 10f when no position has been saved.
         */
        var positionX: Float
            get() = getFloat(FLOATINGBUTTON_POS_X, 10f)
            set(value) {
                putFloat(FLOATINGBUTTON_POS_X, value)
            }

        var positionY: Float
            get() = getFloat(FLOATINGBUTTON_POS_Y, 10f)
            set(value) {
                putFloat(FLOATINGBUTTON_POS_Y, value)
            }
    }

    object AppInfo {
        private const val TIMESTAMP = "app-info:time-stamp"

        /**
         * An empty string means no timestamp has been stored.
         */
        var timeStamp: String
            get() = getString(TIMESTAMP)
            set(value) {
                putString(TIMESTAMP, value)
            }

        /**
         * Removes only the timestamp key, using the same synchronous, logged removal as
         * Account.clear.
         */
        fun clear() {
            listOf(TIMESTAMP).forEach { keyName ->
                LogTracer.d { "clearAccounts keyName:$keyName" }
                runCatching {
                    sharedPreferences.edit().remove(keyName).commit()
                }.onFailure { throwable ->
                    LogTracer.e { "clearAccounts -> keyName:${keyName}exception:${throwable.message}" }
                }
            }
        }
    }
}
