/*
 * Fills the ViewHolderFactory hooks for participating-challenge items: each item uses one layout
 * and binding variable, and holders are built by WalkMainProgressChallengeViewHolder.create with
 * the supplied view model.
 */
package com.dorletec.konawalk.presentation.ui.main.adapter.factory

import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData
import com.dorletec.konawalk.presentation.ui.main.adapter.viewholder.WalkMainProgressChallengeViewHolder

import factory.ViewHolderFactory

class WalkMainProgressChallengeVHFactory : ViewHolderFactory<EmProgressChallengeSimpleData>() {
    /**
     * Every item yields null, so no item gets its own view type.
     */
    override val viewType = { _: EmProgressChallengeSimpleData -> null }

    override val vhLayoutResId = { _: Int -> R.layout.item_walk_main_challenge_participating }

    // data-binding variable id of the item
    override val vhVariableId = { _: Int -> 7 }

    /**
     * The view-type argument is dropped; the layout and variable ids come from the two lambdas
     * above.
     */
    override val viewHolder = { parent: ViewGroup, _: Int, vhLayoutResId: Int, vhVariableId: Int, viewModel: ViewModel? ->
        WalkMainProgressChallengeViewHolder.create(parent, vhLayoutResId, vhVariableId, viewModel)
    }
}
