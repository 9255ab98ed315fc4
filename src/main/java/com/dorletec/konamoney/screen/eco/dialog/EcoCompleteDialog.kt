/*
 * Bottom sheet telling the user that a mission step's reward can now be swapped. newInstance
 * stores the step, the single-mission flag and the callback in companion fields, and onCreate
 * reads them. Each new instance therefore shows whatever the last newInstance call stored.
 */
package com.dorletec.konamoney.screen.eco.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.EcoDetailDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener

/**
 * 미션 달성 안내: the mission step whose reward can now be swapped. A single-mission challenge
 * shows no step number. The button closes the sheet and calls onComplete.
 */
class EcoCompleteDialog : CustomBottomSheetDialog(
    EcoDetailDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    companion object {
        private var missionStep: Int = 1
        private var isSingleMission: Boolean = true
        /**
         * newInstance must run before the sheet is created or cancelled, because this is lateinit.
         */
        private lateinit var callback: CustomBottomSheetDialog.OnDialogSingleCallback

        fun newInstance(missionStep: Int, isSingleMission: Boolean, callback: CustomBottomSheetDialog.OnDialogSingleCallback): EcoCompleteDialog {
            this.missionStep = missionStep
            this.isSingleMission = isSingleMission
            this.callback = callback
            return EcoCompleteDialog()
        }
    }

    private val dialogBinding: EcoDetailDialogBinding
        get() = binding as EcoDetailDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding.run {
            tvGuide1.text = getString(R.string.eco_detail_tag_swap_available)
            // Example: step 2 of a multi-mission challenge shows the walk_mission_step text with
            // "2", while a single-mission challenge hides that line.
            tvChallenge.visibility = if (isSingleMission) View.GONE else View.VISIBLE
            tvChallenge.text = getString(R.string.walk_mission_step, missionStep.toString())
            // The bottom guide of the shared layout is not used here.
            groupBottom.visibility = View.GONE
            tvPositive.setOnSafeClickListener {
                // dismiss does not go through onCancel, so this button reports only onComplete.
                dismiss()
                callback.onComplete()
            }
        }
    }

    /**
     * Back or an outside touch ends here and reports onCancel instead of onComplete.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }
}
