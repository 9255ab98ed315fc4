/*
 * Zero-argument function object that reruns presenter.getUserInfoData with the consumer func
 * captured at construction.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoDataRetryAction(
    private val presenter: MainOp2MyCardPresenter,
    private val func: (userInfoData: UserInfoData) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getUserInfoData(func)
    }
}
