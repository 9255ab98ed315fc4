/*
 * Wrapper that forwards each UserInfoData result unchanged to the function given at construction.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class UserInfoCallback(private val func: (UserInfoData) -> Unit) : (UserInfoData) -> Unit {
    override fun invoke(result: UserInfoData) {
        func(result)
    }
}
