/*
 * Retry action that reruns nextStep with the isReLoad flag captured at construction.
 */
package com.dorletec.konamoney.screen.mainop

class NextStepRetry(private val presenter: MainOpMyCardPresenter, private val isReLoad: Boolean) : () -> Unit {
    override fun invoke() {
        presenter.nextStep(isReLoad)
    }
}
