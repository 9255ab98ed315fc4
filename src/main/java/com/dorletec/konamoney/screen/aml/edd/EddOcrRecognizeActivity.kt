/*
 * Runs camera-based card recognition. On creation the presenter restores the starting screen,
 * recognition type and region of interest from saved state or from the launch extras. The view
 * then builds the recognizer from those values, attaches it to the card overlay view and starts
 * auto-crop recognition behind a loading dialog. The recognizer reports back through one listener,
 * which hides the dialog and either opens the ID card auth screen or relaunches the OCR screen;
 * this activity finishes in both cases. Presenter state must be set before the recognizer is first
 * touched, because the lazy recognizer reads it only once.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.inzisoft.mobile.data.MIDReaderProfile
import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.recogdemolib.RecognizeInterface
import com.inzisoft.mobile.recogdemolib.RecognizeInterface.RecognizeFinishListener
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.aml.edd.contract.EddOcrRecognizeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.isCodeMatch
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.EddOcrRecognizeBinding

class EddOcrRecognizeActivity : BaseActivity<EddOcrRecognizeBinding>(), EddOcrRecognizeContract.View {

    companion object {
        val TAG = EddOcrRecognizeActivity::class.java.simpleName
    }

    /**
     * Created on first use, with this activity as its view. onCreate calls init on it before
     * anything else reads its fields.
     */
    private val presenter: EddOcrRecognizeContract.Presenter by lazy { EddOcrRecognizePresenter(this) }

    /**
     * Built lazily on its first access in initViews. presenter.roi and presenter.recogType are
     * read only once, when the constructor runs.
     */
    private val recognizeInterface: RecognizeInterface by lazy {
        RecognizeInterface(this, presenter.roi, presenter.recogType, recognizeFinishListener)
    }

    private lateinit var recognizeFinishListener: RecognizeFinishListener

    /**
     * Assigned in the initializer so the listener already exists when the lazy recognizer passes
     * it to its constructor.
     */
    init {
        recognizeFinishListener = RecognizeFinishListener { resultValue -> onRecognizeResult(resultValue) }
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    override fun createBinding(): EddOcrRecognizeBinding {
        return EddOcrRecognizeBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    /**
     * Sends the user back to the OCR screen with the same source screen and recognition type, with
     * isGoHome set and no result launcher. Every caller finishes this activity right after.
     */
    private fun navigateToFallbackScreen() {
        ActivityUtil.startEddOcr(
            this,
            fromScreen = presenter.fromScreen,
            recogType = presenter.recogType,
            isGoHome = true,
            launcher = null
        )
    }

    /**
     * Recognizer callback. It dismisses the loading dialog shown before recognition started, then
     * routes on the result code.
     */
    private fun onRecognizeResult(resultValue: Int) {
        showLoadingDialog(false)
        KonaLog.d("CameraRunType-> ${presenter.recogType}, resultValue -> $resultValue")
        // result code the recognizer reports when a card was recognized
        if (resultValue == 353637664) {
            val result: RecognizeResult = RecognizeResult.getInstance()
            KonaLog.d("CameraRunType-> ${presenter.recogType}, result.recogType -> ${result.recogType}")

            // The flow moves on to ID card auth only when the configured type matches the type in
            // the shared recognition result. A successful read of a different card type still
            // falls back.
            if (presenter.recogType.isCodeMatch(result.recogType)) ActivityUtil.startEddIdCardAuth(
                this,
                fromScreen = presenter.fromScreen,
                recogType = presenter.recogType
            )

            else navigateToFallbackScreen()
            finishWithoutAnimation()
        } else {
            navigateToFallbackScreen()
            finishWithoutAnimation()
        }
    }

    fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithoutAnimation()
            }
        })
    }

    /**
     * Keeps the screen on while the camera runs, forces portrait in the reader profile and
     * configures the overlay, then builds and starts the recognizer. The loading dialog stays up
     * until onRecognizeResult hides it.
     */
    fun initViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val title: String = this.getString(R.string.edd_idcard_auth_title)
        this.setTitle(title)
        MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT = true
        binding.apply {
            // Portrait was set just above, so type 3 gets the portrait point type on this path.
            if (presenter.recogType == 3) {
                cardPointView.setCardPointType(
                    if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                        "card_point_port_id"
                    } else {
                        "card_point_land_id"
                    }
                )
            }
            // The last argument is 4 divided by screen density: 2.0 at density 2.0 and about 1.33
            // at density 3.0.
            cardPointView.setCropLineColor(
                1,
                100,
                255,
                90,
                0,
                4 / resources.displayMetrics.density
            )
            recognizeInterface.initLayout(cardPointView)
            showLoadingDialog(true)
            recognizeInterface.startRecognizeAutoCrop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved state is used; on first launch the launch extras supply the same
        // keys. This must run before initViews, which reads recogType and first builds the
        // recognizer from roi and recogType.
        presenter.init(savedInstanceState = savedInstanceState ?: intent.extras)
        initViews()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recognizer after the activity's own teardown.
        recognizeInterface.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the presenter's fields under the keys init reads back, so a recreated activity
        // resumes with the same type and region.
        presenter.onSaveInstanceState(outState = outState)
        super.onSaveInstanceState(outState)
    }
}
