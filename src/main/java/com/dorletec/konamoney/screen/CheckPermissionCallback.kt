/*
 * Passes a TedPermission grant or denial to the activity's stored permissionListener as true or
 * false; the !! throws if no listener was stored.
 */
package com.dorletec.konamoney.screen

import com.gun0912.tedpermission.PermissionListener

class CheckPermissionCallback(
    private val activity: BaseExActivity<*>
) : PermissionListener {
    override fun onPermissionGranted() {
        activity.permissionListener!!.onPermissionGranted(true)
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        activity.permissionListener!!.onPermissionGranted(false)
    }
}
