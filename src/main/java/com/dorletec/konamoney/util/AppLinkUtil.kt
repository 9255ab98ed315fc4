package com.dorletec.konamoney.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorletec.konamoney.data.CnvgActivityLinkUtil
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Opens the linked (CNVG) partner app. The code holds no package of that app: the request's
 * linkData names it. An installed app is launched with the ASP id and the screen code to open;
 * otherwise its market page is shown.
 */
object AppLinkUtil {

    @JvmStatic
    fun openLinkedApp(activity: Activity, data: CnvgRequestData) {
        val packageName = data.linkData
        if (packageName.isEmpty()) return
        val launch = activity.packageManager.getLaunchIntentForPackage(packageName)
        try {
            if (launch != null) {
                launch.putExtra("aspId", data.aspId)
                if (data.linkUtil != CnvgActivityLinkUtil.NONE) {
                    launch.putExtra("linkUtil", data.linkUtil.value)
                }
                activity.startActivity(launch)
            } else {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
        } catch (e: ActivityNotFoundException) {
            KonaLog.e(e, "AppLinkUtil")
        }
    }

    @JvmStatic
    fun startCnvgRequest(activity: Activity, data: CnvgRequestData) = openLinkedApp(activity, data)
}
