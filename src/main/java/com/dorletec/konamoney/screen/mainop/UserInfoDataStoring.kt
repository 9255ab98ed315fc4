/*
 * Stores each user info result on the shared MainDataRepository instance, then forwards it, so the
 * wrapped function runs after the store.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoDataStoring(private val func: (UserInfoData) -> Unit) : (UserInfoData) -> Unit {
    override fun invoke(data: UserInfoData) {
        MainDataRepository.getInstance().userInfoData = data
        func(data)
    }
}
