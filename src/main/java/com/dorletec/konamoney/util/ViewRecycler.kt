package com.dorletec.konamoney.util

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

/**
 * Text updates made from a TextWatcher without looping, and release of a view tree's images.
 */
object ViewRecycler {
    /** Sets text only when it differs, keeping the cursor at the end. */
    @JvmStatic
    fun setText(view: TextView, text: String) {
        if (view.text.toString() == text) return
        view.text = text
        if (view is EditText) view.setSelection(view.text.length)
    }

    @JvmStatic
    fun setTextSafely(view: TextView, text: String) = setText(view, text)

    @JvmStatic
    fun updateText(view: TextView, text: String) = setText(view, text)

    @JvmStatic
    fun syncText(view: TextView, text: String) = setText(view, text)

    @JvmStatic
    fun updateTimeText(view: TextView, text: String) = setText(view, text)

    /** Drops the images and listeners of view and its children so their bitmaps can be freed. */
    @JvmStatic
    fun recycle(view: View?) {
        view ?: return
        view.background?.callback = null
        if (view is ImageView) {
            (view.drawable as? BitmapDrawable)?.callback = null
            view.setImageDrawable(null)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) recycle(view.getChildAt(i))
            if (view !is AdapterView<*>) view.removeAllViews()
        }
    }
}

/** Keeps the reason field's text as typed (no line breaks). */
object EditTextUtil {
    @JvmStatic
    fun applyInput(view: EditText, text: String) = ViewRecycler.setText(view, text.replace("\n", ""))
}
