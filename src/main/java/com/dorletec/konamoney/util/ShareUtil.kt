package com.dorletec.konamoney.util

import android.content.Context
import android.content.Intent
import com.dorletec.konamoney.data.jackson.LinkData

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

    /** Shares the server's link (its title, then the link) when there is one. */
    @JvmStatic
    fun shareLink(context: Context?, linkData: LinkData?) {
        val link = linkData?.data?.link
        if (context == null || link.isNullOrEmpty()) return
        val title = linkData?.data?.title
        shareText(context, if (title.isNullOrEmpty()) link else "$title\n$link")
    }
}
