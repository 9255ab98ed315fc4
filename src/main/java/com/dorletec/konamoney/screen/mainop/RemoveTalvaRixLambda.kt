package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that calls presenter.onRemoveTalvaRix each time it runs.
 */
internal class RemoveTalvaRixLambda(private val presenter: MainOpMyCardPresenter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.onRemoveTalvaRix()
    }
}
