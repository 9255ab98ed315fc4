/*
 * Opens the entry URL once a token arrives: it substitutes the token into the URL template, sets
 * the result as the intent data, and starts the activity from the presenter's activity.
 */
package com.dorletec.konamoney.screen.mainop

import android.content.Intent
import android.net.Uri
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterStartEntryResult1(private val intent: Intent, private val builderUrl: StringBuilder, private val presenter: MainOpHomePresenter) :
    Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * Every {token} occurrence is replaced, and escapeReplacement keeps any $ or backslash in the
     * token literal instead of treating it as a group reference.
     */
    override fun invoke(it: String) = run {
        // Put the received token into the {token} placeholder of the URL
        intent.data = Uri.parse(Regex("\\{token\\}").replace(
            builderUrl.toString(),
            Regex.escapeReplacement(it)
        ))

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        MainOpHomePresenter.activityOf(presenter).startActivity(intent)
    }
}
