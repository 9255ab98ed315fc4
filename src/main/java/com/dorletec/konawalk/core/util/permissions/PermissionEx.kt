/*
 * Context, activity and fragment extensions that report notification state and check runtime
 * permissions and policy together. They can also open this app's settings page and start
 * permission requests through PermissionsUtil in a lifecycle-bound coroutine.
 * checkPermissionsGranted also updates the stored first-denial flag as it checks.
 */
package com.dorletec.konawalk.core.util.permissions

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.health.HealthPermissions
import app.walk.util.isFirstPermissionDenied
import app.walk.util.setFirstPermissionDenied

import com.dorletec.konawalk.presentation.ext.isPolicyGranted

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Returns false without the service. Otherwise it is true only if one of this app's posted
 * notifications has id 999999.
 */
fun Context.hasActiveNotification(): Boolean {
    val notificationManager = getSystemService(NotificationManager::class.java) ?: return false
    val activeNotifications = notificationManager.activeNotifications

    return activeNotifications.isNotEmpty() && activeNotifications.any { it.id == 999999 }
}

fun Context.areNotificationsEnabled() : Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()
/**
 * Needs every filtered runtime permission plus isPolicyGranted. While the flag is true, a granted
 * check clears it. Once it is false, this function never sets it back.
 */
fun Context.checkPermissionsGranted() : Boolean {
    val instance = PermissionsUtil.getInstance()
    val permissions = instance
        .filterPermissions(HealthPermissions.getRuntimePermissions())
        .toTypedArray()
    val granted = instance.hasAllPermissions(this, *permissions) && isPolicyGranted()
    // Keeps the first-denial flag in step with the current grant state
    if (isFirstPermissionDenied()) {
        setFirstPermissionDenied(!granted)
    }
    return granted
}

fun AppCompatActivity.openAppSettings() {
    startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
    )
}
/**
 * Cancelled with the activity's lifecycleScope. Since the callbacks follow the vararg, callers
 * must name them, and proceedGranted may be a trailing lambda.
 */
fun AppCompatActivity.requestPermissions(
    permissionsUtil: PermissionsUtil,
    vararg permissionsToRequest: String,
    proceedDenied: ((PermissionsResult) -> Unit)?,
    proceedRational: ((PermissionsResult) -> Unit)?,
    proceedGranted: () -> Unit
): Job = lifecycleScope
    .launch {
        permissionsUtil
            .requestPermissions(
                activity = this@requestPermissions,
                permissions = arrayOf(*permissionsToRequest),
                proceedDenied = proceedDenied,
                proceedRational = proceedRational,
                proceedGranted = proceedGranted
            )
    }

/**
 * Bound to the fragment's lifecycleScope, not its view's, so the request can outlive the view.
 */
fun Fragment.requestPermissions(
    permissionsUtil: PermissionsUtil,
    vararg permissionsToRequest: String,
    proceedDenied: ((PermissionsResult) -> Unit)?,
    proceedRational: ((PermissionsResult) -> Unit)?,
    proceedGranted: () -> Unit
): Job = lifecycleScope
    .launch {
        permissionsUtil
            .requestPermissions(
                fragment = this@requestPermissions,
                permissions = arrayOf(*permissionsToRequest),
                proceedDenied = proceedDenied,
                proceedRational = proceedRational,
                proceedGranted = proceedGranted
            )
    }
