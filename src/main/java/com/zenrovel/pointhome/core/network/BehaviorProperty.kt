/*
 * Holds device, SDK and app details that describe the running client. Constructor values default
 * from the Android build info, while the app and environment fields start as placeholders and
 * change only through updateProperty.
 */
package com.zenrovel.pointhome.core.network

import android.os.Build
import androidx.annotation.Keep

@Keep
data class BehaviorProperty(
    val osName: String = "android",
    val osVersionCode: String = Build.VERSION.SDK_INT.toString(),
    val deviceModel: String = "${Build.MODEL}:${Build.MANUFACTURER}",
    val sdkVersionCode: String = "1",
    val sdkVersionName: String = "2.0.1",
    val isDeveloperMode: Boolean = false,
    val isMaintenanceMode: Boolean = false
) {
    /**
     * These four fields are declared in the class body, so the data class leaves them out of
     * equals, hashCode, copy and toString.
     */
    var appVersionCode: String = "0"
        private set

    var appVersionName: String = "0"
        private set

    var appPackageName: String = ""
        private set

    var environmentType: BehaviorEnvironmentType = BehaviorEnvironmentType.LIVE
        private set

    private inline fun <T> T.produce(block: T.() -> Unit) {
        block(this)
    }

    /**
     * A null argument leaves its field unchanged, so callers can set any subset; for example,
     * updateProperty(appVersionName = "3.1") changes only appVersionName.
     */
    fun updateProperty(
        environmentType: BehaviorEnvironmentType? = null,
        appVersionCode: String? = null,
        appVersionName: String? = null,
        appPackageName: String? = null
    ) {
        environmentType?.let { this.environmentType = it }
        appVersionCode?.let { this.appVersionCode = it }
        appVersionName?.let { this.appVersionName = it }
        appPackageName?.let { this.appPackageName = it }
    }
}
