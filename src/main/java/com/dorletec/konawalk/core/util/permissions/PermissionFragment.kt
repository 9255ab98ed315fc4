/*
 * Headless fragment that runs one runtime permission request and hands the outcome back through a
 * CompletableDeferred. requestPermissions resets pendingResult, then either completes it at once
 * when every permission is already granted, or launches the multiple-permissions contract. That
 * contract's callback builds Permission entries, derives an overall status and completes the
 * deferred. Callers must read pendingResult after calling requestPermissions, because the field is
 * swapped on each call and again in onDestroy. Grant and rationale checks go through the hosting
 * activity and report false when the fragment has none.
 */
package com.dorletec.konawalk.core.util.permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.core.content.PermissionChecker.PERMISSION_GRANTED
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred

class PermissionFragment : Fragment() {
    /**
     * Replaced on every request and on destroy, so a reference taken earlier may belong to a
     * finished or cancelled request.
     */
    var pendingResult: CompletableDeferred<PermissionsResult>

    companion object {
        fun newInstance(): PermissionFragment {
            return PermissionFragment()
        }
    }

    init {
        pendingResult = CompletableDeferred<PermissionsResult>()
    }

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is created. The result map pairs each requested permission with whether it was
     * granted.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val permissionsList = permissions.map { entry ->
                val permissionName = entry.key
                val isGranted = entry.value
                // Read after the dialog closes, so true here means the user denied the permission
                // but can still be shown an explanation. It is false whenever checkSelfPermission
                // reports the permission as granted.
                val shouldShowRationale = shouldShowRationale(permissionName)

                Permission(permissionName, isGranted, shouldShowRationale)
            }

            finishRequest(permissionsList)
        }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling wakes a suspended awaiter with a CancellationException instead of leaving it
        // waiting. A fresh deferred is then installed, so later reads do not see the cancelled
        // one.
        if (pendingResult.isActive) {
            pendingResult.cancel()
        }
        pendingResult = CompletableDeferred<PermissionsResult>()
    }

    /**
     * Example: CAMERA granted plus LOCATION denied without rationale gives DENIED. Adding any
     * denied entry with rationale gives RATIONALE, which wins over DENIED. An empty list gives
     * GRANTED.
     */
    private fun computeStatus(permissions: List<Permission>): PermissionStatus {
        var anyDenied = false
        var anyRationale = false

        permissions.forEach {
            if (!it.isGranted) {
                anyDenied = true
                // Rationale is only counted for denied entries, so a granted entry can never push
                // the status to RATIONALE.
                if (it.shouldShowRational) {
                    anyRationale = true
                }
            }
        }

        return when {
            anyDenied && anyRationale -> PermissionStatus.RATIONALE
            anyDenied -> PermissionStatus.DENIED
            else -> PermissionStatus.GRANTED
        }
    }

    /**
     * Returns false when there is no activity, even for an empty argument list. With an activity
     * attached, an empty list yields true.
     */
    fun areAllGranted(vararg permissions: String): Boolean {
        activity?.let { activity ->
            for (permission in permissions) {
                if (!isGranted(permission)) {
                    return false
                }
            }

            return true
        }

        return false
    }

    fun isGranted(permission: String): Boolean {
        return activity?.let { activity ->
            PermissionChecker.checkSelfPermission(activity, permission) == PERMISSION_GRANTED
        } ?: false
    }

    private fun sendResult(permissionStatus: PermissionStatus, permissions: List<Permission>) {
        val result = PermissionsResult(permissionStatus, permissions)
        completeResult(result)
    }

    private fun completeResult(result: PermissionsResult) {
        pendingResult.complete(result)
    }

    private fun finishRequest(permissions: List<Permission>) {
        val status = computeStatus(permissions)
        sendResult(status, permissions)
    }

    fun requestPermissions(vararg permissions: String) {
        // A fresh deferred per call means a result from an earlier request cannot complete this
        // one.
        pendingResult = CompletableDeferred<PermissionsResult>()

        when {
            // With no permissions the list built below stays empty, so this completes with GRANTED
            // and no entries.
            permissions.isEmpty() -> sendResult(
                PermissionStatus.GRANTED,
                buildList {
                    permissions.forEach { permission ->
                        val isGranted = true
                        val shouldShowRationale = shouldShowRationale(permission)

                        add(
                            Permission(
                                permission,
                                isGranted,
                                shouldShowRationale
                            )
                        )
                    }
                }
            )

            // Skips the system dialog when all permissions are already granted. The entries are
            // marked granted, and their rationale flags come out false because shouldShowRationale
            // checks isGranted first. Without an activity areAllGranted is false, so the request
            // falls through to the launcher.
            areAllGranted(*permissions) -> sendResult(
                PermissionStatus.GRANTED,
                buildList {
                    permissions.forEach { permission ->
                        val isGranted = true
                        val shouldShowRationale = shouldShowRationale(permission)

                        add(
                            Permission(
                                permission,
                                isGranted,
                                shouldShowRationale
                            )
                        )
                    }
                }
            )

            else -> launcher.launch(arrayOf(*permissions))
        }
    }

    /**
     * False whenever the permission is granted or the fragment has no activity. Otherwise it
     * defers to the platform's rationale check.
     */
    fun shouldShowRationale(permission: String): Boolean {
        return activity?.let { activity ->
            !isGranted(permission) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        } ?: false
    }
}
