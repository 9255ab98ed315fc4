/*
 * Gives test code a read-only view of PointHomeSDK's global settings, and refuses construction
 * unless the host package name passes a check. Each getter reads PointHomeSDK at call time, so it
 * reflects whatever was set there before.
 */
package com.zenrovel.pointhome

import android.content.Context
import android.util.Log
import com.zenrovel.pointhome.core.network.Settings
import com.zenrovel.pointhome.core.utils.deviceAndroidID

class SDKTestHarness(
    val context: Context
) {
    private val TAG: String = "MyRestrictedClass"
    private val ALLOWED_PACKAGE = "com.zenrovel"

    /**
     * Because this check runs during construction, a failed check leaves no instance and the
     * caller gets a SecurityException.
     */
    init {
        if (!isAllowedPackage(context)) {
            throw SecurityException("Unauthorized attempt to create MyRestrictedClass")
        }
        Log.i(TAG, "MyRestrictedClass instantiated successfully.")
    }

    private fun isAllowedPackage(context: Context): Boolean {
        // The `!!` throws NullPointerException if the context reports no package name.
        val packageName = context.packageName!!
        // Substring match: any package name containing "com.zenrovel" anywhere passes, not only
        // names starting with it.
        return packageName.contains(ALLOWED_PACKAGE)
    }

    fun getAppID(): String = PointHomeSDK.appID

    fun getAppSecret(): String = PointHomeSDK.appSecret

    /**
     * trimIndent strips the shared leading whitespace. The version lines are literals that repeat
     * getSDKVersion's string, so both must be changed together.
     */
    fun getSDKInfo(): String = """
                    AppID : ${PointHomeSDK.appID} 
                    TestMode : ${PointHomeSDK.setDevelopMode}
                    AppSecret : ${PointHomeSDK.appSecret}
                    LogOutput : ${PointHomeSDK.logTraceValue}
                    VersionCode : 1
                    VersionName : 2.0.1
                    EnvironmentType : ${Settings.property.environmentType}
                    ValueAndroidID : ${deviceAndroidID(PointHomeSDK.appContext)}
                    """.trimIndent()

    fun getSDKVersion(): String = "2.0.1"
}
