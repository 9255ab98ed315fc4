/*
 * Gives a ViewHolderFactory what it needs to build mission rows from MelvoDorMissionItem: every
 * item maps to a null view type, and each row uses the mission item layout, binding variable 5 and
 * a holder made by MelvoDorMainMissionViewHolder.create, which also receives the optional view
 * model.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main.adapter.factory

import factory.ViewHolderFactory
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dorletec.konamoney.R
import com.dorletec.konawalk.presentation.ui.challenge.main.adapter.viewholder.MelvoDorMainMissionViewHolder
import app.walk.MelvoDorMissionItem

class MelvoDorMainMissionVHFactory : ViewHolderFactory<MelvoDorMissionItem>() {
    override val viewType = { _: MelvoDorMissionItem -> null }
    override val vhLayoutResId = { _: Int -> R.layout.item_walk_challenge_main_mission } // from single data viewType -> layoutResId
    override val vhVariableId = { _: Int -> 5 } // from single data viewType -> data binding variableId
    override val viewHolder = { parent: ViewGroup, _: Int, layoutResId: Int, variableId: Int, viewModel: ViewModel? -> MelvoDorMainMissionViewHolder.create(parent, layoutResId, variableId, viewModel) } // result factory
}
