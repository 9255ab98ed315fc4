/*
 * Hosts an embedded barcode scanner and forwards decoded text to successListener. onCreateView
 * inflates the layout and lets setupViews bind barcodeView and viewfinderView. setupViews also
 * chooses which layout shows from the camera permission. onCreateView then builds the
 * CaptureManager, and the lifecycle overrides keep it in step with the fragment. Each decodeSingle
 * registration delivers one result, so onResume (and resumeScanner through it) registers it again
 * after a pause. successListener has to be assigned before a code is read, because both callbacks
 * dereference it with !!.
 */
package com.dorletec.konamoney.screen.registration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.enums.BankCheckType
import com.dorletec.konamoney.listener.StringActionListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class CardQrScannerFragment: Fragment(), BarcodeCallback {

    /**
     * Bound from R.id.barcode_layout in setupViews; as a lateinit it throws if read before
     * onCreateView has run.
     */
    lateinit var barcodeView: DecoratedBarcodeView

    /**
     * Created in onCreateView; onPause, onResume, onDestroy and onSaveInstanceState all call into
     * it, so they depend on the view having been created first.
     */
    lateinit var capture: CaptureManager

    /**
     * Receives the decoded barcode text; if it is still null when a code is read, the !! in the
     * decodeSingle callbacks throws.
     */
    var successListener: StringActionListener? = null

    /**
     * Set in onAttach; the click listeners cast it to Activity, so the host context must be an
     * Activity.
     */
    lateinit var fContext: Context

    /**
     * Taken from barcodeView in setupViews; setLaserVisible works only after that.
     */
    lateinit var viewfinderView: ViewfinderView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    @SuppressLint("MissingPermission")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        // 액티비티에서 만든 Fragmnet 영역 View가 반환된다.
        val view = inflater.inflate(R.layout.fragment_card_sub_qr_scanner,container, false)
        // Must run before the CaptureManager is built, since that reads barcodeView, which
        // setupViews assigns.
        setupViews(view)

        capture = CaptureManager(activity, barcodeView)
        // Applies scan settings carried by the host activity's intent, plus any saved state.
        capture.initializeFromIntent(activity?.intent, savedInstance)
        // The library's missing-permission dialog is turned off; setupViews already shows
        // layoutUnavailable instead of the scanner when the camera permission is not granted.
        capture.setShowMissingCameraPermissionDialog(false)
        capture.decode()

        // decodeSingle fires once and then stops, which is why onResume registers the same
        // callback again.
        barcodeView.decodeSingle { lastResult ->
            successListener!!.onStringAction(lastResult.text)
        }
        // The laser line starts hidden; callers can turn it on through setLaserVisible.
        setLaserVisible(false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    @SuppressLint("CutPasteId")
    private fun setupViews(view: View) {
        barcodeView = view.findViewById<DecoratedBarcodeView>(R.id.barcode_layout)!!
        viewfinderView = barcodeView.viewFinder

        // Both check card entry layouts start hidden, and nothing here shows them; tapping either
        // logs the same analytics event and opens check card registration.
        view.findViewById<ConstraintLayout>(R.id.layoutCheckCard)?.apply {
            visibility = View.GONE
            setOnClickListener {
                FirebaseAnalyticsUtil.logEvent("R031N_Click_Partnership")

                /** 체크카드 연동 화면 */
                ActivityUtil.startCheckCardRegistration(fContext as Activity, UploadCardData().apply {
                    // Example: with isNhCardEnabled false and isNhCardSupported true, the type is
                    // still TYPE_NH; only when both are false is it NONE.
                    cardRegisterType = if( DeviceUtil.isNhCardEnabled() || DeviceUtil.isNhCardSupported() ){ BankCheckType.TYPE_NH }else{ BankCheckType.NONE }
                    this.goToWallet = true
                })
            }
        }

        view.findViewById<ConstraintLayout>(R.id.layoutCheckCardEmpty)?.apply {
            visibility = View.GONE
            setOnClickListener {
                FirebaseAnalyticsUtil.logEvent("R031N_Click_Partnership")

                /** 체크카드 연동 화면 */
                ActivityUtil.startCheckCardRegistration(fContext as Activity, UploadCardData().apply {
                    cardRegisterType = if( DeviceUtil.isNhCardEnabled() || DeviceUtil.isNhCardSupported() ){ BankCheckType.TYPE_NH }else{ BankCheckType.NONE }
                    this.goToWallet = true
                })
            }
        }
        // Both guide texts fill the same string resource with the value from
        // EnvAccess.getEnvValue.
        view.findViewById<TextView>(R.id.tvCheckCardGuide)?.text = getString(R.string.cardregist_01_guide_barcode_check_card, EnvAccess.getEnvValue())

        view.findViewById<TextView>(R.id.tvCheckCardGuideEmpty)?.text = getString(R.string.cardregist_01_guide_barcode_check_card, EnvAccess.getEnvValue())


        // 카메라 권한 확인
        val cameraPermission = ContextCompat.checkSelfPermission(requireActivity(),Manifest.permission.CAMERA)

        view.findViewById<RelativeLayout>(R.id.layoutAvailable)?.apply {
            // Exactly one of layoutAvailable and layoutUnavailable ends up visible. A granted
            // permission shows the scanner area, and any other result shows the unavailable
            // layout.
            visibility = if (cameraPermission == PackageManager.PERMISSION_GRANTED) View.VISIBLE else View.GONE
        }

        view.findViewById<ConstraintLayout>(R.id.layoutUnavailable)?.apply {
            visibility = if (cameraPermission == PackageManager.PERMISSION_GRANTED) View.GONE else View.VISIBLE
        }

    }



    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
        // Restarts decoding after a pause and arms the one-shot callback again.
        capture.decode()
        barcodeView.decodeSingle { lastResult ->
            successListener!!.onStringAction(lastResult.text)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    /**
     * Left empty; successListener is only called from the lambdas registered in onCreateView and onResume.
     */
    override fun barcodeResult(result: BarcodeResult?) {
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
        // Only delegates to the interface default; candidate result points are not used here.
        super.possibleResultPoints(resultPoints)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the CaptureManager state so initializeFromIntent can read it back from
        // savedInstance in onCreateView.
        capture.onSaveInstanceState(outState)
    }

    fun resumeScanner() {
        // Runs the whole onResume path, including super.onResume, to restart a scan outside the
        // normal lifecycle.
        onResume()
    }

    fun setLaserVisible(visible: Boolean) {
        viewfinderView.setLaserVisibility(visible)
    }


}
