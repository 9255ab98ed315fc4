package com.dorletec.konawalk.presentation.ui.conversion.factory

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dorletec.konamoney.R
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.conversion.viewholder.WalkConversionHistoryHeaderViewHolder
import com.dorletec.konawalk.presentation.ui.conversion.viewholder.WalkConversionHistoryListViewHolder
import factory.ViewHolderFactory

class WalkConversionHistoryVHFactory : ViewHolderFactory<WalkBaseRVData?>() {

    /**
     * A null model yields a null type; the type is read from the model itself.
     */
    override val viewType: (WalkBaseRVData?) -> Int? = { model ->
        model?.viewType
    }

    /**
     * Type 0 is the header and every other value falls back to the list row. Keep this split
     * identical in vhVariableId and viewHolder so each holder gets the layout its binding class
     * expects.
     */
    override val vhLayoutResId: (Int) -> Int = { type ->
        when (type) {
            0 -> R.layout.item_walk_conversion_history_header
            else -> R.layout.item_walk_conversion_history_list
        }
    }

    // data binding variable ids of the header and list layouts
    override val vhVariableId: (Int) -> Int = { type ->
        when (type) {
            0 -> 20
            else -> 21
        }
    }

    override val viewHolder: (ViewGroup, Int, Int, Int, ViewModel?) -> WalkBaseViewHolder2 = { parent, type, layout, variableId, viewModel ->
        when (type) {
            0 -> WalkConversionHistoryHeaderViewHolder.create(parent, layout, variableId, viewModel)
            else -> WalkConversionHistoryListViewHolder.create(parent, layout, variableId, viewModel)
        }
    }
}
