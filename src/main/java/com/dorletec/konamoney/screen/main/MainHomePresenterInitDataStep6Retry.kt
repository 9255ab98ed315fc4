/*
 * Retry action that reruns step six and keeps the isUpdate flag from the failed call.
 */
package com.dorletec.konamoney.screen.main

internal class MainHomePresenterInitDataStep6Retry(
    private val presenter: MainHomePresenter,
    private val isUpdate: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep6(isUpdate)
    }
}
