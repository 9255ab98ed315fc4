/*
 * Stores a mission item and request mode so that a later call with no parameters asks the view
 * model for the payable card list using both.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konawalk.presentation.model.CardRequestMode
import app.walk.MelvoDorMissionItem

class RequestPayableCardAction(
    private val viewModel: MelvoDorMainViewModel,
    private val item: MelvoDorMissionItem,
    private val reqMode: CardRequestMode
) : () -> Unit {
    override fun invoke() = viewModel.getEcoMileagePayableCardList(item, reqMode)
}
