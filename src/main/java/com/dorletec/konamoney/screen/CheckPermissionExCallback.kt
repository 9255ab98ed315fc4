/*
 * Passes a TedPermission grant or denial to the fragment's permissionListener as true or false.
 * Unlike the activity version, a null listener is skipped without error.
 */
package com.dorletec.konamoney.screen

import androidx.viewbinding.ViewBinding
import com.gun0912.tedpermission.PermissionListener

class CheckPermissionExCallback(
        private val fragment: BaseFragment<*>
) : PermissionListener {
    override fun onPermissionGranted() {
        fragment.permissionListener?.onPermissionGranted(true)
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        fragment.permissionListener?.onPermissionGranted(false)
    }
}
