/*
 * Action that calls presenter.getUserInfoData with the callback captured at construction, on every
 * invocation.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoRetry(private val presenter: MainOpHomePresenter, private val callback: (UserInfoData) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getUserInfoData(callback)
    }
}
