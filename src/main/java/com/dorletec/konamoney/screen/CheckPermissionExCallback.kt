package com.dorletec.konamoney.screen

import androidx.viewbinding.ViewBinding
import com.dorletec.konamoney.listener.PermissionListener

/**
 * Unlike CheckPermissionCallback, this callback silently drops the result when the fragment has no
 * listener.
 */
class CheckPermissionExCallback(
        private val fragment: BaseFragment<ViewBinding>
) : PermissionListener {
    override fun onPermissionGranted() {
        fragment.permissionListener?.onPermissionGranted(true)
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        fragment.permissionListener?.onPermissionGranted(false)
    }
}
