/*
 * Small binding adapters for walk screens: dot content text, remote images, a number placed into a
 * format with its start styled, image resources and visibility.
 */
@file:JvmName("WalkViewBindings")

package app.walk.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.walk.ext.formatNumber
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.custom.CustomDotContentView
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konawalk.presentation.util.stringstyle.applyStyle

@BindingAdapter("app:bindCdcContents")
fun setCdcContents(cdcView: CustomDotContentView, text: String) = cdcView.setContentsData(text)

@BindingAdapter("app:bindImage")
fun loadImage(imageView: ImageView, url: String?) {
    // A null or empty url skips loading, leaving the previous image in place.
    if (url?.isNotEmpty() == true) {
        GlideUtil.loadImage(KonaApplication.getContext(), url, imageView)
    }
}


/**
 * 숫자를 포맷 문자열에 넣고, 앞부분(숫자 + 3자)에 스타일 적용
 */
@BindingAdapter("app:setFormattedText", "app:formattedUnit", requireAll = true)
fun setFormattedText(textView: TextView, value: Long, format: String) {
    // The styled span starts at 0 and covers the formatted number plus 3 characters. For example,
    // a 5-character number styles the first 8 characters, which lines up with the number only if
    // format puts it first.
    value.formatNumber().let {
        String.format(format, it).let { formattedString ->
            textView.text = formattedString.applyStyle(0, it.length + 3)
        }
    }
}

@BindingAdapter("app:bindImageResource")
fun setImageResourceIfValid(imageView: ImageView, res: Int) {
    // Negative ids are ignored; zero still reaches setImageResource.
    if (res >= 0) imageView.setImageResource(res)
}

@BindingAdapter("app:bindVisible")
fun setVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
