/*
 * Configures the generic view holder factory for onboarding pages. Every item gets the same view
 * type, layout and binding variable id. Holders are built by WalkOnboardingViewHolder.create,
 * which also receives the view model.
 */
package com.dorletec.konawalk.presentation.ui.onboarding.adpater.factory

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import app.onboarding.WalkOnboardingItem
import com.dorletec.konamoney.R
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.onboarding.adpater.viewholder.WalkOnboardingViewHolder
import factory.ViewHolderFactory

class WalkOnboardingVHFactory : ViewHolderFactory<WalkOnboardingItem>() {
    /**
     * Every item maps to null, so no item is given a view type of its own.
     */
    override val viewType: (WalkOnboardingItem) -> Int? = { null }

    /**
     * The type argument is ignored, so every page uses the same layout.
     */
    override val vhLayoutResId: (Int) -> Int = { R.layout.item_walk_onboarding }

    // Data binding variable id of the item
    override val vhVariableId: (Int) -> Int = { 11 }

    /**
     * The view type argument is dropped, and the layout id, variable id and view model go straight
     * to create.
     */
    override val viewHolder: (ViewGroup, Int, Int, Int, ViewModel?) -> WalkBaseViewHolder2 =
        { parent, viewType, layoutResId, variableId, viewModel ->
            WalkOnboardingViewHolder.create(parent, layoutResId, variableId, viewModel)
        }
}
