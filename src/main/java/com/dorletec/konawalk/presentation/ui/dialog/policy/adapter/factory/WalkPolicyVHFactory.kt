/*
 * Supplies the adapter with what it needs to build policy rows that show EmUserTcData items. Every
 * item maps to the same layout and binding variable, and the creation lambda hands them, with the
 * optional view model, to WalkPolicyViewHolder.create.
 */
package com.dorletec.konawalk.presentation.ui.dialog.policy.adapter.factory

import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konamoney.R
import com.dorletec.konawalk.presentation.ui.dialog.policy.adapter.viewholder.WalkPolicyViewHolder

import factory.ViewHolderFactory
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2

class WalkPolicyVHFactory : ViewHolderFactory<EmUserTcData>() {
    /**
     * Every item yields null, so no item is told apart by view type here.
     */
    override val viewType: (EmUserTcData) -> Int? = { null }
    override val vhLayoutResId: (Int) -> Int? = { R.layout.item_walk_policy }
    /**
     * The same variable id is returned whatever layout id comes in.
     */
    override val vhVariableId: (Int) -> Int? = { 12 }
    override val viewHolder:
        (ViewGroup, Int, Int, Int, ViewModel?) -> WalkBaseViewHolder2 =
        { parent, _, layoutResId, variableId, viewModel ->
            WalkPolicyViewHolder.create(parent, layoutResId, variableId, viewModel)
        }
}
