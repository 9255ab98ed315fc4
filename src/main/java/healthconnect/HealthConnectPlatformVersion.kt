/*
 * Pairs a build version code with an optional SDK extension version.
 */
package healthconnect

data class HealthConnectPlatformVersion(
    val buildVersionCode: Int,
    val sdkExtensionVersion: Int? = null
)
