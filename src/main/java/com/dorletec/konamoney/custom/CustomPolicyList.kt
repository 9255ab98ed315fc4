/*
 * Shows one policy row: a title and an agree or not-agree status label, filled once from the
 * constructor's title and status. The init block calls updateViews, and its first use of binding
 * inflates the layout into this view.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewCustomPolicyListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.applyTextAppearance

class CustomPolicyList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val title: String,
    val status: Boolean,

): ConstraintLayout(context, attrs, defStyleAttr) {

    val binding by lazy { ViewCustomPolicyListBinding.inflate(LayoutInflater.from(context), this, true) }

    init {

        updateViews()

    }

    fun setStatus(status: String) {

        binding.tvPolicyStatus.text = status

    }

    /**
     * Only the label changes. The title property keeps its constructor value, so a later
     * updateViews call puts that value back on screen.
     */
    fun setTitle(title: String) {

        binding.tvPolicyTitle.text = title

    }

    fun updateViews() {

        binding.tvPolicyTitle.setText(title)

        // Both the text and its style change together, so the agreed state gets the main-colour
        // style and the not-agreed state gets the black style.
        if (status == true) {

            binding.tvPolicyStatus.text = context.getString(R.string.sett_01_subscription_agree)
            binding.tvPolicyStatus.applyTextAppearance(R.style.f_main_color_14R)

        } else {

            binding.tvPolicyStatus.text = context.getString(R.string.sett_01_subscription_not_agree)
            binding.tvPolicyStatus.applyTextAppearance(R.style.f_000000_14R)

        }

    }

}
