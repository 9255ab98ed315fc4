/*
 * Lists challenge entries in a RecyclerView and diffs each submitted list so that only changed
 * rows rebind. Every row holder gets the same selection listener and isSelectable flag when it is
 * created, so both settings apply to all rows for the adapter's lifetime. Changing them means
 * building a new adapter.
 */
package com.dorletec.konamoney.screen.eco.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorletec.konamoney.screen.eco.contract.EcoMainContract
import com.dorletec.konamoney.screen.eco.viewholder.EcoChallengeListViewHolder
import com.dorletec.konaprepaysdk.model.data.ChallengeInfoData

class EcoChallengeListAdapter(
    private val onSelectEcoChallenge: EcoMainContract.OnSelectEcoChallenge,
    private val isSelectable: Boolean
) : ListAdapter<ChallengeInfoData, EcoChallengeListViewHolder>(diffUtil) {

    companion object {
        /**
         * Matches rows by aflChallengeId, so a challenge whose other fields change keeps its row
         * and is rebound rather than removed and reinserted. areContentsTheSame then relies on
         * equals to decide whether that rebind is needed.
         */
        val diffUtil: DiffUtil.ItemCallback<ChallengeInfoData> = object : DiffUtil.ItemCallback<ChallengeInfoData>() {
            override fun areItemsTheSame(oldItem: ChallengeInfoData, newItem: ChallengeInfoData): Boolean {
                return oldItem.aflChallengeId == newItem.aflChallengeId
            }

            override fun areContentsTheSame(oldItem: ChallengeInfoData, newItem: ChallengeInfoData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EcoChallengeListViewHolder {
        return EcoChallengeListViewHolder(parent, onSelectEcoChallenge, isSelectable)
    }

    override fun onBindViewHolder(holder: EcoChallengeListViewHolder, position: Int) {
        val data = getItem(position)
        // The holder also receives the adapter position at bind time. This value shifts when items
        // are inserted or removed above the row.
        holder.bind(data, position)
    }

}
