package com.zenrovel.pointhome.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings

/** The host (partner) app's package name. */
fun partnerAppPackageName(context: Context): String = context.packageName

/** The host app's version code as text; null when the package cannot be read. */
fun partnerAppVersionCode(context: Context): String? = try {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info.longVersionCode.toString()
    } else {
        @Suppress("DEPRECATION")
        info.versionCode.toString()
    }
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/** The host app's version name; null when the package cannot be read. */
fun partnerAppVersionName(context: Context): String? = try {
    context.packageManager.getPackageInfo(context.packageName, 0).versionName
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/** A meta-data value of the host app's manifest (application element); null when absent. */
fun metaDataValue(context: Context, key: String): String? = try {
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    info.metaData?.get(key)?.toString()
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/** True while the device has an active network connection. */
@Suppress("DEPRECATION")
fun checkNetworkState(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}

/** The device's Android ID (Settings.Secure.ANDROID_ID); empty when there is none. */
@SuppressLint("HardwareIds")
fun Context.deviceAndroidID(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

@JvmName("deviceAndroidIDOf")
fun deviceAndroidID(context: Context): String = context.deviceAndroidID()
