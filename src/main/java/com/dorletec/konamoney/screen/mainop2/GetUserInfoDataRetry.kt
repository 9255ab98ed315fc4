/*
 * Captures a UserInfoData callback and reissues presenter.getUserInfoData with it on every invoke,
 * as a no-argument function.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.UserInfoData

private class GetUserInfoDataRetry(
    private val presenter: MainOp2HomePresenter,
    private val func: (UserInfoData) -> Unit) : () -> Unit {

    override fun invoke() {
        presenter.getUserInfoData(func)
    }
}
