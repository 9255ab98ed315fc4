/*
 * Hosts a camera QR scanner that hands each decoded string to a StringActionListener set by the
 * owner through setOnSuccessReadBarcode. onCreateView inflates the layout and binds views, then
 * wraps the DecoratedBarcodeView in a zxing CaptureManager and arms a one-shot decodeSingle whose
 * text goes to the listener. The fragment's onResume, onPause, onDestroy and onSaveInstanceState
 * are forwarded to that CaptureManager, and onResume arms decodeSingle again. bindViews also
 * checks the CAMERA permission and shows either the scanner layout or the unavailable layout.
 */
package com.dorletec.konamoney.screen.member.signup

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.listener.StringActionListener
import com.dorletec.konamoney.util.CommonUtil

class SignupQrScannerFragment : Fragment(), BarcodeCallback {

    /**
     * Both decode callbacks dereference this with !!, so a listener must be set before any code is
     * decoded or the callback throws NullPointerException.
     */
    private var resultListener : StringActionListener? = null

    /**
     * The lateinit views below are assigned in bindViews and onCreateView; reading them before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewfinderView : ViewfinderView
    lateinit var barcodeView : DecoratedBarcodeView
    lateinit var capture: CaptureManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun barcodeResult(result: BarcodeResult?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup_card_sub_qr_scanner, container, false)

        bindViews(view)

        // bindViews must run first, since CaptureManager is built around barcodeView.
        capture = CaptureManager(activity, barcodeView)
        capture.initializeFromIntent(activity?.intent, savedInstance)
        // The library's own missing-permission dialog is turned off, and the layout toggle done in
        // bindViews shows the permission state instead.
        capture.setShowMissingCameraPermissionDialog(false)
        capture.decode()
        // decodeSingle reports one result and then stops decoding, so a single scan yields exactly
        // one listener call until it is armed again.
        barcodeView.decodeSingle { lastResult ->
            val text = lastResult.text
            resultListener!!.onStringAction(text)
        }

        setLaserVisible(false)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
        capture.decode()
        // Arming again here lets one more code be read each time the fragment returns to the
        // foreground; on first display this follows the arming already done in onCreateView.
        barcodeView.decodeSingle { lastResult ->
            resultListener!!.onStringAction(lastResult.text)
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
        super.possibleResultPoints(resultPoints)
    }


    /***
     * Scanning Laser 라인 설정
     */
    fun setLaserVisible(visible: Boolean) {
        viewfinderView.setLaserVisibility(visible)
    }

    /**
     * The permission is read once per view creation, so granting it later flips nothing until the
     * view is rebuilt; when denied, layoutAvailable is GONE and layoutUnavailable is VISIBLE, and
     * the safe calls skip a layout absent from the inflated view.
     */
    fun bindViews(root: View) {
        barcodeView = ViewCompat.requireViewById<DecoratedBarcodeView>(root, R.id.barcode_layout)
        viewfinderView = barcodeView.viewFinder

        // return value is not used
        CommonUtil.getDimensionOffset(context, R.dimen.common_size_3)

        val isCameraPermissionGranted = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        root.findViewById<RelativeLayout>(R.id.layoutAvailable)?.visibility =
            if (isCameraPermissionGranted) VISIBLE else GONE
        root.findViewById<ConstraintLayout>(R.id.layoutUnavailable)?.visibility =
            if (isCameraPermissionGranted) GONE else VISIBLE
    }

    fun setOnSuccessReadBarcode(onSuccessReadBarcode: StringActionListener?) {
        resultListener = onSuccessReadBarcode
    }
}
