/*
 * A WebView subclass that turns on JavaScript, zoom, DOM storage and a tagged user agent when
 * built, then sends page requests through an inner WebChromeClient. File uploads start in
 * onShowFileChooser, which keeps the page's callback, checks the camera permission, and opens
 * either a chooser that offers the camera next to the gallery or the gallery alone. The result
 * returns to the activity's onActivityResult, where filePathCallback and cameraImageUri can be
 * read before resetFileChooser is called. Fullscreen video, microphone and location requests are
 * mapped onto runtime permissions and window state, and back/forward availability is pushed to a
 * listener only when it changes.
 */
package com.dorletec.konamoney.custom

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.CommonUtil

import java.io.File

class CustomKonaWebView : WebView {
    companion object {
        val TAG = CustomKonaWebView::class.java.simpleName
        /**
         * When true, onShowFileChooser asks the user for CAMERA through TedPermission; when false
         * it only checks the current grant and never prompts.
         */
        val CHECK_PERMISSION = true
        /**
         * Selects between the gallery chooser (with the camera as an extra entry) and the camera
         * intent alone; in the gallery-less case a denied camera ends the chooser with a cancel.
         */
        val IS_GALLERY = true
        /**
         * Relative to the app's internal filesDir, so capture files stay private; initWebView
         * clears this directory each time a view is built.
         */
        val CAMERA_IMAGE_FILEPATH = "konawebview/camera"
        val CAMERA_IMAGE_FILENAME = "camera.png"
    }

    /**
     * Set only when the constructing context is an Activity; while null, file choosing, microphone
     * and location requests stop early.
     */
    var mActivity: Activity? = null
    /**
     * Holds the fullscreen view and its callback between onShowCustomView and onHideCustomView.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Last back/forward state sent to the listener, compared in onProgressChanged so repeats are
     * not sent.
     */
    private var canGoBack = false
    private var canGoForward = false
    private var stateChangedListener: OnKonaWebViewStateChangedListener? = null
    /**
     * The pending upload callback; the page expects exactly one onReceiveValue per chooser, with
     * null meaning cancelled.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
        private set
    /**
     * Content URI given to the camera as its output target; non-null means a camera capture was
     * offered for the current chooser.
     */
    var cameraImageUri: Uri? = null
        private set
    /**
     * Canonical path of the same capture file; resetFileChooser leaves it in place.
     */
    var cameraImageFilePathName: String? = null
        private set

