/*
 * Binds one recent-address row in edit mode. The delete checkbox is set from the isCheck flag the
 * adapter passes in, not from the address data. The row shows the building name with the full
 * address below it, or the full address alone. A checkbox click reports the position and the flag
 * as it was at bind time.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TaxiRecentAddressEditBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.screen.taxi.adapter.TaxiRecentAddressEditAdapter

class TaxiRecentAddressEditViewHolder(viewGroup: ViewGroup, private val onTaxiRecentAddressEditListener: TaxiRecentAddressEditAdapter.OnTaxiRecentAddressEditListener) :
    BaseViewHolder(TaxiRecentAddressEditBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: TaxiRecentAddressEditBinding get() = super.binding as TaxiRecentAddressEditBinding


    fun bind(data: TaxiRecentAddressData, pos: Int, isCheck: Boolean) {

        // 이미 체크된 상태인지 아닌지 확인
        binding.cbDelete.isChecked = isCheck
        // If addressBuildingName is empty, the full address moves into the first text view and the
        // second is hidden. Both branches set visibility, so recycled rows stay consistent.
        if(data.addressBuildingName.isNotEmpty()){
            binding.tvAddressBuildingName.text = data.addressBuildingName
            binding.tvAddressFull.show()
            binding.tvAddressFull.text = data.addressFull
        }else{
            binding.tvAddressBuildingName.text = data.addressFull
            binding.tvAddressFull.hide()
        }

        // isCheck is captured at bind time, so the listener gets the state before the click and
        // must invert it itself.
        binding.cbDelete.setOnClickListener {
            onCheckClick(this, pos, isCheck, it)
        }
    }

    private fun onCheckClick(holder: TaxiRecentAddressEditViewHolder,
        pos: Int, isCheck: Boolean, view: View?) {
        onTaxiRecentAddressEditListener.onCheck(pos, isCheck)
    }
}
