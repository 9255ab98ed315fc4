/*
 * Shows an empty or error state: a logo, a message and an optional retry button, inflated from
 * AlarmEmptyBinding into this layout. The attributes in the NetworkErrorLayout styleable set the
 * first message, icon and retry visibility. Callers can later change the logo or message, or
 * switch to the network-error look with setVisibleRetryView. A tap on retry goes to the
 * OnEmptyViewListener, if one has been registered.
 */
package com.dorletec.konamoney.screen.alarm.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.AlarmEmptyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konaprepaysdk.utility.KonaLog

class CustomAlarmEmptyView : LinearLayout {

    /**
     * Stays null until setOnEmptyViewListener is called, so until then a retry tap does nothing.
     */
    private var emptyViewListener : OnEmptyViewListener? = null
    private lateinit var binding: AlarmEmptyBinding
    /**
     * Set only by applyAttributes, to an empty string when the attribute is missing, or by
     * setMessage. setRetryButton(false) restores it as the message.
     */
    private lateinit var errorMessage: String

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    /**
     * inflateLayout must run before applyAttributes, because applyAttributes writes into views
     * reached through binding.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
        applyAttributes(context, attrs)
    }

    private fun onRetryButtonClick(v: View) {
        emptyViewListener?.onRetryClicked(this)
    }

    /**
     * In network mode the retry button shows with the network error string. Otherwise the button
     * hides and errorMessage comes back only when it is non-empty, so an empty message leaves the
     * current text in place.
     */
    private fun setRetryButton(isNetwork: Boolean) {
        if (isNetwork) {
            binding.retryBtn.show()
            binding.messageTv.text = context.getString(R.string.text_network_error)
        } else {
            binding.retryBtn.hide()
            if (errorMessage.isNotEmpty()) {
                binding.messageTv.text = errorMessage
            }
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // With no XML attributes the layout's own defaults stay.
        attrs ?: return
        var typeArray: TypedArray? = null
        try {
            typeArray = context.obtainStyledAttributes(attrs, R.styleable.NetworkErrorLayout)
            errorMessage = typeArray.getString(R.styleable.NetworkErrorLayout_errorMessage) ?: ""
            if (errorMessage.isNotEmpty()) {
                binding.messageTv.text = errorMessage
            }
            // A resource id of 0 means the icon attribute is unset, so only a positive id replaces
            // the layout's logo.
            val icon = typeArray.getResourceId(R.styleable.NetworkErrorLayout_icon, 0)
            if (icon > 0) {
                binding.logoIv.setImageResource(icon)
            }
            val retryButton = typeArray.getBoolean(R.styleable.NetworkErrorLayout_retryButton, false)
            if (retryButton) {
                binding.retryBtn.show()
            } else {
                binding.retryBtn.hide()
            }
        } catch (e: Exception) {
            KonaLog.e(e, "CustomAlarmEmptyView")
        } finally {
            typeArray?.recycle()
        }
    }

    private fun inflateLayout(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        binding = AlarmEmptyBinding.inflate(layoutInflater, this, true)
        binding.retryBtn.setOnClickListener {
            onRetryButtonClick(it)
        }
    }


    fun setLogo(resId: Int) {
        binding.logoIv.setImageResource(resId)
    }

    fun setMessage(message: String) {
        this.errorMessage = message
        binding.messageTv.text = errorMessage
    }

    fun setOnEmptyViewListener(onEmptyViewListener: OnEmptyViewListener) {
        this.emptyViewListener = onEmptyViewListener
    }

    /**
     * The given message is written last, so it replaces the network error text that
     * setRetryButton(true) has just set.
     */
    fun setVisibleRetryView(message: String) {
        show()
        setRetryButton(true)
        setLogo(R.drawable.ic_empt_01)
        binding.messageTv.text = message
    }

    interface OnEmptyViewListener {
        fun onRetryClicked(view: CustomAlarmEmptyView)
    }
}
