/*
 * Displays mission policy rows for one challenge. Each row is drawn from its own MissionPolicyData
 * plus the challengeInfoData and isSwapEnabled stored on the adapter, so all rows share the same
 * challenge state. updateChallengeInfo has to run before the first bind because challengeInfoData
 * is lateinit.
 */
package com.dorletec.konamoney.screen.eco.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorletec.konamoney.screen.eco.contract.EcoDetailContract
import com.dorletec.konamoney.screen.eco.viewholder.EcoMileageListViewHolder
import com.dorletec.konaprepaysdk.model.data.MissionPolicyData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData

class EcoMileageListAdapter(
    private val onSelectMileageSwap: EcoDetailContract.OnSelectMileageSwap
) : ListAdapter<MissionPolicyData, EcoMileageListViewHolder>(diffUtil) {

    companion object {
        val diffUtil: DiffUtil.ItemCallback<MissionPolicyData> = object : DiffUtil.ItemCallback<MissionPolicyData>() {
            override fun areItemsTheSame(oldItem: MissionPolicyData, newItem: MissionPolicyData): Boolean {
                // Identity is the icon URL. Two policies with the same iconImgUrl count as one
                // item, and a changed URL is diffed as a removal plus an insertion, not an update.
                return oldItem.iconImgUrl == newItem.iconImgUrl
            }

            override fun areContentsTheSame(oldItem: MissionPolicyData, newItem: MissionPolicyData): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Read on every bind. Binding a row before updateChallengeInfo has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var challengeInfoData: UserChallengeInfoData
    var isSwapEnabled: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EcoMileageListViewHolder {
        return EcoMileageListViewHolder(parent, onSelectMileageSwap)
    }

    override fun onBindViewHolder(holder: EcoMileageListViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, position, challengeInfoData, isSwapEnabled)
    }

    /**
     * Only stores the two values and issues no notify. Rows already on screen keep what they were
     * bound with until a later submitList or notify call rebinds them.
     */
    fun updateChallengeInfo(challengeInfoData: UserChallengeInfoData, swapEnabledChanged: Boolean) {
        this.challengeInfoData = challengeInfoData
        isSwapEnabled = swapEnabledChanged
    }

}
