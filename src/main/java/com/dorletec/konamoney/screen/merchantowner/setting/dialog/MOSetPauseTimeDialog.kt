/*
 * Lets the user pick a pause length from six fixed durations or a custom hour-and-minute entry,
 * and reports the choice in minutes. Every option click goes through selectOption, which clears
 * all seven check states with resetOptions and then checks one row. That checked box is the only
 * state getPauseMinutes reads. The positive button and the keyboard's done action both compute the
 * minutes, show a toast on zero and keep the dialog open, and otherwise dismiss it and pass the
 * value to the listener set through Builder.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import app.binding.DialogSetPauseTimeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.CommonUtil

class MOSetPauseTimeDialog(context: Context) : BaseDialog(context) {

    companion object {
        private val className = MOSetPauseTimeDialog::class.java.simpleName
        val TAG = className
    }

    /**
     * Inflated lazily from the dialog's layoutInflater; onCreate attaches this same instance, so
     * callers reading binding see the views that are on screen.
     */
    val binding: DialogSetPauseTimeBinding by lazy {
        DialogSetPauseTimeBinding.inflate(layoutInflater)
    }

    /**
     * Both listeners are called after dismiss() and stay null unless set through Builder; with a
     * null listener the button only closes the dialog.
     */
    private var positiveListener: ((MOSetPauseTimeDialog, Int) -> Unit)? = null
    private var negativeListener: ((MOSetPauseTimeDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without a default, no box would be checked and getPauseMinutes would fall back to 30
        // without any row showing as selected.
        selectDefaultOption()
        bindListeners()
    }

    private fun selectDefaultOption() {
        selectOption(1)
    }

    private fun bindListeners() {
        // 30분 버튼 클릭
        binding.btnContents1.setOnClickListener {
            selectOption(1)
        }

        // 1시간 버튼 클릭
        binding.btnContents2.setOnClickListener {
            selectOption(2)
        }

        // 1시간 30분 버튼 클릭
        binding.btnContents3.setOnClickListener {
            selectOption(3)
        }

        // 2시간 버튼 클릭
        binding.btnContents4.setOnClickListener {
            selectOption(4)
        }

        // 3시간 버튼 클릭
        binding.btnContents5.setOnClickListener {
            selectOption(5)
        }

        // 4시간 버튼 클릭
        binding.btnContents6.setOnClickListener {
            selectOption(6)
        }

        // 직접 입력 부분 클릭
        binding.btnContents7.setOnClickListener {
            selectOption(7)
        }

        // Focus swaps the frame drawable behind the hour field between a highlighted border and a
        // plain one; the minute field below follows the same pattern.
        binding.etContents7Hour.setOnFocusChangeListener { view: View?, b: Boolean ->
            if (b) {
                binding.viewContents7Hour.setBackgroundResource(R.drawable.rectangle_noback_mo_color_1_all_3)
            } else {
                binding.viewContents7Hour.setBackgroundResource(R.drawable.rectangle_noback_dddddd_1_all_3)
            }
        }

        binding.etContents7Minute.setOnFocusChangeListener { view: View?, b: Boolean ->
            if (b) {
                binding.viewContents7Minute.setBackgroundResource(R.drawable.rectangle_noback_mo_color_1_all_3)
            } else {
                binding.viewContents7Minute.setBackgroundResource(R.drawable.rectangle_noback_dddddd_1_all_3)
            }
        }

        // Clamps the minute field, so typing 75 is rewritten to 59 and the cursor moves to the end
        // so that further typing appends. setText re-triggers this watcher, but 59 passes the
        // check, so it stops there. Empty text is skipped because toInt would fail on it.
        binding.etContents7Minute.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (s.toString().toInt() > 59) {
                        binding.etContents7Minute.setText("59")
                        binding.etContents7Minute.setSelection(binding.etContents7Minute.text.length)
                    }
                }
            }
        })

        binding.tvNegative.setOnClickListener {
            dismiss()
            negativeListener?.invoke(this)
        }

        // Zero can come only from the custom row with both fields empty or 0; in that case the
        // toast is shown and the dialog stays open so the user can correct it.
        binding.tvPositive.setOnClickListener {
            val totalMinutes = getPauseMinutes()
            when {
                totalMinutes == 0 -> CommonUtil.showToast(context, context.getString(R.string.toast_106))
                else -> {
                    dismiss()
                    positiveListener?.invoke(this, totalMinutes)
                }
            }
        }

        // Done on the minute field repeats the positive button's zero check and dismissal.
        // Returning false in every branch lets the default IME handling run as well.
        binding.etContents7Minute.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val totalMinutes = getPauseMinutes()
                    when {
                        totalMinutes == 0 -> CommonUtil.showToast(context, context.getString(R.string.toast_106))
                        else -> {
                            dismiss()
                            positiveListener?.invoke(this, totalMinutes)
                        }
                    }
                }
                else -> return@setOnEditorActionListener false
            }
            false
        }
    }

    /**
     * Hides the custom time fields and the keyboard, then unchecks every row and sets its text to
     * the regular style. It is public, so if a caller runs it alone, no box is left checked and
     * getPauseMinutes then returns 30.
     */
    fun resetOptions() {
        binding.groupTime.hide()

        CommonUtil.hideKeyboardForView(binding.etContents7Hour)
        CommonUtil.hideKeyboardForView(binding.etContents7Minute)

        binding.chkContents1.isChecked = false
        binding.tvContents1.setTextStyle(R.style.f_000000_15R)

        binding.chkContents2.isChecked = false
        binding.tvContents2.setTextStyle(R.style.f_000000_15R)

        binding.chkContents3.isChecked = false
        binding.tvContents3.setTextStyle(R.style.f_000000_15R)

        binding.chkContents4.isChecked = false
        binding.tvContents4.setTextStyle(R.style.f_000000_15R)

        binding.chkContents5.isChecked = false
        binding.tvContents5.setTextStyle(R.style.f_000000_15R)

        binding.chkContents6.isChecked = false
        binding.tvContents6.setTextStyle(R.style.f_000000_15R)

        binding.chkContents7.isChecked = false
        binding.tvContents7.setTextStyle(R.style.f_000000_15R)
    }

    /**
     * Positions 1 to 7 map to the seven rows, and any other value selects row 1. Only position 7
     * shows groupTime again after resetOptions has hidden it.
     */
    fun selectOption(position: Int) {
        resetOptions()

        when (position) {
            1 -> {
                binding.chkContents1.isChecked = true
                binding.tvContents1.setTextStyle(R.style.f_000000_15B)
            }
            2 -> {
                binding.chkContents2.isChecked = true
                binding.tvContents2.setTextStyle(R.style.f_000000_15B)
            }
            3 -> {
                binding.chkContents3.isChecked = true
                binding.tvContents3.setTextStyle(R.style.f_000000_15B)
            }
            4 -> {
                binding.chkContents4.isChecked = true
                binding.tvContents4.setTextStyle(R.style.f_000000_15B)
            }
            5 -> {
                binding.chkContents5.isChecked = true
                binding.tvContents5.setTextStyle(R.style.f_000000_15B)
            }
            6 -> {
                binding.chkContents6.isChecked = true
                binding.tvContents6.setTextStyle(R.style.f_000000_15B)
            }
            7 -> {
                binding.chkContents7.isChecked = true
                binding.tvContents7.setTextStyle(R.style.f_000000_15B)
                binding.groupTime.show()
            }
            else -> {
                binding.chkContents1.isChecked = true
                binding.tvContents1.setTextStyle(R.style.f_000000_15B)
            }
        }
    }

    /**
     * Tests the boxes in order and returns on the first checked one. For the custom row, hour "1"
     * and minute "45" give 1*60+45 = 105, and hour empty with minute "0" gives 0, which both
     * confirm paths reject.
     */
    fun getPauseMinutes(): Int {
        return when {
            binding.chkContents1.isChecked -> 30
            binding.chkContents2.isChecked -> 60
            binding.chkContents3.isChecked -> 90
            binding.chkContents4.isChecked -> 120
            binding.chkContents5.isChecked -> 180
            binding.chkContents6.isChecked -> 240
            binding.chkContents7.isChecked -> {
                val hour = if (binding.etContents7Hour.text.toString().isEmpty()) 0 else binding.etContents7Hour.text.toString().toInt()
                val minute = if (binding.etContents7Minute.text.toString().isEmpty()) 0 else binding.etContents7Minute.text.toString().toInt()
                hour * 60 + minute
            }
            else -> 30
        }
    }

    /**
     * Builder creates the dialog up front. Each setter writes straight to that instance and
     * returns the builder for chaining, and show() displays the dialog and returns it.
     */
    class Builder(context: Context) {
        val dialog = MOSetPauseTimeDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setPositiveListener(listener: (MOSetPauseTimeDialog, Int) -> Unit): Builder {
            dialog.positiveListener = listener
            return this
        }

        fun setNegativeListener(listener: (MOSetPauseTimeDialog) -> Unit): Builder {
            dialog.negativeListener = listener
            return this
        }
        fun setOnDismiss(onDismiss: (MOSetPauseTimeDialog) -> Unit) = apply { dialog.setOnDismissListener { onDismiss(dialog) } }
        fun show(): MOSetPauseTimeDialog = dialog.apply { show() }
    }
}
