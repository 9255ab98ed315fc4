/*
 * Shows a bottom sheet where the user picks one of six mobile operators, with the current choice
 * in bold and its check icon selected. newInstance must run first, because it stores the current
 * choice, the host context and the result callback in companion fields that onViewCreated and
 * onClick read later. When shown, the sheet is fully expanded and can't be dragged. It highlights
 * the matching row, attaches one click listener to all six rows, and tints the check icons. A tap
 * closes the sheet and sends that operator's string resource to the callback.
 */
package com.dorletec.konamoney.screen.certification.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogCertificationMobileSelectBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.tintImageViewSelectedLayers

/**
 * The binding is inflated from the application context when the object is built, before any
 * fragment lifecycle callback runs.
 */
class CertificationSelectMobileDialog : CustomBottomSheetDialog(DialogCertificationMobileSelectBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))), View.OnClickListener {
    /**
     * The cast always succeeds because the constructor passes a
     * DialogCertificationMobileSelectBinding to the base class.
     */
    override val binding: DialogCertificationMobileSelectBinding get() = super.binding as DialogCertificationMobileSelectBinding

    companion object {
        val TAG: String = CertificationSelectMobileDialog::class.java.simpleName
        /**
         * This field and mainView are shared by every instance. Reading them before newInstance
         * throws UninitializedPropertyAccessException, and a second newInstance call replaces them
         * for any sheet that is still open.
         */
        lateinit var callback: OnDialogBaseAnyCallback
        lateinit var mainView: Context
        /**
         * If this value matches none of the six operator strings, highlightSelectedOperator marks
         * no row.
         */
        private var selectMobile = ""

        fun setSelectMobile(selectMobile: String){
            CertificationSelectMobileDialog.selectMobile = selectMobile
        }

        fun getSelectMobile(): String {
            return selectMobile
        }

        fun newInstance(mobile: String, context: Context, onDialogBaseAnyCallback: OnDialogBaseAnyCallback): CertificationSelectMobileDialog {
            setSelectMobile(mobile)
            mainView = context
            callback = onDialogBaseAnyCallback

            return CertificationSelectMobileDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        highlightSelectedOperator()
        setClickListeners()
        hideAllChecks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keep only the application context once this dialog is gone, so the shared field
        // does not hold on to a finished Activity.
        mainView = mainView.applicationContext
    }

    private fun highlightSelectedOperator() {
        // Each case compares against resource text in the current locale. The stored value must
        // therefore be that exact text, which is what onClick hands back. For example, the string
        // sent back for the SKT row highlights the SKT row the next time newInstance receives it.
        when (getSelectMobile()) {
            mainView.getString(R.string.certification_mobile_popup_skt) -> {
                binding.tvSkt.setTypeface(null, Typeface.BOLD)
                binding.ivSktCheck.isSelected = true
            }
            mainView.getString(R.string.certification_mobile_popup_kt) -> {
                binding.tvKt.setTypeface(null, Typeface.BOLD)
                binding.ivKtCheck.isSelected = true
            }
            mainView.getString(R.string.certification_mobile_popup_lguplus) -> {
                binding.tvLGU.setTypeface(null, Typeface.BOLD)
                binding.ivLGUCheck.isSelected = true
            }
            mainView.getString(R.string.certification_mobile_popup_mvn_skt) -> {
                binding.tvMvnSkt.setTypeface(null, Typeface.BOLD)
                binding.ivMvnSktCheck.isSelected = true
            }
            mainView.getString(R.string.certification_mobile_popup_mvn_kt) -> {
                binding.tvMvnKt.setTypeface(null, Typeface.BOLD)
                binding.ivMvnKtCheck.isSelected = true
            }
            mainView.getString(R.string.certification_mobile_popup_mvn_lguplus) -> {
                binding.tvMvnLGU.setTypeface(null, Typeface.BOLD)
                binding.ivMvnLGUCheck.isSelected = true
            }
        }
    }

    private fun hideAllChecks() {
        // Applies tintImageViewSelectedLayers to all six check icons. This runs after
        // highlightSelectedOperator has set isSelected.
        binding.ivSktCheck.tintImageViewSelectedLayers()
        binding.ivKtCheck.tintImageViewSelectedLayers()
        binding.ivLGUCheck.tintImageViewSelectedLayers()
        binding.ivMvnSktCheck.tintImageViewSelectedLayers()
        binding.ivMvnKtCheck.tintImageViewSelectedLayers()
        binding.ivMvnLGUCheck.tintImageViewSelectedLayers()
    }

    private fun setClickListeners() {
        // Every row uses this dialog as its listener, so onClick uses the view id to tell the rows
        // apart.
        binding.layoutSkt.setOnClickListener(this)
        binding.layoutKt.setOnClickListener(this)
        binding.layoutLGU.setOnClickListener(this)
        binding.layoutMvnSkt.setOnClickListener(this)
        binding.layoutMvnKt.setOnClickListener(this)
        binding.layoutMvnLGU.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The sheet is dismissed first, and then the pressed state and the callback follow.
        dismiss()

        when(v.id) {
            R.id.layoutSkt -> {
                binding.ivSktCheck.isPressed = true
                callback.onClick(mainView.getString(R.string.certification_mobile_popup_skt))
            }
            R.id.layoutKt -> {
                binding.ivKtCheck.isPressed = true
                callback.onClick(mainView.getString(R.string.certification_mobile_popup_kt))
            }
            R.id.layoutLGU -> {
                binding.ivLGUCheck.isPressed = true
                callback.onClick(mainView.getString(R.string.certification_mobile_popup_lguplus))
            }
            R.id.layoutMvnSkt -> {
                binding.ivMvnSktCheck.isPressed = true
                callback.onClick(mainView.getString(R.string.certification_mobile_popup_mvn_skt))
            }
            R.id.layoutMvnKt -> {
                binding.ivMvnKtCheck.isPressed = true
                callback.onClick(mainView.getString(R.string.certification_mobile_popup_mvn_kt))
            }
            else -> {
                binding.ivMvnLGUCheck.isPressed = true
                callback.onClick(mainView.getString(R.string.certification_mobile_popup_mvn_lguplus))
            }
        }
    }
}
