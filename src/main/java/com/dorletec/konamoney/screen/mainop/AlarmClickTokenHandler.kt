/*
 * Launches an alarm's target activity once an auth token is available. The token replaces every
 * match of the `escapeStringAuthToken` pattern in the URL. An empty token leaves the intent's data
 * unchanged.
 */
package com.dorletec.konamoney.screen.mainop

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Ref

internal class AlarmClickTokenHandler(
    private val intent: Intent,
    private val url: Ref.ObjectRef<String>,
    private val escapeStringAuthToken: String,
    private val fragment: MainOpHomeFragment
) : (String) -> Unit {
    override fun invoke(token: String) {
        if (token.isNotEmpty()) {
            intent.data = Uri.parse(
                escapeStringAuthToken.toRegex()
                    .replace(url.element, token)
            )
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The result returns under code 3006.
        fragment.startActivityForResult(intent, 3006)
    }
}
