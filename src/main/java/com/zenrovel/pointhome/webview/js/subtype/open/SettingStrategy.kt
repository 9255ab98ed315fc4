/*
 * Starts the host app's details page in system settings from the application context; the request
 * JSON is not read and nothing is answered to the page.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/** Opens the system settings screen of the host app, e.g. to let the user allow permissions. */
internal class SettingStrategy : SubTypeStrategy {

    private val TAG = "[SettingStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        try {
            val context = PointHomeSDK.appContext
            // The package URI picks this app's page, and NEW_TASK is required to start an activity
            // from a non-activity context.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            LogTracer.e { "$TAG execute Exception: ${e.message}" }
        }
    }
}
