/*
 * Opens a URL in an external viewer through an ACTION_VIEW intent, either as a plain launch or,
 * when a positive request code is given, for a result.
 */
package com.dorletec.konamoney.push.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorletec.konaprepaysdk.utility.KonaLog

object LinkOpener {
    fun openUrl(activity: Activity, url: String?, requestCode: Int = -1) {
        val intent = Intent(Intent.ACTION_VIEW)

        url?.let {
            KonaLog.d("LinkUrl", "url : " + url)
            intent.data = Uri.parse(it)
        }
        // A request code of zero or below, including the default -1, means no result is expected,
        // so the launch gets FLAG_ACTIVITY_NEW_TASK instead.
        if (requestCode <= 0) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        if (!activity.isFinishing) {
            if (requestCode > 0) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
