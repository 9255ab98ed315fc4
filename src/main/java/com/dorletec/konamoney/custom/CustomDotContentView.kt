/*
 * Row made of an optional dot image and a text label, configured from XML attributes or through
 * setContentsData and setStyle. Constructors that take an attribute set inflate the layout and
 * then apply each recognised attribute, while the context-only constructor only inflates.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.CustomDotContentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible

class CustomDotContentView : LinearLayout {
    val binding: CustomDotContentBinding by lazy {
        CustomDotContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null drawable hides the image view instead of leaving an earlier image on screen.
     */
    private fun setDotImage(headerImage: Drawable?) {
        if (headerImage != null) {
            binding.dotIv.visible()
            binding.dotIv.setImageDrawable(headerImage)
        } else {
            binding.dotIv.gone()
        }
    }

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    fun inflate() {
        // Reading the lazy property is enough to inflate and attach the layout.
        binding
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        inflate()

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CustomDotContentsView).apply {
                val count = indexCount

                // Only attributes set in the XML are visited, in the order the typed array reports
                // them, and indices the when does not match are ignored.
                for (i in 0 until count) {
                    val attr = getIndex(i)

                    when (attr) {
                        R.styleable.CustomDotContentsView_setDotImage ->
                            setDotImage(getDrawable(getIndex(i)))
                        R.styleable.CustomDotContentsView_setDotContent ->
                            setContentsData(getString(getIndex(i)))
                        R.styleable.CustomDotContentsView_setDotStyle ->
                            setStyle(getResourceId(getIndex(i), -1))
                    }
                }

                // The typed array is released once every attribute has been read and must not be
                // used after this.
                recycle()
            }
        }
    }

    fun setContentsData(contents: String?) {
        contents?.let {
            // Null or empty text leaves the label's current text as it is.
            if (it.isEmpty()) return@let
            binding.contentTv.text = it
        }
    }

    fun setStyle(style: Int) {
        // The -1 default for a missing style reference, and zero, are skipped, so no text
        // appearance is applied for them.
        if (style > 0) {
            binding.contentTv.setTextAppearance(style)
        }
    }
}
