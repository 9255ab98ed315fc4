/*
 * A no-argument function that reruns presenter.getUserInfo with the captured callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class MainOpMyCardPresenterUserInfoRetry(private val presenter: MainOpMyCardPresenter, private val func: (UserInfoData) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getUserInfo(func)
    }
}
