/*
 * Forwards each received UserInfoData unchanged to the wrapped function and does nothing else.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.jvm.functions.Function1

internal class UserInfoCallback(
    private val func: Function1<UserInfoData, Unit>
) : Function1<UserInfoData, Unit> {
    override fun invoke(data: UserInfoData) {
        func.invoke(data)
    }
}
