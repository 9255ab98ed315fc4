/*
 * A LinearLayout page indicator that shows either a row of dot images, one per page, or a text
 * pair of current position and total when there are more than 10 pages and dots-only is off.
 * setIndicators stores the count and mode, builds the chosen display and selects position 0.
 * updateSelection relies on that stored state, so setIndicators must run first. setContentsHeight
 * gives this view and both inner layouts the same height.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import app.binding.CustomIndicatorBinding

class CustomIndicatorView : LinearLayout {
    val binding: CustomIndicatorBinding by lazy {
        CustomIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Drawable resource IDs for unselected and selected dots; they stay 0 until setIndicators runs
     * in dot mode.
     */
    private var defaultResId: Int = 0
    private var selectedResId: Int = 0
    private var count = 0
    private var onlyDot = true

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
    }

    fun setIndicators(count: Int, defaultRes: Int, selectRes: Int, margin: Int = 0, isOnlyDot: Boolean = true) {
        this.count = count
        this.onlyDot = isOnlyDot

        // The threshold is strict: count 12 with isOnlyDot false uses text, while count 10, or
        // count 12 with isOnlyDot true, uses dots.
        if (count > 10 && isOnlyDot.not()) {
            binding.layoutText.show()
            binding.layoutDot.hide()
            binding.countMaxText.text = count.toString()
        } else {
            binding.layoutText.hide()
            binding.layoutDot.show()
            this.defaultResId = defaultRes
            // In text mode the IDs are not updated, so earlier values are kept.
            this.selectedResId = selectRes

            // Old dots are cleared so that repeated calls don't pile up images.
            binding.layoutDot.removeAllViews()
            for (i in 0 until count) {
                val mImageView = ImageView(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Only the second and later dots get the margin, so it sets the gap between dots
                // with no leading gap; 3 dots with margin 8 give two gaps of 8.
                if (i > 0) params.leftMargin = margin
                mImageView.layoutParams = params
                mImageView.setImageResource(this.defaultResId)
                binding.layoutDot.addView(mImageView)
            }
        }
        updateSelection(0)
    }

    fun updateSelection(position: Int) {
        if (count > 10 && onlyDot.not()) {
            // The position is 0-based but shown 1-based, so position 4 displays "5".
            binding.countText.text = (position + 1).toString()
        } else {
            // Every dot is reset to the default image except the one at position; a position
            // outside 0 until childCount leaves all dots at the default.
            for (i in 0 until binding.layoutDot.childCount) {
                val imageView = binding.layoutDot.getChildAt(i) as ImageView
                if (position == i) {
                    imageView.setImageResource(selectedResId)
                } else {
                    imageView.setImageResource(defaultResId)
                }
            }
        }
    }

    fun setContentsHeight(contentsHeight: Int) {
        // Only WRAP_CONTENT or a positive height is applied; 0 and other negative values leave the
        // layout unchanged.
        if (contentsHeight == LayoutParams.WRAP_CONTENT || contentsHeight > 0) {
            // The cast needs this view to already have layout params, which it gets when added to
            // a parent.
            var params = this.layoutParams as ViewGroup.LayoutParams
            params.height = contentsHeight
            this.layoutParams = params

            var textLayoutParams = binding.layoutText.layoutParams as ViewGroup.LayoutParams
            textLayoutParams.height = contentsHeight
            binding.layoutText.layoutParams = textLayoutParams

            textLayoutParams = binding.layoutDot.layoutParams as ViewGroup.LayoutParams
            textLayoutParams.height = contentsHeight
            binding.layoutDot.layoutParams = textLayoutParams

            textLayoutParams = binding.layoutText.layoutParams as ViewGroup.LayoutParams
            textLayoutParams.height = contentsHeight
            binding.layoutText.layoutParams = textLayoutParams

            params = this.layoutParams as ViewGroup.LayoutParams
            params.height = contentsHeight
            this.layoutParams = params
        }
    }
}
