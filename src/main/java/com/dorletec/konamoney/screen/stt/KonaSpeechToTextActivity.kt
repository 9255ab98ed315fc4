/*
 * Runs one speech capture and hands the recognized text back to the caller. onCreate wires the
 * buttons and then checks whether recognition is available. If it is, onCreate creates the
 * recognizer, attaches the listener and starts listening. The nullable recognizer field is the
 * shared state: while it is null (no recognition service, or after onDestroy), startListening does
 * nothing. The listener drives the screen from then on: partial results update the text, a final
 * result ends the activity, and an error switches to the fail view.
 */
package com.dorletec.konamoney.screen.stt

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import app.binding.SpeechToTextBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.stt.contract.KonaSpeechToTextContract

/**
 * 음성 검색(STT): listens once through the platform SpeechRecognizer, shows the words heard so
 * far, and returns the recognized texts with RESULT_OK under RecognizerIntent.EXTRA_RESULTS
 * (ActivityUtil.openKonaSpeechToText, request code 6000). A failure shows the fail view; a tap
 * on it listens again. Cancel closes with RESULT_CANCELED.
 */
class KonaSpeechToTextActivity : BaseActivity<SpeechToTextBinding>(), KonaSpeechToTextContract.View {

    /**
     * Stays null when recognition is unavailable, and is set back to null in onDestroy.
     */
    private var recognizer: SpeechRecognizer? = null

    override fun createBinding(): SpeechToTextBinding = SpeechToTextBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.BOTTOM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Wired before the availability check, so cancel still works when no recognizer exists.
        binding.btnCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        // Also wired before the early return; with no recognizer a tap reaches startListening and
        // returns at once.
        binding.layoutFail.setOnClickListener { startListening() }

        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            showFail()
            return
        }
        // The listener property is already set here, because Kotlin runs every property
        // initializer at construction, before onCreate.
        recognizer = SpeechRecognizer.createSpeechRecognizer(this).apply {
            setRecognitionListener(listener)
        }
        startListening()
    }

    override fun onDestroy() {
        // Releases the platform recognizer. Clearing the field makes any later startListening call
        // return early.
        recognizer?.destroy()
        recognizer = null
        super.onDestroy()
    }

    private fun startListening() {
        val speechRecognizer = recognizer ?: return
        // Each attempt resets the screen to the ready view and clears the words from the previous
        // try.
        binding.layoutFail.visibility = View.GONE
        binding.layoutReady.visibility = View.VISIBLE
        binding.tvReadyKey.text = ""
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)
            // Partial results are asked for so that onPartialResults can show the words while the
            // user speaks.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
        speechRecognizer.startListening(intent)
    }

    private fun showFail() {
        binding.layoutReady.visibility = View.GONE
        binding.layoutFail.visibility = View.VISIBLE
    }

    private val listener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}

        override fun onBeginningOfSpeech() {}

        override fun onRmsChanged(rmsdB: Float) {}

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {
            // Every error code leads to the same fail view, and tapping it starts a new attempt.
            showFail()
        }

        override fun onResults(results: Bundle?) {
            val texts = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            // A missing bundle or an empty list is treated like an error.
            if (texts.isNullOrEmpty()) {
                showFail()
                return
            }
            // Only the first candidate is shown, but the whole list goes back to the caller in its
            // original order.
            binding.tvReadyKey.text = texts[0]
            val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, texts)
            setResult(RESULT_OK, data)
            finish()
        }

        override fun onPartialResults(partialResults: Bundle?) {
            val texts = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            // An empty partial list leaves the text from the last update in place.
            if (!texts.isNullOrEmpty()) {
                binding.tvReadyKey.text = texts[0]
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
