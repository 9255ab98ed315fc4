/*
 * Lets the user choose which of three LopDeliveryType values a pause applies to and hands that
 * value to a positive listener. In onCreate, updateLabels selects the first row and picks the
 * title and button texts from isTime, then the click handlers are wired. Like radio buttons,
 * selectOption clears all three rows through resetOptions before checking one, and
 * getSelectedDeliveryType reads those check states. isTime is read only in onCreate, so setIsTime
 * has to be called on Builder before show.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.dialog

import android.content.Context
import android.os.Bundle
import app.binding.SetPauseTypeDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konaprepaysdk.enums.LopDeliveryType

class MOSetPauseTypeDialog(context: Context) : BaseDialog(context) {

    companion object {
        private val className = MOSetPauseTypeDialog::class.java.simpleName
        val TAG = className
    }

    val binding: SetPauseTypeDialogBinding by lazy {
        SetPauseTypeDialogBinding.inflate(layoutInflater)
    }

    /**
     * Switches between two pairs of title and positive-button texts; it is false unless set
     * through Builder.
     */
    private var isTime = false
    private var positiveListener: ((MOSetPauseTypeDialog, LopDeliveryType) -> Unit)? = null
    private var negativeListener: ((MOSetPauseTypeDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        updateLabels()
        bindListeners()
    }

    /**
     * Unknown positions fall back to row 1, which is also the default the dialog opens with.
     */
    private fun selectOption(position: Int) {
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
            else -> {
                binding.chkContents1.isChecked = true
                binding.tvContents1.setTextStyle(R.style.f_000000_15B)
            }
        }
    }

    /**
     * Selecting row 1 here means the dialog always opens on ANY, whatever was checked before.
     */
    private fun updateLabels() {
        selectOption(1)

        if (isTime) {
            binding.tvTitle.text = context.getString(R.string.merchant_owner_set_stop_time)
            binding.tvPositive.text = context.getString(R.string.text_next)
        } else {
            binding.tvTitle.text = context.getString(R.string.merchant_owner_set_stop)
            binding.tvPositive.text = context.getString(R.string.merchant_owner_set_stop_time_btn)
        }
    }

    private fun bindListeners() {
        // 전체 선택
        binding.btnContents1.setOnClickListener {
            selectOption(1)
        }

        // 배달 선택
        binding.btnContents2.setOnClickListener {
            selectOption(2)
        }

        // 픽업 선택
        binding.btnContents3.setOnClickListener {
            selectOption(3)
        }

        binding.tvNegative.setOnClickListener {
            dismiss()
            negativeListener?.invoke(this)
        }

        // There is no validation before dismissing, because getSelectedDeliveryType always returns
        // a type, using ANY when nothing matches.
        binding.tvPositive.setOnClickListener {
            dismiss()
            positiveListener?.invoke(this, getSelectedDeliveryType())
        }
    }

    private fun resetOptions() {
        binding.chkContents1.isChecked = false
        binding.tvContents1.setTextStyle(R.style.f_000000_15R)

        binding.chkContents2.isChecked = false
        binding.tvContents2.setTextStyle(R.style.f_000000_15R)

        binding.chkContents3.isChecked = false
        binding.tvContents3.setTextStyle(R.style.f_000000_15R)
    }

    /**
     * The first checked box wins. With none checked, for example after resetOptions alone, the
     * result is ANY.
     */
    fun getSelectedDeliveryType(): LopDeliveryType {
        return when {
            binding.chkContents1.isChecked -> LopDeliveryType.ANY
            binding.chkContents2.isChecked -> LopDeliveryType.DELIVERY
            binding.chkContents3.isChecked -> LopDeliveryType.PICKUP
            else -> LopDeliveryType.ANY
        }
    }

    /**
     * Settings are written to the dialog immediately. setIsTime takes effect only if it is called
     * before show, because the labels are set in onCreate.
     */
    class Builder(context: Context) {
        val dialog = MOSetPauseTypeDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setPositiveListener(listener: (MOSetPauseTypeDialog, LopDeliveryType) -> Unit): Builder {
            dialog.positiveListener = listener
            return this
        }

        fun setNegativeListener(listener: (MOSetPauseTypeDialog) -> Unit): Builder {
            dialog.negativeListener = listener
            return this
        }

        fun setIsTime(isTime: Boolean): Builder {
            dialog.isTime = isTime
            return this
        }
        fun setOnDismiss(onDismiss: (MOSetPauseTypeDialog) -> Unit) = apply { dialog.setOnDismissListener { onDismiss(dialog) } }
        fun show(): MOSetPauseTypeDialog = dialog.apply { show() }
    }
}
