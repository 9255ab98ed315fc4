/*
 * Saves the received UserInfoData into the MainDataRepository singleton before forwarding it to
 * func, so func and anything it triggers already see the stored value.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konaprepaysdk.model.data.UserInfoData

private class UserInfoDataCallback(
    private val func: (UserInfoData) -> Unit) : (UserInfoData) -> Unit {

    override fun invoke(userInfoData: UserInfoData) {
        MainDataRepository.getInstance().userInfoData = userInfoData
        func(userInfoData)
    }
}
