/*
 * Scans an identity document with the camera for the EDD flow and hands the capture to the
 * recognition screen. onCreate restores the presenter's arguments first, because initViews reads
 * its recogType. It then configures the camera preview and overlay, wires the buttons and asks for
 * the camera and vibrate permissions. The permission and settings launchers switch between the
 * camera panel and the permission panel, pausing or resuming the preview to match. The preview
 * follows the activity through onResume, onPause and onDestroy, and its recognize callback
 * finishes the screen, does nothing, or opens recognition and finishes.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.inzisoft.mobile.camera.module.CameraAPILevelHelper
import com.inzisoft.mobile.data.MIDReaderProfile
import com.inzisoft.mobile.recogdemolib.CameraPreviewInterface
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.aml.edd.custom.IDCardTypeOverlayView
import com.dorletec.konamoney.screen.aml.edd.dialog.EddOcrFilmingGuideDialog
import com.dorletec.konamoney.screen.aml.edd.contract.EddOcrContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.dpToPx
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.EddOcrActivityBinding
import kotlin.math.roundToInt

class EddOcrActivity : BaseActivity<EddOcrActivityBinding>(), EddOcrContract.View {

    companion object {
        val TAG: String = EddOcrActivity::class.java.simpleName
    }

    private val presenter: EddOcrContract.Presenter by lazy { EddOcrPresenter(this) }
    /**
     * Share of the scaled screen width used as the height of the centred box in
     * updateLayoutMargins.
     */
    private val widthRatio = 0.66f
    /**
     * Lazy, so the listener properties declared further down are initialized by the time initViews
     * first reads this.
     */
    private val cameraPreview by lazy { CameraPreviewInterface(this, moveToRecognizeListener) }
    private val überlay by lazy {
        IDCardTypeOverlayView(
            this,
            true,
            object : IDCardTypeOverlayView.PreviewErrorCallback {
                override fun recogFailed() {}
                override fun reflection() {}
                override fun findEdgeFailed() {}
                // A null or empty guide hides the status line; otherwise the text is shown in the
                // spot placed by updateLayoutMargins.
                override fun getGuideText(guideString: String?) {
                    if (guideString.isNullOrEmpty()) {
                        binding.tvEddOcrRecognizeStatus.isVisible = false
                    } else {
                        binding.tvEddOcrRecognizeStatus.text = guideString
                        binding.tvEddOcrRecognizeStatus.isVisible = true
                    }
                }
            }
        )
    }

    override fun createBinding(): EddOcrActivityBinding {
        return EddOcrActivityBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    fun showAuthButton() {
        setCancelable(true)
        binding.tvEddOcrCameraAuthBtn.setBackgroundAlphaDefault()
    }

    /**
     * Back always closes the screen; the help panel opens the filming guide and the permission
     * panel opens this app's settings page.
     */
    fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        binding.clEddOcrCameraHelp.setOnClickListener { onGuideClick(it) }
        binding.clEddOcrCameraAuth.setOnClickListener { openAppSettings(it) }
    }

    /**
     * Runs from onCreate and again each time the permission request comes back fully granted.
     * Keeps the screen on, locks portrait, sets up auto capture and the failure listener, and
     * tunes the reader profile; only then does it create the preview and lay it out in
     * flCameraPreview.
     */
    fun initViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setTitle(getString(R.string.edd_idcard_auth_title))

        // MIDReaderProfile 설정
        val midReaderProfile = MIDReaderProfile.getInstance().also {
            it.SET_USER_SCREEN_PORTRAIT = true
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        cameraPreview.setPictureDesireResolution(3000000)
        // Read from the presenter, so presenter.init must have run before this.
        cameraPreview.setRecogType(presenter.recogType)
        cameraPreview.setAutoCaptureEnable(true)
        cameraPreview.setStartCameraFailedListener(startCameraFailedListener)
        cameraPreview.setAutoCaptureThreshold(0.2f)
        cameraPreview.setTakePictureDelayTime(0)
        cameraPreview.setAutoCaptureWaitTime(0)

        // Devices passing the helper's API 28 check turn on deep-learning auto crop with
        // PASS_FRAMES_PER_USE 1; others turn it off and use 5.
        if (CameraAPILevelHelper.isSupportAPI28()) {
            midReaderProfile.USE_DEEP_LEARNING_AUTO_CROP = true
            midReaderProfile.PASS_FRAMES_PER_USE = 1
        } else {
            midReaderProfile.USE_DEEP_LEARNING_AUTO_CROP = false
            midReaderProfile.PASS_FRAMES_PER_USE = 5
        }

        cameraPreview.onCreate()
        cameraPreview.initLayout(binding.btnEddOcrTakeCamera, überlay, R.id.flCameraPreview)
    }

    /**
     * Called from onResume. Screens taller than 16:9 get the larger top margin above the
     * description. The status text then sits 15dp above the bottom of a vertically centred box.
     * For a 1080x2400 screen: h = round(1080 × 0.82) = 886, viewHeight = (886 × 0.66).toInt() =
     * 584 and viewfinderY = 1200 − 292 = 908, so the top margin is 1492 px minus 15dp.
     */
    private fun updateLayoutMargins() {
        val heightByWidth =
            (resources.displayMetrics.heightPixels.toFloat() / resources.displayMetrics.widthPixels.toFloat())

        val descMargin = binding.tvEddOcrCameraDesc.layoutParams as ViewGroup.MarginLayoutParams
        descMargin.topMargin = if (heightByWidth > (16f / 9f)) {
            this.dpToPx(74.5F)
        } else {
            this.dpToPx(34.5F)
        }
        binding.tvEddOcrCameraDesc.layoutParams = descMargin

        val h = (resources.displayMetrics.widthPixels * 8.2f / 10).roundToInt()
        val viewHeight = (h * widthRatio).toInt()
        val viewfinderY = resources.displayMetrics.heightPixels / 2 - viewHeight / 2

        val statusMargin = binding.tvEddOcrRecognizeStatus.layoutParams as ViewGroup.MarginLayoutParams
        statusMargin.topMargin = viewfinderY + viewHeight - this.dpToPx(15F)
        binding.tvEddOcrRecognizeStatus.layoutParams = statusMargin
    }

    /**
     * The preview pauses while the guide sheet is shown, and either completion or cancel resumes
     * it.
     */
    private fun onGuideClick(view: View) {
        val dialog = EddOcrFilmingGuideDialog.newInstance(object : CustomBottomSheetDialog.OnDialogSingleCallback {
            override fun onComplete() {
                cameraPreview.onResume()
            }

            override fun onCancel() {
                cameraPreview.onResume()
            }
        })
        dialog.show(supportFragmentManager, EddOcrFilmingGuideDialog.TAG)
        cameraPreview.onPause()
    }

    /**
     * Opens the system details page of this app; on return, settingsLauncher decides what to show.
     */
    private fun openAppSettings(view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName") // 현재 앱의 설정으로 이동
        }
        settingsLauncher.launch(intent)
    }

    /**
     * If the camera cannot start, the screen closes.
     */
    private val startCameraFailedListener = CameraPreviewInterface.StartCameraFailedListener {
        KonaLog.d(TAG, "mStartCameraFailedListener callback ")
        finish()
    }

    private val moveToRecognizeListener =
        object : CameraPreviewInterface.MoveToRecognizeActivityListener {
            override fun onCameraStarted() {
                KonaLog.d(TAG, "mMoveToRecognizeActivityListener onCameraStarted ")
            }

            // One specific negative code closes the screen without recognition, and -3 is ignored
            // so the camera keeps running; any other code goes on to recognition.
            override fun callback(pictureROI: Rect?, resultCode: Int) {
                KonaLog.d(TAG, "moveToRecognizeActivityListener callback : $resultCode")
                when (resultCode) {
                    -(1979000000 + 19264) -> {
                        finish()
                    }

                    -3 -> {}

                    else -> {
                        // pictureROI may be null. The EDD recognition screen is opened with the
                        // screen this flow started from, and then this one finishes.
                        ActivityUtil.startEddOcrRecognize(
                            this@EddOcrActivity,
                            presenter.fromScreen,
                            presenter.recogType,
                            pictureROI
                        )

                        finish()
                    }
                }
            }
        }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. An empty result or any denial shows the permission panel
     * and pauses the preview. A full grant shows the camera panel, runs initViews again and
     * resumes.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isEmpty() || permissions.entries.any { !it.value }) {
                binding.clEddOcrCameraMain.isVisible = false
                binding.clEddOcrCameraAuth.isVisible = true
                cameraPreview.onPause()
            } else {
                binding.clEddOcrCameraMain.isVisible = true
                binding.clEddOcrCameraAuth.isVisible = false
                initViews()
                cameraPreview.onResume()
            }
        }

    /**
     * On return from settings, the camera panel comes back at once. If either permission is still
     * missing, the request is made again and its result then picks the panel.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        binding.clEddOcrCameraMain.isVisible = true
        binding.clEddOcrCameraAuth.isVisible = false
        cameraPreview.onResume()
        if (!hasCameraPermissions()) {
            requestCameraPermissions()
        }
    }

    /**
     * True only when both CAMERA and VIBRATE are granted.
     */
    private fun hasCameraPermissions(): Boolean =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
        ).all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun requestCameraPermissions() {
        permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.VIBRATE))
    }

    /**
     * The preview is resumed after any configuration change this activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        cameraPreview.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the launch extras, so a recreated screen keeps what
        // onSaveInstanceState stored.
        presenter.init(savedInstanceState ?: intent.extras)
        initViews()
        showAuthButton()
        initListener()
        // initViews has already run, so without permission the panels change only once the request
        // result arrives.
        if (!hasCameraPermissions()) requestCameraPermissions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        cameraPreview.onResume()
        updateLayoutMargins()
    }

    override fun onPause() {
        super.onPause()
        cameraPreview.onPause()
    }

    /**
     * Camera resources are released after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraPreview.release()
    }
}
