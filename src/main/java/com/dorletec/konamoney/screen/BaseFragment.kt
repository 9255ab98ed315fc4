/*
 * Base class for fragments that own a view binding only between onCreateView and onDestroyView. It
 * keeps the attaching Context, cast to an Activity, and sends the result of a single runtime
 * permission request to a stored listener. It also shows a loading dialog that is built on first
 * use. On resume and pause it calls MainTabUpdateManager's refreshTabUpdates and markRefreshed.
 */
package com.dorletec.konamoney.screen

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dorletec.konamoney.dialog.LoadingDialog
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.util.main.MainTabUpdateManager

abstract class BaseFragment<T: ViewBinding> : Fragment() {
    private var bindingRef: T? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws, because bindingRef is
     * null outside that window.
     */
    val binding get() = bindingRef!!
    lateinit var hostContext: Context
    @get:JvmName("hostActivity")
    lateinit var hostActivity: Activity
    val baseActivity: Activity get() = hostActivity
    private var loadingDialog: LoadingDialog? = null
    var permissionListener: PermissionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        // The cast throws if the fragment is attached to a Context that is not an Activity. Both
        // properties stay uninitialized until onAttach, so reading them earlier throws
        // UninitializedPropertyAccessException.
        hostActivity = context as Activity
    }

    fun getHostActivity(): Activity = hostActivity

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingRef = createBinding(inflater, container)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the dialog with the view means setLoading builds a new dialog
        // for the next view.
        bindingRef = null
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onPause() {
        super.onPause()
        MainTabUpdateManager.getInstance().markRefreshed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2001, the code requestPermission sends, reaches the listener. Only the
        // first grant result counts, and an empty array is reported as not granted.
        if (requestCode == 2001) permissionListener?.onPermissionGranted(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
    }

    override fun onResume() {
        super.onResume()
        MainTabUpdateManager.getInstance().refreshTabUpdates()
    }

    open fun requestPermission(permission: String, listener: PermissionListener) {
        // The listener is stored before the request so onRequestPermissionsResult can reach it
        // later. If the permission is already held, the listener gets true at once and no system
        // request is made.
        permissionListener = listener
        if (ContextCompat.checkSelfPermission(hostContext, permission) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission)) {
                requestPermissions(arrayOf(permission), 2001)
            } else {
                requestPermissions(arrayOf(permission), 2001)
            }
        } else permissionListener?.onPermissionGranted(true)
    }

    fun setLoading(visible: Boolean) {
        if (loadingDialog == null) {
            // Built on first use and reused until onDestroyView clears it.
            loadingDialog = LoadingDialog(activity)
        }
        if (visible) {
            loadingDialog?.show()
        } else if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }
}
