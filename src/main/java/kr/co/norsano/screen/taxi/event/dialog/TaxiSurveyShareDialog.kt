/*
 * Shows a bottom sheet of sharing options that forwards each choice to a caller-supplied callback.
 * The code and callback are kept in companion fields set by newInstance, so they are shared by all
 * instances and must be set before the sheet is shown. When TaxiEnvHelper.isFlagFour() is true,
 * the message and recommend section are shown with the code. Otherwise both are hidden. The link
 * and code actions only show a toast here, and any copying is left to the callback.
 */
package kr.co.norsano.screen.taxi.event.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.SurveyShareDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.util.UiUtils

class TaxiSurveyShareDialog : CustomBottomSheetDialog(
        SurveyShareDialogBinding.inflate(
                LayoutInflater.from(KonaApplication.getContext())
        )
) {
    override val binding: SurveyShareDialogBinding get() = super.binding as SurveyShareDialogBinding


    companion object {
        /**
         * Read only when the flag is true, yet still lateinit. The callback, by contrast, is read
         * on every share tap.
         */
        lateinit var code: String
        lateinit var callback: OnSurveyShareCallback

        fun newInstance(code: String, onSurveyShareCallback: OnSurveyShareCallback): TaxiSurveyShareDialog {
            this.code = code
            this.callback = onSurveyShareCallback
            return TaxiSurveyShareDialog()
        }
    }

    /**
     * Takes a View parameter so it can be passed as a click-listener reference in setupListeners.
     */
    fun onCodeCopyClicked(view: android.view.View) {
        UiUtils.showToast(context, getString(R.string.taxi_dialog_survey_share_code_copied))
        callback.onCodeCopy()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // The view visibility is set before the listeners are attached. Both need the bound views
        // created by this point.
        updateMessageViews()
        setupListeners()
    }

    private fun updateMessageViews() {
        if (TaxiEnvHelper.isFlagFour()) {
            binding.tvMessage.show()
            binding.layoutRecommend.show()
            binding.tvCode.text = code
        } else {
            binding.tvMessage.hide()
            binding.layoutRecommend.hide()
        }
    }

    private fun setupListeners() {
        // Close and code copy use plain click listeners, while the three share icons use
        // setOnSafeClickListener.
        binding.btnClose.setOnClickListener(::onCloseClicked)
        binding.ivKakao.setOnSafeClickListener { callback.onKakao() }
        binding.ivLink.setOnSafeClickListener {
            UiUtils.showToast(context, getString(R.string.taxi_dialog_survey_share_link_copied))
            callback.onLinkCopy()
        }
        binding.ivSms.setOnSafeClickListener { callback.onSMS() }
        binding.btnCode.setOnClickListener(::onCodeCopyClicked)
    }

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host has saved
     * its state.
     */
    fun onCloseClicked(view: android.view.View) {
        dismissAllowingStateLoss()
    }

    /**
     * The host implements this interface to carry out the four share actions.
     */
    interface OnSurveyShareCallback : OnDialogBaseCallback {
        fun onKakao()
        fun onLinkCopy()
        fun onSMS()
        fun onCodeCopy()
    }

}
