package kr.co.norsano.ext

import android.text.Spanned
import android.view.View
import android.widget.ScrollView
import androidx.core.text.HtmlCompat

/** The text read as HTML (the taxi strings carry font colour and bold tags). */
fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Scrolls to the bottom once delayMillis have passed, so content that appears meanwhile (an
 * opened keyboard, an expanded input) is brought into view.
 */
fun ScrollView.scrollAfterDelay(delayMillis: Long) {
    postDelayed({ fullScroll(View.FOCUS_DOWN) }, delayMillis)
}
