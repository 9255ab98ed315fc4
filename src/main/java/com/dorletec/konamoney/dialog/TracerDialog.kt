/*
 * Shows a non-cancelable progress dialog with a title, a wait-time text, a progress bar and a
 * formatted count. Constructor values are kept in fields and rendered once in onCreate. Callers
 * then push fresh values through updateContent, which writes to the views but leaves the stored
 * fields unchanged.
 */
package com.dorletec.konamoney.dialog

import android.content.Context
import android.os.Bundle
import app.binding.TracerDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.MoneyDateFormatter

class TracerDialog(context: Context, count: Int, waitTime: String, progress: Int) : BaseDialog(context) {

    val binding: TracerDialogBinding by lazy { TracerDialogBinding.inflate(layoutInflater) }

    private var count = 0
    private var waitTime = ""
    private var progress = 0

    init {
        this.count = count
        this.waitTime = waitTime
        this.progress = progress
    }

    private fun setupViews() = with(binding) {
        setCancelable(false)

        MoneyDateFormatter.setHtmlText(tvTitle, context.getString(R.string.tracer_title))

        updateContent(count, waitTime, progress)
    }

    /**
     * Works before or after show, because binding inflates lazily on first access.
     */
    fun updateContent(count: Int, waitTime: String, progress: Int) = with(binding) {
        tvTime.text = waitTime

        tracerBar.setProgress(progress)

        tvCount.text = context.getString(R.string.tracer_count, MoneyDateFormatter.formatIntNumber(count))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        setupViews()
    }
}
