/*
 * Keeps a session timestamp and an enabled flag as longs in the private "session"
 * SharedPreferences, and decides on each check whether to log out or extend the session. One
 * lazily created instance is shared through getInstance. checkSessionTimeout skips the listed
 * entry, login and error screens. It treats more than 60 minutes since the stored time as expiry;
 * otherwise it saves the current time and restarts SessionTimerManager's timer.
 */
package com.dorletec.konamoney.util.fintech

import android.content.Context
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.droidx3.exit.ExitActivity
import com.dorletec.konamoney.screen.IntroActivity
import com.dorletec.konamoney.screen.SchemeActivity
import com.dorletec.konamoney.screen.ServerStatusErrorActivity
import com.dorletec.konamoney.screen.member.login.LoginMainActivity

class SessionManager {
    companion object {
        private const val KEY_SESSION = "session"
        private const val KEY_SESSION_TIME = "key.session.time"

        private const val KEY_SESSION_ENABLED = "key.session.enabled"

        private var instance: SessionManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SessionManager {
            // Synchronized so that concurrent callers cannot create two instances.
            if (instance == null) {
                instance = SessionManager()
            }
            return instance!!
        }
    }

    //세션이 켜져 있으면 마지막 시간에서 60분이 지났는지 확인해 로그아웃하거나 시간을 갱신한다. 검사를 했다면 true를 반환한다.
    fun checkSessionTimeout(listener: SessionTimerManager.listener): Boolean {
        // As isSessionEnabled is written, this returns false before the clock is read.
        if (isExcludedScreen() || !this.isSessionEnabled) return false

        val lTime = System.currentTimeMillis()
        // 1000 * 60 * 60 is 3,600,000 ms. With no stored time, sessionTime is -1, so any current
        // time above 3,599,999 counts as expired.
        if (lTime > this.sessionTime + 1000 * 60 * 60) {
            // The flag is disabled before logout is called, so later checks return false instead
            // of logging out again.
            setSessionEnabled(false)
            listener.logout()
        } else {
            setSessionTime(lTime)
            SessionTimerManager.startSessionTimer(listener)
        }

        return true
    }

    val sessionTime: Long
        get() = getSessionLong(KEY_SESSION_TIME)

    //저장된 값은 읽지만 세션 검사는 항상 꺼져 있다.
    val isSessionEnabled: Boolean
        get() {
            getSessionLong(KEY_SESSION_ENABLED)
            return false
        }

    fun getSessionLong(key: String): Long {
        val sharedPreferences = KonaApplication.getContext().getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE)
        // Returns -1 for any key never written.
        return sharedPreferences.getLong(key, -1)
    }

    fun setSessionTime(time: Long) {
        putSessionLong(KEY_SESSION_TIME, time)
    }

    fun setSessionEnabled(enabled: Boolean) {
        // Enabled is stored as 1 and disabled as -1, which matches the unset default.
        putSessionLong(KEY_SESSION_ENABLED, if (enabled) 1 else -1)
    }

    fun putSessionLong(key: String, value: Long) {
        val sharedPreferences = KonaApplication.getContext().getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        // apply writes to disk asynchronously, but the next read in the process already sees the
        // new value.
        editor.apply()
    }

    fun isExcludedScreen(): Boolean {
        // Only the activity that KonaApplication currently reports is checked. A null result
        // counts as not excluded.
        val activity = KonaApplication.getRunningActivity()

        return activity is SchemeActivity ||
                activity is IntroActivity ||
                activity is LoginMainActivity ||
                activity is ExitActivity ||
                activity is ServerStatusErrorActivity ||
                activity is UsbDetectorBlockActivity
    }
}
