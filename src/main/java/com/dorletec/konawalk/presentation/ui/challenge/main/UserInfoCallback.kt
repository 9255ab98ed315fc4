/*
 * Adapts a callback that takes non-null data so it accepts nullable data; a null argument throws
 * NullPointerException before the callback runs.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoCallback(
    private val func: (UserInfoData) -> Unit
) : (UserInfoData?) -> Unit {
    override fun invoke(data: UserInfoData?) = func(data!!)
}
