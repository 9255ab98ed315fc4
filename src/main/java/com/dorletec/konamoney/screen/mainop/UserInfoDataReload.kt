package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.UserInfoData

/**
 * Requests the user info of the my-card presenter again with the same callback.
 */
class UserInfoDataReload(private val presenter: MainOpMyCardPresenter, private val func: (UserInfoData) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getUserInfo(func)
    }
}
