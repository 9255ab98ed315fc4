/*
 * Shows one policy as a row with a title, a selectable agree box and an arrow that reports the
 * policy for viewing. Every constructor ends in the three-argument one, which inflates the layout
 * and then wires the box and the taps. bind must run before setChecked, data or an arrow tap,
 * since they read the policy it stores.
 */
package com.dorletec.konamoney.screen.policy.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorletec.konamoney.ext.setOnThrottledClickListener
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konaprepaysdk.model.data.PolicyData
import app.binding.PolicyItemBinding

class CustPolicyItemView : LinearLayout {

    //LifeCycle
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Touching the lazy binding here inflates the layout first, so the box styling and
        // listeners that follow find their views.
        initBinding()
        initAgreeBox()
        initListeners()
    }


    //Binding
    val binding: PolicyItemBinding by lazy {
        PolicyItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //Listener
    interface OnValueChangeListener {
        fun valueChanged()
        fun policyClicked(data: PolicyData)
    }


    private lateinit var policyData: PolicyData
    private var listener: OnValueChangeListener? = null

    val data: PolicyData
        get() = policyData

    /**
     * The box state lives only in the selected flag of agreeCb; no separate field holds it.
     */
    val isChecked: Boolean
        get() = binding.agreeCb.isSelected

    fun bind(policyData: PolicyData, listener: OnValueChangeListener) {
        this.policyData = policyData
        this.listener = listener
        // Each bind clears the box, so a reused row starts unchecked whatever its policy says.
        binding.agreeCb.isSelected = false
        binding.titleTv.text = policyData.title
        // Only a tcActionType of "PY" makes the title bold; any other value leaves the typeface as
        // inflated.
        if ("PY" == policyData.tcActionType) {
            binding.titleTv.setTypeface(null, Typeface.BOLD)
        }
    }

    fun setChecked(isChecked: Boolean) {
        binding.agreeCb.isSelected = isChecked
        // Also writes the choice onto the policy itself, which the row tap below does not do.
        policyData.accepted = isChecked
    }

    private fun initBinding() {
        binding
    }

    private fun initAgreeBox() {
        binding.agreeCb.tintImageViewNormalAndSelected()
    }

    private fun initListeners() {
        binding.contentLayout.setOnClickListener {
            binding.agreeCb.isSelected = !binding.agreeCb.isSelected
            // Before bind the listener is null, so a tap only flips the box.
            listener?.valueChanged()
        }
        binding.arrowIv.setOnThrottledClickListener { listener?.policyClicked(policyData) }
    }
}
