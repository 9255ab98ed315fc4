/*
 * Pairs a platform version with an optional APK version code.
 */
package healthconnect

data class HealthConnectVersionInfo(
    val apkVersionCode: Long? = null,
    val platformVersion: HealthConnectPlatformVersion
)
