/*
 * A no-argument function that, each time it is invoked, calls presenter.getUserInfoData again with
 * the stored UserInfoData handler.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class MainMyWalletPresenterUserInfoDataRetry(
    private val presenter: MainMyWalletPresenter,
    private val func: (UserInfoData) -> Unit
) : () -> Unit {

    override fun invoke() {
        presenter.getUserInfoData(func)
    }
}
