/*
 * Substitutes the auth token into the url wherever the escapeStringAuthToken pattern matches and
 * launches the intent in a new task with request code 3006.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

class AlarmClick6(
	private val intent: Intent,
	private val url: Ref.ObjectRef<String>,
	private val escapeStringAuthToken: String,
	private val fragment: MainOp2HomeFragment
	) : (String) -> Unit {
	override operator fun invoke(authToken: String) {
		// An empty token leaves the intent's existing data untouched but still launches it.
		if (authToken.isNotEmpty()) {
			intent.data = Uri.parse(
				Regex(escapeStringAuthToken)
					.replace(url.element, authToken)
				)
		}
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		fragment.startActivityForResult(
			intent,
			3006
			)
	}
}
