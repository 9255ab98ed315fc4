/*
 * Receives an issued token, puts it into the URL held in the shared Ref, and starts the intent
 * from the fragment for a result.
 */
package com.dorletec.konamoney.screen.main

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Ref

internal class AlarmUrlCallback(private val intent: Intent,
                               private val url: Ref.ObjectRef<String>,
                               private val escapeStringAuthToken: String,
                               private val fragment: MainHomeFragment,
) : (String) -> Unit {
    override fun invoke(token: String) {
        // With an empty token, intent.data is left unchanged, but the activity is still started.
        if (token.isNotEmpty()) {
            // Replace the auth token placeholder in the URL with the issued token
            intent.data =
                Uri.parse(Regex(escapeStringAuthToken).replace(url.element, token))
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivityForResult(intent, 3006)
    }
}
