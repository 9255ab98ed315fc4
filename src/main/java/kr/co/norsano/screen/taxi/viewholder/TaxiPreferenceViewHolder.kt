/*
 * Binds one preference option row. It loads the option's image URL with Glide, sets its name, and
 * checks the box exactly when the data marks it selected. A row click goes to the listener with
 * the position. In single-select mode the box is cleared first, so the checked state follows the
 * data on the next bind.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemTaxiPreferenceBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.GlideUtil
import kr.co.norsano.data.mas.PreferenceDrivingData
import kr.co.norsano.screen.taxi.contract.TaxiPreferenceAdapterContract.OnPreferredListener

class TaxiPreferenceViewHolder(viewGroup: ViewGroup, private val listener: OnPreferredListener) :
    BaseViewHolder(ItemTaxiPreferenceBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: ItemTaxiPreferenceBinding get() = super.binding as ItemTaxiPreferenceBinding


    fun bindPreference(
        `object`: Any,
        pos: Int,
        singleSelect: Boolean,
    ) {
        super.bind(`object`, pos)

        // The cast throws if the item is not PreferenceDrivingData.
        val program = `object` as PreferenceDrivingData

        binding.ivPreference.let{
            GlideUtil.loadImage(context, program.imgUrl, it)
        }
        binding.tvPreference.text = program.preferenceName

        // 이미 선택된 항목인지 아닌지 확인
        if (!program.isSelectedItem && singleSelect) {
            binding.chPreference.isChecked = false
        } else if (!program.isSelectedItem) {
            binding.chPreference.isChecked = false
        } else {
            binding.chPreference.isChecked = true
        }

        // Each bind replaces the previous listener, so a recycled row reports its current pos.
        binding.layoutPreference.setOnClickListener {
            onPreferenceClick(singleSelect, this, pos, it)
        }
    }

    private fun onPreferenceClick(
        singleSelect: Boolean, holder: TaxiPreferenceViewHolder,
        pos: Int, view: View?
    ) {
        // Only single-select clears the box before notifying. In multi-select the box is left for
        // the listener and the following rebind to set.
        if(singleSelect){
            holder.binding.chPreference.isChecked = false
        }
        listener.onPreferenceSelect(pos)
    }

}
