/*
 * Error path for the token request: it opens the URL text exactly as built, leaving any {token}
 * placeholder in place. It uses the same flag and launch call as the success path.
 */
package com.dorletec.konamoney.screen.mainop

import android.content.Intent
import android.net.Uri
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterStartEntryResult2(private val intent: Intent, private val builderUrl: StringBuilder, private val presenter: MainOpHomePresenter) :
    Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = run {
        intent.data = Uri.parse(builderUrl.toString())

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        MainOpHomePresenter.activityOf(presenter).startActivity(intent)
    }
}
