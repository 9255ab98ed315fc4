/*
 * Builds the row in code: a vertical layout with a padded title and a 1dp divider under it.
 * setData stores the policy so the click handler can pass it on, and the listener is a Kotlin
 * function held in one field.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * One policy row of a settings list: the policy title with an arrow, and a line under it.
 * Tapping the row reports the row and its policy to the listener.
 */
class CustomSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val bottomLine = View(context)
    private var policyData: PolicyData? = null
    /**
     * Only one listener is held; setting another replaces the earlier one.
     */
    private var listener: ((CustomSettingView, PolicyData) -> Unit)? = null

    init {
        orientation = VERTICAL
        val padding = CommonUtil.dpToPx(context, 16f)
        titleView.setPadding(padding, padding, padding, padding)
        titleView.gravity = Gravity.CENTER_VERTICAL
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        titleView.setTextColor(Color.parseColor("#1A1A1A"))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bottomLine.setBackgroundColor(Color.parseColor("#EEEEEE"))
        addView(bottomLine, LayoutParams(LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(context, 1f)))
        setOnSingleClickListener {
            // Taps before setData are dropped, since there is no policy to report yet.
            val data = policyData ?: return@setOnSingleClickListener
            listener?.invoke(this, data)
        }
    }

    /** Shows the policy's title. */
    fun setData(data: PolicyData) {
        // Kept so later taps report the latest policy set here.
        policyData = data
        titleView.text = data.title
    }

    fun setOnCustomSettingListener(listener: (CustomSettingView, PolicyData) -> Unit) {
        this.listener = listener
    }

    fun hideBottomLine() {
        // GONE also removes the line's 1dp from the layout, not just from drawing.
        bottomLine.visibility = View.GONE
    }
}
