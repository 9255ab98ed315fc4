/*
 * Runs a camera ID-card recognition screen and hands the mapped result back to whoever started it.
 * In onCreate the presenter restores the recog type and roi from saved state or launch extras,
 * then initViews sets up the crop view and starts auto-crop recognition behind a loading dialog.
 * The engine reports back through finishListener, which asks the presenter to map the result. A
 * mapped result is returned as RESULT_OK and the screen closes; anything else relaunches the OCR
 * screen and finishes this one. presenter.init must run before recognizeInterface is first read,
 * because building it reads the roi and type.
 */
package com.dorletec.konamoney.screen.ocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import app.binding.EddOcrRecognizeBinding
import com.inzisoft.mobile.data.MIDReaderProfile
import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.recogdemolib.RecognizeInterface
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.ocr.contract.OcrRecognizeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.isCodeMatch
import com.dorletec.konaprepaysdk.utility.KonaLog

class OcrRecognizeActivity : BaseActivity<EddOcrRecognizeBinding>(), OcrRecognizeContract.View {

    //region ## ENUM, INTERFACE, CONST, COMPANION OBJECTS
    companion object {
        val TAG: String = OcrRecognizeActivity::class.java.simpleName
    }
    //endregion ## ENUM, INTERFACE, CONST, COMPANION OBJECTS

    private val presenter: OcrRecognizeContract.Presenter by lazy { OcrRecognizePresenter(this) }

    /**
     * Lazy, so it is built in initViews after presenter.init; reading it earlier would capture the
     * defaults (type 3 and an empty Rect).
     */
    private val recognizeInterface by lazy {
        RecognizeInterface(
            this,
            presenter.getRoi(),
            presenter.getRecogType(),
            finishListener
        )
    }

    /**
     * Declared after recognizeInterface, but it is only read when the lazy block runs, and by then
     * it is already initialised.
     */
    private val finishListener = RecognizeInterface.RecognizeFinishListener { resultValue ->
        showLoadingDialog(false)
        KonaLog.d("CameraRunType-> ${presenter.getRecogType()}, resultValue -> $resultValue")
        // 353637664: recognition finished successfully
        if (resultValue == 353637664) {
            val result = RecognizeResult.getInstance()
            KonaLog.d("CameraRunType-> ${presenter.getRecogType()}, result.recogType -> ${result.recogType}")
            // The engine's reported type must match the requested one; a mismatch, or a null
            // mapping from the presenter, both lead to proceedRetryOCR.
            if (isCodeMatch(presenter.getRecogType(), result.recogType)) {
                presenter.getRecognizeResult(result)?.let { ocrResult ->
                    Intent().apply {
                        putExtra("INTENT_KEY_OCR_RESULT", ocrResult)
                    }.also {
                        // setResult comes before finishing, so the caller receives the extra under
                        // "INTENT_KEY_OCR_RESULT".
                        setResult(Activity.RESULT_OK, it)
                    }
                    finishWithoutAnimation()
                } ?: proceedRetryOCR()
            } else {
                proceedRetryOCR()
            }
        } else {
            proceedRetryOCR()
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun createBinding(): EddOcrRecognizeBinding = EddOcrRecognizeBinding.inflate(layoutInflater)

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithoutAnimation()
            }
        })
    }

    private fun initViews() = with(binding as EddOcrRecognizeBinding) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setHeaderTitle(getString(R.string.edd_idcard_auth_title))

        // Set before the check below, so for type 3 the condition always picks
        // "card_point_port_id".
        MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT = true

        if (presenter.getRecogType() == 3) {
            cardPointView.setCardPointType(if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) "card_point_port_id" else "card_point_land_id")
        }
        // For example, density 2.0 gives 2.0 and density 3.0 gives about 1.33.
        val lineWidth = 4 / resources.displayMetrics.density
        cardPointView.setCropLineColor(1, 100, 255, 90, 0, lineWidth)

        // The layout must be attached to cardPointView before recognition starts; the loading
        // dialog is hidden again in finishListener.
        recognizeInterface.initLayout(cardPointView)
        showLoadingDialog(true)
        recognizeInterface.startRecognizeAutoCrop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over launch extras, so a recreated screen keeps the type and roi
        // written in onSaveInstanceState.
        presenter.init(savedInstanceState ?: intent.extras)

        initViews()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the engine, then lets the presenter clean the last result it holds.
        recognizeInterface.onDestroy()
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reopens OCR with the same recog type as singleTop, then closes this instance without
     * returning a result.
     */
    override fun proceedRetryOCR() {
        ActivityUtil.openOcr(
            this,
            presenter.getRecogType(),
            singleTop = true
        )
        finishWithoutAnimation()
    }

    override fun getToolbarType() : HeaderMenuType = HeaderMenuType.ONLY_CLOSE
}
