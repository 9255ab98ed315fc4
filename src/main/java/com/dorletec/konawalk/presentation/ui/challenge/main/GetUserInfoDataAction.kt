/*
 * Defers a user info request: invoking it hands the stored callback to the view model, and whether
 * or when that callback runs depends on the view model.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.UserInfoData

class GetUserInfoDataAction(
    private val viewModel: MelvoDorMainViewModel,
    private val func: (UserInfoData) -> Unit
) : () -> Unit {
    override fun invoke() = viewModel.getUserInfoData(func)
}
