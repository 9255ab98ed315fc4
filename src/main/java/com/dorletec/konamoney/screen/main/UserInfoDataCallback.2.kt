package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class UserInfoDataCallback(
    private val func: (UserInfoData) -> Unit
) : (UserInfoData) -> Unit {

    override fun invoke(data: UserInfoData) {
        val dataRepository = MainDataRepository.getInstance()
        // The data is stored in the shared repository before func runs, so func already sees it
        // cached.
        dataRepository.userInfoData = data

        func(data)
    }
}
