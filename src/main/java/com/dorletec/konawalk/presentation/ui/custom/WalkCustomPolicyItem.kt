/*
 * A row for one terms item, with a selectable agree image, a title and an arrow. Its only state is
 * agreeCb's selected flag, and changes are reported to the OnValueChangeListener passed to bind.
 * Tapping the content row always toggles the flag and notifies the listener. selectItem and
 * deselectItem notify only when the flag actually changes. bind must run before the arrow is
 * tapped, because policyData is lateinit.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import app.binding.PolicyItemBinding

class WalkCustomPolicyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating attaches the layout to this view, so it must run once, before any child is
     * touched.
     */
    val binding: PolicyItemBinding by lazy {
        PolicyItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private lateinit var policyData: EmUserTcData

    val data: EmUserTcData
        get() = policyData

    private var listener: OnValueChangeListener? = null

    init {
        initBinding()
        initAgreeCheckBox()
        setupListeners()
    }

    /**
     * Reading the lazy property forces inflation during init, before tinting and listeners use the
     * children.
     */
    fun initBinding() {
        // lazy 바인딩을 미리 생성
        binding
    }

    fun initAgreeCheckBox() {
        binding.agreeCb.tintImageViewNormalAndSelected()
    }

    fun setupListeners() {
        // Tapping anywhere on the content row toggles the agreement, not just the check image.
        binding.contentLayout.setOnClickListener { onAgreeClicked(it) }
        binding.arrowIv.setOnSafeClickListener {
            listener?.policyClicked(policyData)
        }
    }

    private fun onAgreeClicked(view: View) {
        binding.agreeCb.isSelected = !binding.agreeCb.isSelected
        listener?.valueChanged(binding.agreeCb.isSelected)
    }

    fun selectItem() {
        if (!binding.agreeCb.isSelected) {
            binding.agreeCb.isSelected = true
            listener?.valueChanged(binding.agreeCb.isSelected)
        }
    }

    fun deselectItem() {
        if (binding.agreeCb.isSelected) {
            binding.agreeCb.isSelected = false
            listener?.valueChanged(binding.agreeCb.isSelected)
        }
    }

    /**
     * Resets the check to unselected without notifying the listener, so a reused row starts
     * unchecked silently.
     */
    fun bind(policyData: EmUserTcData, listener: OnValueChangeListener) {
        this.policyData = policyData
        this.listener = listener

        val data = policyData
        binding.agreeCb.isSelected = false
        binding.titleTv.text = data.tcName
    }

    interface OnValueChangeListener {
        fun policyClicked(data: EmUserTcData)
        fun valueChanged(isCheck: Boolean)
    }
}
