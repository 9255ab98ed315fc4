package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoDataCallback(
    private val func: (userInfoData: UserInfoData) -> Unit
) : (UserInfoData?) -> Unit {
    /**
     * Null is stored in the repository first, then the !! throws, so func never sees null.
     */
    override fun invoke(userInfoData: UserInfoData?) {
        MainDataRepository.getInstance().userInfoData = userInfoData
        func(userInfoData!!)
    }
}
