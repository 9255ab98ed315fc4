package com.dorletec.konamoney.screen.offerwall.zenrovel.util

/**
 * The point-home SDK's app credentials and whether the SDK has been initialised in this process.
 * The credentials are settings: replace the placeholders with the issued values.
 */
object AvatyeAdSdkStatus {
    private const val APP_ID = "YOUR_POINTHOME_APP_ID"
    private const val APP_SECRET = "YOUR_POINTHOME_APP_SECRET"

    @Volatile
    private var sdkInitialized = false

    fun getAppId(): String = APP_ID

    fun getAppSecret(): String = APP_SECRET

    fun isInitialized(): Boolean = sdkInitialized

    fun setSdkInitialized(initialized: Boolean) {
        sdkInitialized = initialized
    }
}
