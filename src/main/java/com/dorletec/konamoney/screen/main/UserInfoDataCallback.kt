/*
 * Stores the UserInfoData result in the MainDataRepository singleton, then passes it to the
 * wrapped callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoDataCallback(private val func: (UserInfoData) -> Unit) : (UserInfoData?) -> Unit {
    override fun invoke(userInfoData: UserInfoData?) {
        MainDataRepository.getInstance().userInfoData = userInfoData
        // The repository is updated before the !! check, so a null result is stored there before
        // the NullPointerException is thrown.
        func(userInfoData!!)
    }
}
