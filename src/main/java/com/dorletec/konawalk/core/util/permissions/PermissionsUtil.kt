/*
 * Singleton helper that checks runtime permissions against a Context and wraps PermissionFlow so
 * callers get status callbacks instead of collecting a Flow. The requestPermissions overloads
 * collect the flow from an activity or a fragment and route each result by status to the granted,
 * denied or rationale callback. The denied and rationale callbacks may be null, and are then
 * skipped. filterPermissions edits the caller's list in place before a request on older platform
 * levels.
 */
package com.dorletec.konawalk.core.util.permissions

import android.Manifest.permission.FOREGROUND_SERVICE
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker
import androidx.core.content.PermissionChecker.PERMISSION_GRANTED
import androidx.fragment.app.Fragment

class PermissionsUtil private constructor() {

    companion object {
        /**
         * Only read and written inside getInstance under the companion's monitor.
         */
        private var instance: PermissionsUtil? = null
        val TAG = PermissionsUtil::class.java.simpleName

        /**
         * Lazily creates the single instance under the companion lock; it never returns null.
         */
        fun getInstance(): PermissionsUtil {
            return synchronized(this) {
                // The nested block re-enters the same monitor, which JVM locks allow, so it adds
                // no extra blocking.
                instance ?: synchronized(this) {
                    instance ?: PermissionsUtil().apply { instance = this }
                }
            }
        }
    }

    fun filterPermissions(requestedPermissions: MutableList<String>): List<String> {
        // FOREGROUND_SERVICE exists only from API 28 (P), so below that level it is dropped. The
        // same mutable list is returned, which means the caller's list is changed too.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (requestedPermissions.contains(FOREGROUND_SERVICE)) {
                requestedPermissions.remove(FOREGROUND_SERVICE)
            }
        }

        return requestedPermissions
    }

    fun hasPermission(context: Context?, permission: String): Boolean {
        // takeIf runs on this instance only to branch on the context. A null context yields false,
        // and the !! cannot fail because that case is already excluded.
        return takeIf { context != null }?.let {
            PermissionChecker.checkSelfPermission(context!!, permission) == PERMISSION_GRANTED
        } ?: false
    }

    fun hasAllPermissions(context: Context?, vararg permissions: String): Boolean {
        return takeIf { context != null }?.let {
            // Keeps the permissions that are not granted and returns true only when none remain,
            // so an empty vararg with a non-null context returns true.
            permissions.filterNot { permission ->
                context?.let {
                    PermissionChecker.checkSelfPermission(it, permission) ==
                            PERMISSION_GRANTED
                }!!
            }.isEmpty()
        } ?: false
    }

    suspend fun requestPermissions(
        activity: AppCompatActivity,
        permissions: Array<String>,
        proceedDenied: ((PermissionsResult) -> Unit)?,
        proceedRational: ((PermissionsResult) -> Unit)?,
        proceedGranted: () -> Unit
    ) {
        // Suspends until the flow's result arrives. With no permissions the flow emits GRANTED, so
        // proceedGranted runs without any dialog.
        PermissionFlow.requestFromActivity(activity, *permissions).collect {
            when (it.permissionStatus) {
                PermissionStatus.GRANTED -> proceedGranted()
                PermissionStatus.DENIED -> proceedDenied?.invoke(it)
                PermissionStatus.RATIONALE -> proceedRational?.invoke(it)
                else -> return@collect
            }
        }
    }

    suspend fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        proceedDenied: ((PermissionsResult) -> Unit)?,
        proceedRational: ((PermissionsResult) -> Unit)?,
        proceedGranted: () -> Unit
    ) {
        // Same routing as the activity overload, but the helper fragment lives in the fragment's
        // child manager.
        PermissionFlow.requestFromFragment(fragment, *permissions).collect {
            when (it.permissionStatus) {
                PermissionStatus.GRANTED -> proceedGranted()
                PermissionStatus.DENIED -> proceedDenied?.invoke(it)
                PermissionStatus.RATIONALE -> proceedRational?.invoke(it)
                else -> return@collect
            }
        }
    }
}
