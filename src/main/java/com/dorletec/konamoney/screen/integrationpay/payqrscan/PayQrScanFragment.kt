/*
 * Runs the camera QR scan tab of the integrated pay screen. onViewCreated builds a CaptureManager
 * over barcodeView, sets the scan callback and asks for camera permission if it is missing. Each
 * decoded text goes to handleScanResult, which pauses capture, parses the code and then either
 * opens the EMV result screen, opens online purchase, or shows an alert that resumes scanning when
 * dismissed. A RESULT_OK from either launched screen closes the parent with true. Tab changes and
 * fragment pause, resume and destroy drive the capture state; the pause, resume and stop helpers
 * first check that captureManager was created.
 */
package com.dorletec.konamoney.screen.integrationpay.payqrscan

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.PayQrScanFragmentBinding
import app.payment.qr.QrCodeParser
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.CaptureManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.integrationpay.IntegrationPayActivity
import com.dorletec.konamoney.screen.integrationpay.contract.IntegrationPayContract
import com.dorletec.konamoney.screen.integrationpay.payqrscan.contract.PayQrScanFragContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.payment.qr.QrCodeType

/**
 * handleScanResult casts parentView to IntegrationPayActivity for EMV codes, so an EMV scan needs
 * parentView to be that type.
 */
class PayQrScanFragment(private val parentView: IntegrationPayContract.View, private val cardData: PrepaidCardDetailInfoData):
    BaseFragment<PayQrScanFragmentBinding>(), PayQrScanFragContract.View {

    private val presenter by lazy { PayQrScanPresenter(parentView, this) }
    /**
     * Assigned only in setupScanner; the capture helpers check isInitialized before using it.
     */
    private lateinit var captureManager: CaptureManager

    /** Receives one scan; decoding is started again (decodeScan) after each handled result. */
    private var scanCallback: BarcodeCallback? = null

    companion object {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PayQrScanFragmentBinding {
        return PayQrScanFragmentBinding.inflate(inflater, container, false)
    }

    private fun finishWithResult() {
        parentView.finishForResult(true)
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            hostActivity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The callback is only set once captureManager exists, so this must run after setupScanner;
     * otherwise scanCallback stays null and decodeScan does nothing.
     */
    fun setBarcodeCallback(){
        if (::captureManager.isInitialized) {
            scanCallback = BarcodeCallback {
                handleScanResult(it.text)
            }
        }
    }

    fun handleScanResult(rawData: String?) {
        // Null or empty text returns here, before capture is paused.
        val data = rawData?.takeIf { it.isNotEmpty() }  ?: return
        // Paused before dispatch. The alert branches resume it after their alert is
        // dismissed.
        pauseCapture()

        // first: detected QR type, second: payload used for online payment
        val (qrType, result) = QrCodeParser.parseQr(data)

        when (qrType) {
            QrCodeType.EMV_QR -> {
                // A basic card cannot pay by EMV QR, so it gets an alert that resumes capture on
                // dismissal; the return skips the launch.
                if((parentView as IntegrationPayActivity).presenter.isBasicCard) {
                    parentView.showAlert(
                        getString(R.string.alert1_289_title),
                        getString(R.string.alert1_289_message),
                    ) {
                        resumeCapture()
                    }
                    return
                }
                // The raw scanned text is passed here, not the parsed payload.
                ActivityUtil.startEmvQrResult(hostActivity,
                    data, cardData, (parentView as IntegrationPayActivity).presenter.isCnvgAmlReject, emvLauncher)
            }
            QrCodeType.ONLINE_PAY_QR -> {
                // The cast throws ClassCastException unless the parser returns a String payload
                // for this type.
                ActivityUtil.openOnlinePayPurchaseWithLauncher(hostActivity, result as String, "", cardData.cardId, true, onlinePayLauncher)
            }
            else -> {
                parentView.showAlert(getString(R.string.alert1_257_title), getString(R.string.alert1_257_message, EnvAccess.getEnvValue(), EnvAccess.getEnvValue())){
                    resumeCapture()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it runs during construction as AndroidX requires.
     * On any code other than RESULT_OK nothing happens here; when the fragment resumes, onResume
     * restarts capture if this tab is current.
     */
    private val emvLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            finishWithResult()
        }
    }

    private val onlinePayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            finishWithResult()
        }
    }

    /**
     * The views are refreshed whatever the answer; capture restarts only when permission was
     * granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        updateViews()
        if (granted) resumeCapture()
    }

    fun setupScanner() {
        updateTopSpace()
        binding.barcodeView.setStatusText(getString(R.string.remote_pay_plz_scan_qr))
        binding.barcodeView.viewFinder.setLaserVisibility(false)
        updateViews()
        // Without the camera permission dialog, the missing-permission case is shown only by
        // clHasNoPermission and permissionLauncher.
        captureManager = CaptureManager(hostActivity, binding.barcodeView).apply {
            initializeFromIntent(hostActivity.intent, arguments)
            setShowMissingCameraPermissionDialog(false)
        }
        // When called from onViewCreated, scanCallback is still null here, so the first decode
        // actually starts from resumeCapture.
        decodeScan()
    }

    fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Exactly one of barcodeView and clHasNoPermission is visible, and the close button follows
     * the same permission check.
     */
    fun updateViews() {
        binding.barcodeView.isVisible = hasCameraPermission()
        binding.clHasNoPermission.isVisible = !hasCameraPermission()
        parentView.updateCloseBtn(hasCameraPermission())
    }

    private fun updateTopSpace() {
        binding.topSpace.layoutParams = binding.topSpace.layoutParams.apply { height = parentView.presenter.defaultTopSpaceHeight }
    }

    /**
     * If the manager is missing or the permission is denied, this does nothing, so the scanner
     * stays paused.
     */
    private fun resumeCapture() {
        if (::captureManager.isInitialized && hasCameraPermission()) {
            captureManager.onResume()
            decodeScan()
        }
    }

    /** Decodes the next code into scanCallback; the scan goes to this screen, not back to an Activity result. */
    private fun decodeScan() {
        // decodeSingle delivers one result and then stops, so each handled scan must reach
        // resumeCapture to scan again.
        scanCallback?.let { binding.barcodeView.decodeSingle(it) }
    }

    private fun pauseCapture() {
        if (::captureManager.isInitialized) {
            captureManager.onPause()
        }
    }

    fun stopCapture() {
        if (::captureManager.isInitialized) {
            captureManager.onDestroy()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the capture manager after the fragment is destroyed.
        stopCapture()
    }

    override fun onPause() {
        super.onPause()
        pauseCapture()
    }

    override fun onResume() {
        super.onResume()
        // Resuming goes through onTabSelected, so capture only restarts when this tab is the
        // current one.
        onTabSelected()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScanner()
        setBarcodeCallback()

        if (!hasCameraPermission()) {
            requestCameraPermission()
        }
    }

    override fun onTabSelected() {
        // For any other current tab, nothing is logged and capture stays paused.
        if (parentView.presenter.currentTab == PayType.PAY_QR) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_payment_qrcode")
            updateViews()
            resumeCapture()
        }
    }

    override fun onTabUnSelected() {
        pauseCapture()
    }
}
