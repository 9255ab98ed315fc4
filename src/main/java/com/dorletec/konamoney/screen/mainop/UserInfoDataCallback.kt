/*
 * Saves each UserInfoData into the MainDataRepository singleton, then forwards it, so the
 * repository is already updated when the callback runs.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoDataCallback(private val callback: (UserInfoData) -> Unit) : (UserInfoData) -> Unit {
    override fun invoke(v: UserInfoData) {
        MainDataRepository.getInstance().userInfoData = v
        callback(v)
    }
}
