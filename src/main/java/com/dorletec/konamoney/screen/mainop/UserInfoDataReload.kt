package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.UserInfoData

/**
 * Calls fetchUserInfo, unlike UserInfoRetry, which calls getUserInfo.
 */
class UserInfoDataReload(private val presenter: MainOpMyCardPresenter, private val func: (UserInfoData) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.fetchUserInfo(func)
    }
}
