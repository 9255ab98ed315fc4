/*
 * Zero-argument callback that calls presenter.setNicknameAtCard with the captured nickname and
 * stored function each time it runs.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

internal class SetNicknameAtCardRetryLambda(
    private val presenter: MainOpMyCardPresenter,
    private val nickName: String,
    private val func: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.setNicknameAtCard(nickName, func)
    }
}
