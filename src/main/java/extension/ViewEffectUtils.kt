package extension

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorletec.konamoney.R

/** Small view effects of the FAQ search screen: accent text, shown markers, focused field. */
object ViewEffectUtils {
    /** Colours the text with the app's main colour. */
    @JvmStatic
    fun applyAccent(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.main_color))
    }

    /** Shows the view fully opaque. */
    @JvmStatic
    fun showWithEffect(view: View) {
        view.alpha = 1f
        view.visibility = View.VISIBLE
    }

    /** Marks the focused field's frame as activated (its border is set by the caller). */
    @JvmStatic
    fun applyFocusEffect(view: View) {
        view.isActivated = true
    }
}
