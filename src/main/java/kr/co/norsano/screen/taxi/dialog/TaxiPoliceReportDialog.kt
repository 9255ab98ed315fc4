/*
 * A bottom sheet that shows a car's number and model, lets the user pick one of two report types,
 * and then reports, calls or just closes through the callback. newInstance stores the arguments in
 * the companion. onViewCreated expands the sheet and locks dragging, dismisses if those arguments
 * are missing, and only then binds the text and the click listeners. Any button closes the sheet
 * before the callback runs.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogTaxiPoliceReportBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setTextStyle

class TaxiPoliceReportDialog : CustomBottomSheetDialog(
    DialogTaxiPoliceReportBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Narrows the parent's binding to this layout's type so its views can be used directly.
     */
    override val binding: DialogTaxiPoliceReportBinding get() = super.binding as DialogTaxiPoliceReportBinding

    interface OnPoliceReportCallback : OnDialogBaseCallback {
        /**
         * typeText is the localized label of the chosen type; reportType is the fixed code
         * "VIOLENCE" or "KIDNAP".
         */
        fun onReport(typeText: String, reportType: String)
        fun onCall()
    }

    companion object {
        /**
         * Arguments are kept in the companion, not the instance. Each call replaces the values
         * that every instance reads, and they must be set before onViewCreated, or the sheet
         * closes itself.
         */
        fun newInstance(carNumber: String, carModel: String, onPoliceReportCallback: OnPoliceReportCallback): TaxiPoliceReportDialog {
            Companion.carNumber = carNumber
            Companion.carModel = carModel
            Companion.callback = onPoliceReportCallback
            return TaxiPoliceReportDialog()
        }

        lateinit var carNumber: String
        lateinit var carModel: String
        lateinit var callback: OnPoliceReportCallback

        /**
         * Nothing resets these fields, so once any newInstance has run this stays true for every
         * later instance.
         */
        private fun isReady() = ::carNumber.isInitialized && ::carModel.isInitialized && ::callback.isInitialized
    }

    private fun bindCarInfo() = with(binding){
        // The number and the model are joined by a single space.
        carNumber.text = "${Companion.carNumber} ${Companion.carModel}"
    }

    private fun setupClickListeners() = with(binding){
        val dialog = this@TaxiPoliceReportDialog

        // Tapping a whole row selects its checkbox. Row 1 maps to type 0 and row 2 to type 1.
        typeLayout1.setOnClickListener { v -> selectReportType(0) }
        typeLayout2.setOnClickListener { v -> selectReportType(1) }
        close.setOnClickListener { dialog.dismissAllowingStateLoss() }
        call.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            callback.onCall()
        }
        // If no type was picked, this tap only closes the sheet and sends nothing.
        sms.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            if (typeCheck1.isChecked) {
                callback.onReport(dialog.getString(R.string.taxi_dialog_police_report_type_1), "VIOLENCE")
            } else if (typeCheck2.isChecked) {
                callback.onReport(dialog.getString(R.string.taxi_dialog_police_report_type_2), "KIDNAP")
            }
        }
    }

    /**
     * Keeps the two checkboxes mutually exclusive. Any value other than 0 selects the second one.
     */
    private fun selectReportType(type: Int) = with(binding) {
        if (type == 0) {
            typeCheck1.isChecked = true
            typeCheck2.isChecked = false
        } else {
            typeCheck1.isChecked = false
            typeCheck2.isChecked = true
        }

        // Switches the send button to its enabled look on the first selection. Nothing here
        // switches it back.
        sms.setTextStyle(R.style.f_taxi_on_primary_14R)
        sms.setBackgroundResource(R.drawable.taxi_btn_enable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // Returns before any binding, so the listeners never read an uninitialized companion
        // field.
        if (!isReady()) {
            dismissAllowingStateLoss()
            return
        }

        bindCarInfo()
        setupClickListeners()
    }
}
