/*
 * Holds one mission item and, each time it is invoked, passes that same item to the view model's
 * restriction lookup.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import app.walk.MelvoDorMissionItem

class GetEmRestrictionUserInfoAction(
    private val viewModel: MelvoDorMainViewModel,
    private val item: MelvoDorMissionItem
) : () -> Unit {
    override fun invoke() = viewModel.getEmRestrictionUserInfo(item)
}
