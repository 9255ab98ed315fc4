/*
 * A text view that, when ellipsizeLength is positive, cuts text longer than that length to its
 * first characters and appends a fixed ellipsis string.
 */
package kr.co.norsano.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dorletec.konamoney.R.styleable

/**
 * 기능 : 텍스트뷰에 ellipsize 를 static 하게 설정
 *       ".." 등의 말줄임을 문자열로 직접 제어할 수 있다.
 *
 */
class TaxiEllipsizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatTextView(context, attrs, defStyle) {

    private val ellipsisLazy = lazy { "…" }
    private val defaultEllipsis : String
        get() {
            return ellipsisLazy.value
        }

    private var ellipsizeLength = 0

    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, styleable.taxiEllipsizeTextView, 0, 0).apply {
                ellipsizeLength = getInt(styleable.taxiEllipsizeTextView_ellipsizeLength, 0)

                recycle()
            }
            // The superclass constructor set the XML text while ellipsizeLength was still 0, so
            // the text is passed through setText again to apply the cut.
            if (ellipsizeLength > 0) setText(text)
        }
    }

    /**
     * TextView 를 EllipsizeTextView 사용중일 경우 사용하지 않기를 권장합니다.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val trimmedText: CharSequence = (text?.trim() ?: "")
        var resultText: CharSequence? = text

        if (ellipsizeLength > 0) {
            // With ellipsizeLength 5, "  Hello World " trims to 11 characters, keeps "Hello" and
            // shows "Hello…"; text within the limit is passed on untrimmed, and null stays null.
            if (trimmedText.length > ellipsizeLength) {
                resultText = trimmedText.subSequence(0, ellipsizeLength).trim()
                resultText = "$resultText$defaultEllipsis"
            }
        }

        super.setText(resultText, type)
    }
}
