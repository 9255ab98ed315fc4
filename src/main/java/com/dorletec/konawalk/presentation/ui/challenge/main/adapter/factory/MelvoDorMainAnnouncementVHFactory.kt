/*
 * Supplies what a ViewHolderFactory needs to build announcement rows from EmNoticeTitleData. Every
 * item gets the same null view type, and every row uses the announcement item layout, binding
 * variable 4 and a holder made by MelvoDorMainAnnouncementViewHolder.create.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main.adapter.factory

import factory.ViewHolderFactory
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import com.dorletec.konawalk.presentation.ui.challenge.main.adapter.viewholder.MelvoDorMainAnnouncementViewHolder

class MelvoDorMainAnnouncementVHFactory : ViewHolderFactory<EmNoticeTitleData>() {
    /**
     * Every item maps to null, so no item is told apart from another by type.
     */
    override val viewType = { _: EmNoticeTitleData -> null }
    override val vhLayoutResId = { _: Int -> R.layout.item_walk_challenge_main_announcement } // from single data viewType -> layoutResId
    override val vhVariableId = { _: Int -> 4 } // from single data viewType -> data binding variableId
    override val viewHolder = { parent: ViewGroup, _: Int, layoutResId: Int, variableId: Int, viewModel: ViewModel? ->
        MelvoDorMainAnnouncementViewHolder.create(
            parent,
            layoutResId,
            variableId,
            viewModel
        )
    } // result factory
}
