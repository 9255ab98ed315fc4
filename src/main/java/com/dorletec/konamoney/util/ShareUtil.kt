package com.dorletec.konamoney.util

import android.content.Context
import android.content.Intent

/** Opens the system share sheet. */
object ShareUtil {
    /** Shares text (a message or a link) as plain text. */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(send, null)
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    @JvmStatic
    fun share(context: Context, text: String) = shareText(context, text)
}
