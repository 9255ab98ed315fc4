/*
 * When the call succeeds, puts the response in place of every literal {token} in the built URL. It
 * then launches the intent as a new task from the presenter's activity.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Intent
import android.net.Uri
import kotlin.text.Regex

class StartEntryResultSuccess(
    private val intent: Intent,
    private val builderUrl: StringBuilder,
    private val presenter: MainOp2HomePresenter
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val regex = Regex("\\{token\\}")
        // escapeReplacement keeps $ and backslashes literal; for example, response "a$1" turns
        // "x?t={token}" into "x?t=a$1". A null response throws at !! before any activity starts.
        intent.data = Uri.parse(builderUrl.toString().replace(regex, Regex.escapeReplacement(response!!)))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        presenter.getActivityOfPresenter().startActivity(intent)
    }
}