    /**
     * Every constructor runs initWebView after super, so settings and the chrome client are in
     * place before any load.
     */
    constructor(context: Context) : super(context) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initWebView(context)
    }

    /**
     * Passing true answers the pending callback with null so the page sees a cancel and can open a
     * chooser again; pass false only when the callback has already been answered, since then only
     * references are dropped.
     */
    fun resetFileChooser(isRemoveReceiveValue: Boolean) {
        if (isRemoveReceiveValue) {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
        cameraImageUri = null
    }

    /**
     * Used when the camera is not available; it either opens the gallery-only chooser or cancels
     * so the page is not left waiting.
     */
    fun launchFileChooser(activity: Activity, chooserIntent: Intent) {
        if (IS_GALLERY) {
            // All three launches in this class use this same request code, so a result handler
            // cannot tell camera from gallery by the code alone.
            activity.startActivityForResult(chooserIntent, 1079)
        } else {
            resetFileChooser(true)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(context: Context) {
        if (context is Activity) {
            mActivity = context
        }
        // The inner client reads this view's fields, so it is installed before anything else in
        // setup.
        webChromeClient = CustomKonaWebChromeClient()
        val settings = settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
        // Fixing text zoom at 100 keeps the system font scale from resizing page text.
        settings.textZoom = 100
        settings.domStorageEnabled = true

        // Servers see the stock user agent followed by " kona-application-android", so the default
        // string is read first and extended, not replaced.
        val defaultUserAgent = settings.userAgentString
        val customUserAgent = "$defaultUserAgent kona-application-android"
        settings.userAgentString = customUserAgent
        // Removes capture files left from earlier runs; files are deleted before the directory
        // because File.delete fails on a directory that is not empty, and a null listing skips the
        // cleanup.
        try {
            val cameraFileDirectory = File(mActivity!!.filesDir, CAMERA_IMAGE_FILEPATH)
            if (cameraFileDirectory.isDirectory) {
                val files = cameraFileDirectory.listFiles()
                if (files != null) {
                    for (file in files) {
                        file.delete()
                    }
                    cameraFileDirectory.delete()
                }
            }
        } catch (ignore: Exception) {
        }
        // Compatibility mode lets a secure page load some insecure subresources, mainly media,
        // rather than blocking all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * Resets the cached state and reports (false, false) as a baseline; for example with two pages
     * in history, the next progress tick sees canGoBack true and reports (true, false).
     */
    fun setOnKonaWebViewStateChangedListener(listener: OnKonaWebViewStateChangedListener) {
        canGoBack = false
        canGoForward = false
        stateChangedListener = listener
        listener.onCanBackForwardStateChanged(false, false) // 값 초기화중... loadUrl 될때마다 값 변경...
    }

    /**
     * Builds a capture intent whose output is a new file named "<millis>_camera.png" under the
     * camera directory, so each capture gets its own file. Any exception during setup falls back
     * to the gallery chooser, or a cancel.
     */
    @Suppress("DEPRECATION")
    private fun launchCameraCapture(activity: Activity, chooserIntent: Intent) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val imageFileDirectory = File(activity.filesDir, CAMERA_IMAGE_FILEPATH)
            if (!imageFileDirectory.exists()) {
                imageFileDirectory.mkdirs()
            }
            val cameraImageFile = File(imageFileDirectory, "" + System.currentTimeMillis() + "_" + CAMERA_IMAGE_FILENAME)
            cameraImageFilePathName = cameraImageFile.canonicalPath
            // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
            // throws IllegalArgumentException when the path is not covered by the provider's
            // configured paths, which lands in the catch below.
            cameraImageUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", cameraImageFile)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            if (IS_GALLERY) {
                // EXTRA_INITIAL_INTENTS adds the camera as an extra choice next to the gallery
                // apps in the chooser.
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf<Parcelable>(cameraIntent)
                )
                activity.startActivityForResult(chooserIntent, 1079)
            } else {
                activity.startActivityForResult(cameraIntent, 1079)
            }
        } catch (ignore: Exception) {
            if (IS_GALLERY) {
                activity.startActivityForResult(chooserIntent, 1079)
            } else {
                resetFileChooser(true)
            }
        }
    }

    /**
     * Inner so its callbacks can read and change the outer view's state directly.
     */
    private inner class CustomKonaWebChromeClient : WebChromeClient() {
        /**
         * Polls history on every progress tick; without a listener nothing is sent and the cached
         * state is not updated.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            val listener = stateChangedListener ?: return
            val newCanGoBack = view.canGoBack()
            val newCanGoForward = view.canGoForward()
            // From (false, false), loading a second page gives (true, false), which differs and is
            // sent once; later ticks with the same pair stay silent.
            if (newCanGoBack != canGoBack || newCanGoForward != canGoForward) {
                listener.onCanBackForwardStateChanged(newCanGoBack, newCanGoForward)
                canGoBack = newCanGoBack
                canGoForward = newCanGoForward
            }
        }

        /**
         * Returning true tells the WebView that filePathCallback will be answered, so every path
         * below must end in onReceiveValue, either here or in the result handler.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            val activity = mActivity
            if (activity == null || activity.isFinishing) {
                filePathCallback.onReceiveValue(null)
                return true
            }
            // Cancels any older pending callback and clears the previous camera URI before taking
            // the new one.
            resetFileChooser(true)
            // Qualified because the parameter shadows the property of the same name.
            this@CustomKonaWebView.filePathCallback = filePathCallback
            // ACTION_PICK on the images collection limits picking to images; fileChooserParams,
            // its accept types and multiple selection are not read here.
            val galleryIntent = Intent(Intent.ACTION_PICK)
            galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image")
            val chooser = activity.getString(R.string.webview_select_attach_image_app_title)
            val chooserIntent = Intent.createChooser(galleryIntent, chooser)

            // TedPermission answers asynchronously, so the chooser opens from its listener:
            // granted gives camera plus gallery, denied gives gallery only.
            if (CHECK_PERMISSION) {
                TedPermission.with(activity)
                    .setPermissionListener(object : PermissionListener {
                        override fun onPermissionGranted() {
                            launchCameraCapture(activity, chooserIntent)
                        }

                        override fun onPermissionDenied(deniedPermissions: List<String>) {
                            launchFileChooser(activity, chooserIntent)
                        }
                    })
                    .setPermissions(Manifest.permission.CAMERA)
                    .check()
            } else {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    launchCameraCapture(activity, chooserIntent)
                } else {
                    launchFileChooser(activity, chooserIntent)
                }
            }
            return true
        }

        /**
         * Acts only when the view's context is an AppCompatActivity; otherwise the view is not
         * stored and onHideCustomView later returns at once.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
            val activity = context
            if (activity is AppCompatActivity) {
                customView = view
                customViewCallback = callback
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // API 30 and above hide bars through the insets controller, letting a swipe show
                // them briefly; older versions use the deprecated visibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insetsController = activity.window.insetsController
                    insetsController?.hide(WindowInsets.Type.systemBars())
                    insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
                // Adding the view to the decor FrameLayout with MATCH_PARENT lays it over the
                // whole window, including where the bars were.
                val decor = activity.window.decorView as FrameLayout
                decor.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
        }

        /**
         * Undoes onShowCustomView: removes the view, sets portrait instead of restoring an earlier
         * orientation, and shows the bars.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            val customView = customView ?: return
            val activity = context
            if (activity is AppCompatActivity) {
                val decor = activity.window.decorView as FrameLayout
                decor.removeView(customView)
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insetsController = activity.window.insetsController
                    insetsController?.show(WindowInsets.Type.systemBars())
                } else {
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                }
                // Cleared so that a second hide call returns early at the null check above.
                this@CustomKonaWebView.customView = null
                if (customViewCallback != null) {
                    // Tells the WebView the fullscreen view is gone so the page leaves fullscreen.
                    customViewCallback!!.onCustomViewHidden()
                }
            }
        }

        /**
         * Only microphone capture is handled, and the first audio entry settles the request: with
         * RECORD_AUDIO granted, a request for video and audio is granted audio only. Requests with
         * no audio entry are denied below.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            request ?: return
            val permList = request.getResources() ?: return
            for (perm in permList) {
                when (perm) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                        val activity = mActivity
                        if (activity == null) {
                            return
                        }
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            request.grant(arrayOf<String>(perm))
                            return
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                            request.deny()
                            if (activity is BaseActivity<*>) {
                                activity.showAlert(activity.getString(R.string.alert2_133_title), activity.getString(R.string.permission_alert_02_message), object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {}
                                    override fun onPositive() {
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))
                                        activity.startActivity(intent)
                                    }
                                })
                            }
                            return
                        }
                        // With no earlier denial the user is asked, and the request is answered
                        // later from the listener.
                        TedPermission.with(activity)
                            .setPermissionListener(object : PermissionListener {
                                override fun onPermissionGranted() {
                                    request.grant(arrayOf<String>(perm))
                                }

                                override fun onPermissionDenied(deniedPermissions: List<String>) {
                                    request.deny()
                                }
                            })
                            .setPermissions(Manifest.permission.RECORD_AUDIO)
                            .check()
                        return
                    }
                }
            }
            request.deny()
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            super.onPermissionRequestCanceled(request)
        }

        /**
         * Mirrors the microphone flow with ACCESS_FINE_LOCATION; the third argument false keeps
         * the WebView from remembering the answer, so the prompt returns on the next request.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            val activity = mActivity ?: return
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                callback?.invoke(origin, true, false)
                return
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                callback?.invoke(origin, false, false)
                if (activity is BaseActivity<*>) {
                    activity.showAlert(activity.getString(R.string.alert2_133_title), activity.getString(R.string.permission_alert_02_message), object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {}
                        override fun onPositive() {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))
                            activity.startActivity(intent)
                        }
                    })
                }
                return
            }
            TedPermission.with(activity)
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        callback?.invoke(origin, true, false)
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        callback?.invoke(origin, false, false)
                    }
                })
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .check()
        }

        override fun onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt()
        }

        @SuppressLint("InflateParams")
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            CommonUtil.showSingleChoiceDialog(mActivity, context.getString(R.string.alert1_common_title), message, true, false) { result.confirm() }
            return true
        }

        @SuppressLint("InflateParams")
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            CommonUtil.showDialogWithCallback(mActivity, context.getString(R.string.alert1_common_title), message, false, object : DefaultDialog.OnDialogCallback {
                override fun onNegative() {
                    result.cancel()
                }

                override fun onPositive() {
                    result.confirm()
                }
            })
            return true
        }
    }

    /**
     * Implemented by the host to update its back/forward controls.
     */
    interface OnKonaWebViewStateChangedListener {
        fun onCanBackForwardStateChanged(canGoBack: Boolean, canGoForward: Boolean)
    }
}
