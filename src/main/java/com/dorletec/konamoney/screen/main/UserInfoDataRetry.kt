/*
 * Retry action that reruns presenter.getUserInfoData with the same callback, which accepts a
 * nullable UserInfoData.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoDataRetry(private val presenter: MainHomePresenter, private val func: (userInfoData: UserInfoData?) -> Unit) : ()->Unit
{
    override fun invoke()
    {
        presenter.getUserInfoData(func)
    }
}
