/*
 * Forwards the received UserInfoData unchanged to func, adapting a lambda into a Function1
 * callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class GetUserInfoCallback(
    private val func: (UserInfoData) -> Unit
) : Function1<UserInfoData, Unit> {
    override fun invoke(data: UserInfoData) {
        this.func(data)
    }
}
