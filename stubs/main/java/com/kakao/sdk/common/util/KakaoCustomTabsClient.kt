// Stand-in for Kakao SDK v2 (com.kakao.sdk, not served by any registry): only the members this app calls.
package com.kakao.sdk.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a URL in the browser the device has. */
object KakaoCustomTabsClient {
    private const val CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService"

    /** Opens in a browser that offers custom tabs; UnsupportedOperationException when none does. */
    @JvmStatic
    fun openWithDefault(context: Context, uri: Uri) {
        val view = Intent(Intent.ACTION_VIEW, uri)
        val browsers = context.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.packageName }
        val withTabs = browsers.firstOrNull { pkg ->
            context.packageManager.resolveService(Intent(CUSTOM_TABS_SERVICE).setPackage(pkg), 0) != null
        } ?: throw UnsupportedOperationException("no browser with custom tabs")
        start(context, view.setPackage(withTabs))
    }

    /** Opens with any browser; ActivityNotFoundException when there is none. */
    @JvmStatic
    fun open(context: Context, uri: Uri) {
        start(context, Intent(Intent.ACTION_VIEW, uri))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
