/*
 * A retry action that repeats the presenter's user info request, handing the new UserInfoData to
 * the same func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class GetUserInfoRetry(
    private val presenter: MainMyWalletPresenter,
    private val func: (UserInfoData) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        presenter.getUserInfo(func)
    }
}
