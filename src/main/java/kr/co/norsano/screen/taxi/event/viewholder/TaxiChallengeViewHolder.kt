/*
 * Binds one challenge reward option into a list row that behaves like a radio group. The row's
 * radio button is checked only when its own position equals the selected position passed in by the
 * caller. The title and message strings are filled with the item's count and reward amount. A tap
 * anywhere on the row reports only its position to the adapter's listener, which decides the new
 * selection.
 */
package kr.co.norsano.screen.taxi.event.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TaxiChallengeItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getStringRes
import kr.co.norsano.data.mas.ChallengeRewardEntityData
import kr.co.norsano.screen.taxi.event.adapter.TaxiChallengeAdapter

class TaxiChallengeViewHolder(viewGroup: ViewGroup,
                              private val listener: TaxiChallengeAdapter.OnTaxiChallengeListener)
    : BaseViewHolder(TaxiChallengeItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: TaxiChallengeItemBinding get() = super.binding as TaxiChallengeItemBinding


    fun bindItem(`object`: Any, position: Int, selectPosition: Int) {
        super.bind(`object`, position)

        val item = `object` as ChallengeRewardEntityData

        // Both branches set isChecked, so a row that is bound again never keeps an earlier check;
        // with selectPosition 2, row 2 is checked and rows 0, 1 and 3 are cleared.
        if(position == selectPosition) {
            (binding as TaxiChallengeItemBinding).btnRadio.isChecked = true
        } else {
            (binding as TaxiChallengeItemBinding).btnRadio.isChecked = false
        }

        (binding as TaxiChallengeItemBinding).tvTitle.text = String.format(getStringRes(R.string.taxi_challenge_apply_select_title), item.cnt)
        (binding as TaxiChallengeItemBinding).tvMessage.text = String.format(getStringRes(R.string.taxi_challenge_apply_select_message), item.rewardAmt)


        (binding as TaxiChallengeItemBinding).layoutPreference.setOnClickListener{
            // The position captured here is the one from this bind call, so the row must be bound
            // again after its position changes.
            listener.onItemClick(position)
        }
    }

}
