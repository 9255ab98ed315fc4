/*
 * A ConstraintLayout wrapper around a bar layout whose pin icon moves horizontally to show
 * progress. setProgress maps a 0–100 position onto the pin's horizontal bias and animates the move
 * with a delayed transition on the container.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import app.binding.TracerBarBinding

class TracerBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    val binding by lazy { TracerBarBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Reading the binding forces inflation during construction.
        binding
    }

    fun setProgress(position: Int) {
        val params = binding.pinIcon.layoutParams as ConstraintLayout.LayoutParams
        // Position 25 gives a bias of 0.25, a quarter of the way between the pin's horizontal
        // constraints.
        params.horizontalBias = position / 100.0f
        // The transition has to begin before the new params are applied so that the change is
        // captured and animated.
        TransitionManager.beginDelayedTransition(binding.containerLayout)
        binding.pinIcon.layoutParams = params
    }
}
