/*
 * Shows a bottom sheet of five trip reasons and highlights in bold the one passed to newInstance.
 * Tapping a reason closes the sheet and hands that reason's localized text to the caller's
 * callback. The reason, context and callback live in companion fields, so every instance shares
 * them. newInstance must run before the dialog is shown, because onViewCreated and onClick read
 * the lateinit fields.
 */
package kr.co.norsano.screen.taxi.event.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.TaxiSurveySelectReasonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

/**
 * The binding is inflated from the application context when the object is constructed, before the
 * dialog is attached to any host.
 */
class TaxiSurveySelectReasonDialog : CustomBottomSheetDialog(
    TaxiSurveySelectReasonBinding.inflate(
        LayoutInflater.from(KonaApplication.getContext())
    )
), View.OnClickListener {
    /**
     * The cast always holds, because the constructor passes exactly this binding type to the base
     * class.
     */
    override val binding: TaxiSurveySelectReasonBinding get() = super.binding as TaxiSurveySelectReasonBinding


    /**
     * These fields are static. Creating a second dialog through newInstance overwrites the reason,
     * context and callback of any dialog still open.
     */
    companion object {
        val TAG = TaxiSurveySelectReasonDialog::class.java.simpleName
        lateinit var callback: OnDialogBaseAnyCallback
        /**
         * The empty default matches no reason string, so no row is bolded.
         */
        var selectReason: String = ""
        lateinit var mainView: Context

        fun newInstance(
            reason: String,
            context: Context,
            onDialogBaseAnyCallback: OnDialogBaseAnyCallback
        ): TaxiSurveySelectReasonDialog {
            selectReason = reason
            mainView = context
            callback = onDialogBaseAnyCallback
            return TaxiSurveySelectReasonDialog()
        }
    }

    /**
     * Matching compares the text itself. For example, passing back a string the callback delivered
     * earlier bolds that row, while any other text leaves every row in its normal style.
     */
    private fun boldSelectedReason() {
        when (selectReason) {
            mainView.getString(R.string.taxi_survey_reason_work) -> binding.tvWork.setTypeface(
                null,
                Typeface.BOLD
            )
            mainView.getString(R.string.taxi_survey_reason_overtime) -> binding.tvOvertime.setTypeface(
                null,
                Typeface.BOLD
            )
            mainView.getString(R.string.taxi_survey_reason_home) -> binding.tvHome.setTypeface(
                null,
                Typeface.BOLD
            )
            mainView.getString(R.string.taxi_survey_reason_travel) -> binding.tvTravel.setTypeface(
                null,
                Typeface.BOLD
            )
            mainView.getString(R.string.taxi_survey_reason_etc) -> binding.tvEtc.setTypeface(
                null,
                Typeface.BOLD
            )
        }
    }

    private fun setClickListeners() {
        binding.tvWork.setOnClickListener(this)
        binding.tvOvertime.setOnClickListener(this)
        binding.tvHome.setOnClickListener(this)
        binding.tvTravel.setOnClickListener(this)
        binding.tvEtc.setOnClickListener(this)
    }

    /**
     * The sheet behaviour, bolding and listeners are applied here because the bound views exist
     * only after the view has been created.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            // The qualified this is needed because the apply receiver is the sheet behaviour,
            // while isCancelable belongs to the dialog fragment.
            this@TaxiSurveySelectReasonDialog.isCancelable = true
        }

        boldSelectedReason()
        setClickListeners()
    }

    /**
     * A cancel, such as a tap outside the sheet or the back key, closes the sheet without calling
     * the callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }


    /**
     * The sheet is dismissed before the callback runs. The callback receives the resource text,
     * not the view id, so the caller can pass it straight back as the reason next time.
     */
    override fun onClick(v: android.view.View) {
        dismiss()
        when (v.id) {
            R.id.tvWork -> callback.onClick(mainView.getString(R.string.taxi_survey_reason_work))
            R.id.tvOvertime -> callback.onClick(mainView.getString(R.string.taxi_survey_reason_overtime))
            R.id.tvHome -> callback.onClick(mainView.getString(R.string.taxi_survey_reason_home))
            R.id.tvTravel -> callback.onClick(mainView.getString(R.string.taxi_survey_reason_travel))
            R.id.tvEtc -> callback.onClick(mainView.getString(R.string.taxi_survey_reason_etc))
        }
    }
}
