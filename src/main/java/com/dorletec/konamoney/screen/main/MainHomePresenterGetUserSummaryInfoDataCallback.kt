/*
 * Passes a nullable user summary result on to a handler that needs a non-null value; a null result
 * throws NullPointerException instead of calling the handler.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

internal class MainHomePresenterGetUserSummaryInfoDataCallback(
    private val func: (userSummaryInfoData: UserSummaryInfoData) -> Unit
) : (UserSummaryInfoData?) -> Unit {
    override fun invoke(userSummaryInfoData: UserSummaryInfoData?) {
        func(userSummaryInfoData!!)
    }
}
