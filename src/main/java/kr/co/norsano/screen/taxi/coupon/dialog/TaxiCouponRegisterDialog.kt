/*
 * Shows a bottom sheet where the user types a coupon code to register. newInstance stores the
 * callback in a companion field shared by all instances, onCreate applies the input theme, and
 * onViewCreated expands the sheet, disables dragging, binds listeners and raises the keyboard.
 * Register hands a non-empty code to callback.onClick without dismissing, while close dismisses
 * and calls onCancel. Focus and text listeners switch between the placeholder and the input group
 * and restyle the register button.
 */
package kr.co.norsano.screen.taxi.coupon.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import app.binding.DialogTaxiCouponRegisterBinding
import kr.co.norsano.util.UiUtils

class TaxiCouponRegisterDialog : CustomBottomSheetDialog(DialogTaxiCouponRegisterBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogTaxiCouponRegisterBinding get() = super.binding as DialogTaxiCouponRegisterBinding

    companion object {
        /**
         * Must be set through newInstance before any button is tapped, or reading it throws.
         */
        lateinit var callback: OnDialogBaseAnyCallback
        fun newInstance(onDialogBaseAnyCallback: OnDialogBaseAnyCallback): TaxiCouponRegisterDialog {
            this@Companion.callback = onDialogBaseAnyCallback
            return TaxiCouponRegisterDialog()
        }
    }
    private fun onCancelClicked(dialog: TaxiCouponRegisterDialog, view: android.view.View) {
        dialog.dismissAllowingStateLoss()
        callback.onCancel()
    }

    private fun onRegisterClicked(dialog: TaxiCouponRegisterDialog, view: android.view.View) {
        val couponCode = dialog.binding.etCode.text.toString()

        // The register button is never actually disabled, only restyled, so this check is what
        // stops an empty code from reaching the callback.
        if (!couponCode.isNullOrEmpty()) {
            callback.onClick(couponCode)
        }
    }

    /**
     * The placeholder shows only when the field has lost focus and holds no text; otherwise the
     * input group stays visible.
     */
    private fun onCodeFocusChanged(dialog: TaxiCouponRegisterDialog, view: android.view.View, hasFocus: Boolean) {
        dialog.binding.layoutCouponCode.isActivated = hasFocus
        dialog.binding.tvCode.isActivated = hasFocus

        if (hasFocus) {
            dialog.binding.tvEmptyCode.hide()
            dialog.binding.groupCode.show()
        } else {
            val couponCode = dialog.binding.etCode.text.toString()

            if (couponCode.isNotEmpty()) {
                dialog.binding.tvEmptyCode.hide()
                dialog.binding.groupCode.show()
            } else {
                dialog.binding.tvEmptyCode.show()
                dialog.binding.groupCode.hide()
            }
        }
    }

    private fun onClearClicked(dialog: TaxiCouponRegisterDialog, view: android.view.View) {
        // Setting empty text fires the text watcher, which hides the delete icon and gives the
        // register button its disabled style.
        dialog.binding.etCode.setText("")
    }


    private fun bindListeners() {
        val dialog = this

        binding.btnClose.setOnClickListener { onCancelClicked(dialog, it) }
        binding.btnRegister.setOnClickListener { onRegisterClicked(dialog, it) }
        binding.etCode.setOnFocusChangeListener { v, hasFocus -> onCodeFocusChanged(dialog, v, hasFocus) }
        binding.etCode.addTextChangedListener(object: SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both checks test the same thing, whether the field is non-empty.
                binding.ivDelete.visibility = if (binding.etCode.text.toString().count() > 0) View.VISIBLE else View.GONE
                if (binding.etCode.length() > 0) {
                    binding.btnRegister.setTextStyle(R.style.f_taxi_on_primary_14R)
                    binding.btnRegister.setBackgroundResource(R.drawable.taxi_btn_enable)
                } else {
                    binding.btnRegister.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                    binding.btnRegister.setBackgroundResource(R.drawable.taxi_btn_disable)
                }
            }
        })
        binding.ivDelete.setOnClickListener { onClearClicked(dialog, it) }
    }

    private fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies a style only if setStyle is called before the dialog is created,
        // which is why it is set here in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetInputDialogTheme)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog: BottomSheetDialog? = dialog as? BottomSheetDialog

        dialog?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            this.isDraggable = false
        }

        setupViews()
        bindListeners()
        // The keyboard is raised after the listeners are bound.
        UiUtils.showKeyboardForView(binding.etCode)
    }
}
