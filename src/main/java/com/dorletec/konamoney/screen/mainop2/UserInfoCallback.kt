/*
 * Wraps a UserInfoData consumer as a function object; invoking it simply forwards the data to
 * func.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoCallback(
    private val func: (userInfoData: UserInfoData) -> Unit
) : (UserInfoData) -> Unit {
    override fun invoke(userInfoData: UserInfoData) {
        func(userInfoData)
    }
}
