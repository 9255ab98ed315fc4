/*
 * Window-insets listener that keeps the given view above the soft keyboard by setting only its
 * bottom padding, then consumes the insets.
 */
package com.zenrovel.pointhome.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zenrovel.pointhome.core.utils.LogTracer
import kotlin.math.max

class RootViewInsetsCallback(
    @WindowInsetsCompat.Type.InsetsType private val systemBars: Int,
    @WindowInsetsCompat.Type.InsetsType private val ime: Int,
    private val view: View,
) : OnApplyWindowInsetsListener {
    private val TAG = "[RootViewInsetsCallback]"
    
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(systemBars)
        val imeInsets = windowInsets.getInsets(ime)
        LogTracer.d {
            """
                |$TAG inset INFO :
                |systemBarsInsets bottom : ${systemBarsInsets.bottom}
                |imeInsets bottom : ${imeInsets.bottom}
            """.trimMargin()
        }
        
        // Example: a keyboard inset of 900 and a system-bar inset of 120 give padding 780; with
        // the keyboard hidden, 0 − 120 is clamped to 0.
        val systemBarBottom = systemBarsInsets.bottom
        val keyboardBottom = imeInsets.bottom
        // Pad only by the part of the keyboard that rises above the system bars
        val finalBottomPadding = max(0, keyboardBottom - systemBarBottom)
        view.setPadding(0, 0, 0, finalBottomPadding)
        
        // Returning CONSUMED stops these insets from reaching child views, so they do not pad for
        // the keyboard a second time.
        return WindowInsetsCompat.CONSUMED
    }
}
