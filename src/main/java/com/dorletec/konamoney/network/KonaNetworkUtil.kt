package com.dorletec.konamoney.network

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.dorletec.konamoney.util.ActivityUtil

/**
 * The app's handling of server errors that every screen shares.
 *
 * A maintenance error ("30_1010": the service is closed for inspection) is answered here by
 * opening the server-status screen with the server's message; the handlers then return true
 * so the caller shows nothing more. Every other code returns false and is left to the caller.
 */
class KonaNetworkUtil private constructor() {

    companion object {
        /** The server is closed for inspection. */
        private const val MAINTENANCE_CODE = "30_1010"

        private val instance: KonaNetworkUtil by lazy { KonaNetworkUtil() }

        @JvmStatic
        fun getInstance(): KonaNetworkUtil = instance

        private fun activityOf(context: Context?): Activity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

        /**
         * Opens the server-status screen for a maintenance error and returns true; returns false
         * for any other code (or when there is no Activity to open it from).
         */
        @JvmStatic
        fun handleMaintenanceError(context: Context?, errCode: String?, errMsg: String?): Boolean {
            if (errCode != MAINTENANCE_CODE) return false
            val activity = activityOf(context) ?: return false
            ActivityUtil.startServerStatusError(activity, errMsg.orEmpty())
            return true
        }

        /** The errors every screen handles the same way (today: maintenance). */
        @JvmStatic
        fun handleCommonError(context: Context?, errCode: String?, errMsg: String?): Boolean =
            handleMaintenanceError(context, errCode, errMsg)

        @JvmStatic
        fun handleServerError(context: Context?, errCode: String?, errMsg: String?): Boolean =
            handleMaintenanceError(context, errCode, errMsg)

        @JvmStatic
        fun handleError(context: Context?, errCode: String?, errMsg: String?): Boolean =
            handleMaintenanceError(context, errCode, errMsg)
    }
}
