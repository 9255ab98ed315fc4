/*
 * On success, replaces each {token} placeholder in the entry URL with the token and launches the
 * intent in a new task. The token is escaped so that $ or a backslash stays literal.
 */
package com.dorletec.konamoney.screen.main

import android.content.Intent
import android.net.Uri

internal class MainHomePresenterStartEntryResultSuccess(
    private val intent: Intent,
    private val builderUrl: StringBuilder,
    private val presenter: MainHomePresenter
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        intent.data = Uri.parse(builderUrl.toString().replace("\\{token\\}".toRegex(), Regex.escapeReplacement(token!!)))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        presenter.getActivity().startActivity(intent)
    }
}
