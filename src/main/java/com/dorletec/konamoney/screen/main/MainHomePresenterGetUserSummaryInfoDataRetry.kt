/*
 * Retry action that calls the presenter's getUserSummaryInfoData again with the same result
 * handler it was built with.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

internal class MainHomePresenterGetUserSummaryInfoDataRetry(
    private val presenter: MainHomePresenter,
    private val func: (userSummaryInfoData: UserSummaryInfoData) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getUserSummaryInfoData(func)
    }
}
