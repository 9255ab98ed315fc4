/*
 * Extends BaseActivity with screen-size fields, a fading scroll-to-top button and two ways to
 * request permissions. Both request methods store the caller's PermissionResultListener in
 * permissionListener before asking, and the answer comes back through it as a single boolean.
 * requestPermission uses the platform dialog and gets its answer in onRequestPermissionsResult
 * under request code 2001, while requestPermissions hands a whole set to TedPermission. A later
 * request replaces the stored listener, so only the most recent caller is told. scrollTopShown
 * holds the button's target state, so repeated calls to setScrollTopVisible with the same value
 * start no new animation.
 */
package com.dorletec.konamoney.screen

import android.animation.Animator
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.PermissionResultListener
import com.dorletec.konamoney.util.CommonUtil

abstract class BaseExActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * Set by each request method and read when the answer arrives. CheckPermissionCallback also
     * reads it and throws if it is still null.
     */
    var permissionListener: PermissionResultListener? = null

    var screenWidth = 0
    var screenHeight = 0
    var scrollTopShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen size is read once here from applicationContext and is not updated later.
        screenWidth = CommonUtil.getScreenWidth(applicationContext)
        screenHeight = CommonUtil.getScreenHeight(applicationContext)

        val lp = baseBinding.clScrollTop.layoutParams as ConstraintLayout.LayoutParams
        baseBinding.clScrollTop.layoutParams = lp
        baseBinding.clScrollTop.setOnClickListener {
            onScrollTopTapped()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only code 2001, the one requestPermission uses, is forwarded to the listener; any other
        // code reaches only super.
        when (requestCode) {
            // request code used by requestPermission
            2001 -> {
                when (this@BaseExActivity.permissionListener) {
                    null -> Unit
                    else -> this@BaseExActivity.permissionListener!!.onPermissionGranted(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                }
            }
        }
    }

    //scroll top
    open fun onScrollTopTapped() {}
    open fun setScrollTopVisible(show: Boolean) {
        // bringToFront keeps the button drawn above sibling views while it fades.
        baseBinding.clScrollTop.bringToFront()

        if (show) {
            // The flag is set before the animation starts, so a second show call during the 100 ms
            // start delay is ignored. The full fade takes about 200 ms.
            if (!scrollTopShown) {
                scrollTopShown = true
                baseBinding.clScrollTop
                    .animate()
                    .alpha(1.0f)
                    .setDuration(100)
                    .setStartDelay(100)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            // The view is made visible when the fade-in starts, so the rising
                            // alpha can be seen.
                            baseBinding.clScrollTop.show()
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    .start()
            }
        } else {
            if (scrollTopShown) {
                scrollTopShown = false
                baseBinding.clScrollTop
                    .animate()
                    .alpha(0.0f)
                    .setDuration(100)
                    .setStartDelay(100)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            // The view is hidden only after the fade-out ends, so it first fades
                            // visibly from full alpha to zero.
                            baseBinding.clScrollTop.hide()
                        }

                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    .start()
            }
        }
    }

    open fun requestPermission(permission: String, permissionListener: PermissionResultListener) {
        this.permissionListener = permissionListener

        val permissionCheck = ContextCompat.checkSelfPermission(context, permission)

        // Both branches make the same request with code 2001, so whether a rationale would be
        // shown does not change what happens.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(permission),
                    2001
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(permission),
                    2001
                )
            }
        } else {
            // When the permission is already granted, the listener is told true at once, no dialog
            // appears and onRequestPermissionsResult is not called.
            permissionListener?.onPermissionGranted(true)
        }
    }

    open fun requestPermissions(
        permissions: Array<String>,
        permissionListener: PermissionResultListener
    ) {
        this.permissionListener = permissionListener

        // TedPermission answers through onPermissionGranted or onPermissionDenied, which become
        // true or false on the stored listener. The code 2001 path in onRequestPermissionsResult
        // is not used here.
        TedPermission.with(context)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    this@BaseExActivity.permissionListener?.onPermissionGranted(true)
                }

                override fun onPermissionDenied(deniedPermissions: List<String>) {
                    this@BaseExActivity.permissionListener?.onPermissionGranted(false)
                }
            })
            .setPermissions(*permissions)
            .check()
    }

}
