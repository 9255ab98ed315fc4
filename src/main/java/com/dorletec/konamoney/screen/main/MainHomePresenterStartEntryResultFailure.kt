/*
 * On error, launches the intent with the entry URL unchanged, without any token substitution, in a
 * new task from the presenter's activity.
 */
package com.dorletec.konamoney.screen.main

import android.content.Intent
import android.net.Uri

internal class MainHomePresenterStartEntryResultFailure(
    private val intent: Intent,
    private val builderUrl: StringBuilder,
    private val presenter: MainHomePresenter
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        intent.data = Uri.parse(builderUrl.toString())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        presenter.getActivity().startActivity(intent)
    }
}
