/*
 * Wraps the DroidX library's service lifecycle for the app behind one shared DroidxUtil instance.
 * checkDroidX reports whether a manager instance exists and its chkProc() passes. initDroidX uses
 * that same state together with DxSvcStatus to choose between three paths: create and configure a
 * new manager, restart an existing one, or run the rooting check. Every start goes through
 * startDroidX, which stops the service first and reports a failed startService() to Crashlytics.
 * CAN_DETECTED is a compile-time switch; when it is false, checkDroidX returns true and initDroidX
 * always takes the create path.
 */
package com.dorletec.konamoney.droidx3.util

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.droidx3.DroidXServiceListener
import com.dorletec.konamoney.ext.getScreenName
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import net.melvivio.droidx3.manager.library.DroidXLibraryManager

/**
 * The shared instance is created lazily on the first getInstance() call, but the constructor is
 * still public.
 */
class DroidxUtil {
    companion object {
        const val TAG = "DXLog_Util"
        private val single: DroidxUtil by lazy {
            DroidxUtil()
        }

        @JvmStatic
        fun getInstance(): DroidxUtil = single

        const val CAN_DETECTED = true
    }

    /**
     * The && short-circuits, so chkProc() is only called when the no-argument getInstance()
     * returned a manager.
     */
    fun checkDroidX(): Boolean {
        return if (CAN_DETECTED) {
            val droidx = DroidXLibraryManager.getInstance()
            droidx != null
                    && droidx.chkProc()
        } else {
            true
        }
    }

    /**
     * With no existing manager, status becomes 1 and a new manager is configured with a listener
     * bound to this activity. If chkProc() is false, the service restarts only when checkNext(2)
     * allows it and otherwise just logs. If chkProc() is true, runRootingCheck() runs only when
     * checkNext(5) allows it.
     */
    fun initDroidX(activity: Activity) {
        var droidx: DroidXLibraryManager? = null
        if (CAN_DETECTED) {
            droidx = DroidXLibraryManager.getInstance()
        }

        if (droidx == null) {
            // Status is set before the start call, so it is already recorded even if
            // startService() later fails.
            DxSvcStatus.setStatus(1)
            setDroidXAndStartService(activity)
        } else if (!droidx.chkProc()) {
            if (DxSvcStatus.checkNext(2)) {
                DxSvcStatus.setStatus(1)
                startDroidX(droidx)
            } else {
                KonaLog.d(TAG, " >>> wait for updating droidx....")
            }
        } else if (DxSvcStatus.checkNext(5)) {
            droidx.runRootingCheck()
        }
    }

    /**
     * If the private stop returns false, the public stopDroidX() is tried as a fallback, so
     * startService() is always preceded by a stop attempt.
     */
    fun startDroidX(dxManager: DroidXLibraryManager) {
        if (!stopDroidX(dxManager)) {
            stopDroidX()
        }
        KonaLog.d(TAG, "startDroidX()....")
        if (!dxManager.startService()) {
            val runningActivity = KonaApplication.getRunningActivity()
            KonaApplication.getContext()
            // The running activity's screen name goes into the report map so the error shows which
            // screen was active.
            val runningScreen = getScreenName(runningActivity.componentName)
            val hashMap = hashMapOf<String, String>()
            hashMap["screen"] =  runningScreen
            hashMap["method"] = "startDroidX()"

            KonaCrashlyticsUtil.reportAppError("DroidxUtil.startDroidX",
                "dxManager.startService()",
                hashMap
            )
        }
    }

    private fun setDroidXAndStartService(activity: Activity) {
        // The manager is built from the application context rather than the activity, and !!
        // throws if getInstance returns null.
        val dxManager = DroidXLibraryManager.getInstance(KonaApplication.getContext())
        val dxListener = DroidXServiceListener(activity)
        setDroidXAndStartService(dxManager!!, dxListener)
    }

    fun setDroidXAndStartService(dxManager: DroidXLibraryManager, dxListener: DroidXServiceListener) {
        KonaLog.d(TAG, "setDroidXAndStartService()....")
        dxManager.setNotificationUse(false)
        dxManager.setLogView(false)
        dxManager.setIntroView(false)
        dxManager.setUpdateMaxTime(5000);
        dxManager.setDefaultRemoveDialogMode(false)
        dxManager.setUseStorage(false)
        // All flags and the callback listener are set before startDroidX, so the service starts
        // with this configuration.
        dxManager.setDXCallbackListener(dxListener)

        startDroidX(dxManager)
    }

    fun stopDroidX() {
        KonaLog.d(TAG, "stopDroidX()....2")
        val droidx = DroidXLibraryManager.getInstance();
        if (droidx != null) {
            droidx.stopService();
        } else {
            // With no existing instance, one is created from the application context just so
            // stopService() can be called on it.
            val manager: DroidXLibraryManager = DroidXLibraryManager.getInstance(KonaApplication.getContext())
            manager.stopService()
        }
    }

    private fun stopDroidX(dxManager: DroidXLibraryManager): Boolean {
        KonaLog.d(TAG, "stopDroidX()....")
        // When chkProc() is false, this returns true without calling stopService(); otherwise it
        // returns stopService()'s result.
        return if (dxManager.chkProc()) dxManager.stopService() else true
    }

}
