package kr.co.norsano.custom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.dorletec.konamoney.R

/**
 * Toast of the taxi screens: the message in the app's toast layout, full width along the bottom.
 */
class TaxiCustomToast(private val context: Context) : Toast(context) {

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    fun showText(message: String, duration: Int) {
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
        layout.findViewById<TextView>(R.id.toast_textView)?.text = message
        setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
        setDuration(duration)
        view = layout
        show()
    }
}
