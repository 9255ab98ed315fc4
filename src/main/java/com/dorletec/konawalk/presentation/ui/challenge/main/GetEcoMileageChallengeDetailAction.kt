/*
 * Captures a mission item and request mode when constructed, so a later no-argument call passes
 * both unchanged to the view model's detail request.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konawalk.presentation.model.CardRequestMode
import app.walk.MelvoDorMissionItem

class GetEcoMileageChallengeDetailAction(
    private val viewModel: MelvoDorMainViewModel,
    private val item: MelvoDorMissionItem,
    private val reqMode: CardRequestMode
) : () -> Unit {
    override fun invoke() = viewModel.getEcoMileageChallengeDetail(item, reqMode)
}
