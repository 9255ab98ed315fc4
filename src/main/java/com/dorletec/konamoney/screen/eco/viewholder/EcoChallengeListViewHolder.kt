/*
 * Binds one challenge row: the challenge name, a period label and a list icon. Taps on the row go
 * to the selection callback. periodActive is fixed when the holder is built, so every item this
 * holder binds takes the same branch. The active branch puts the item's start and end dates into
 * the period string and shows the normal icon. The other branch shows a fixed ended label and the
 * dim icon.
 */
package com.dorletec.konamoney.screen.eco.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.eco.contract.EcoMainContract
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.ChallengeInfoData
import app.binding.EcoChallengeItemBinding

class EcoChallengeListViewHolder(
    viewGroup: ViewGroup,
    private val onSelectEcoChallenge: EcoMainContract.OnSelectEcoChallenge,
    private val periodActive: Boolean
) : BaseViewHolder(
    EcoChallengeItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    companion object {
        val TAG: String = EcoChallengeListViewHolder::class.java.simpleName
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // The adapter must pass a ChallengeInfoData; any other type makes this cast throw.
        val data = item as ChallengeInfoData

        (binding as EcoChallengeItemBinding).tvChallengeName.text = data.displayChallengeName

        if (periodActive) {
            // eco_main_period receives two arguments in order: the dot-formatted start date, then
            // the end date.
            val dateString = context.getString(R.string.eco_main_period).format(
                KonaDateUtil.toDotFormat(data.fromDt),
                KonaDateUtil.toDotFormat(data.toDt)
            )
            (binding as EcoChallengeItemBinding).tvPeriod.text = dateString

            GlideUtil.displayImage(
                context,
                R.drawable.ic_list_period_nor,
                (binding as EcoChallengeItemBinding).ivList
            )
        } else {
            (binding as EcoChallengeItemBinding).tvPeriod.text = context.getString(R.string.eco_main_period_end)

            GlideUtil.displayImage(
                context,
                R.drawable.ic_list_period_dim,
                (binding as EcoChallengeItemBinding).ivList
            )
        }

        (binding as EcoChallengeItemBinding).root.setOnClickListener {
            // The lambda captures this item's data, so rebinding a recycled holder replaces the
            // listener with one for the new item.
            onChallengeClick(data, it)
        }
    }

    private fun onChallengeClick(data: ChallengeInfoData, view: View) {
        onSelectEcoChallenge.selectEcoChallenge(data)
    }
}
