/*
 * When the call fails, opens the URL built so far without any substitution. The intent is launched
 * as a new task from the presenter's activity, and the error is never examined.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Intent
import android.net.Uri

class StartEntryResultFallback(
    private val intent: Intent,
    private val builderUrl: StringBuilder,
    private val presenter: MainOp2HomePresenter
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        intent.data = Uri.parse(builderUrl.toString())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        presenter.getActivityOfPresenter().startActivity(intent)
    }
}
