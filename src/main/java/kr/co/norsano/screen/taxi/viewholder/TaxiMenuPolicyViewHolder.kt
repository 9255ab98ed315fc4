/*
 * Binds one DriverTCInfoData row of the policy list. It shows an optional header, the term name
 * and, only for the single service whose name holds every keyword checked below, an agree or
 * withdraw status label. A click on the contents passes position and data to the listener.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TaxiMenuPolicyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.onClick
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.screen.taxi.contract.TaxiMenuPolicyAdapterContract.OnTaxiMenuPolicyListener

class TaxiMenuPolicyViewHolder(
    viewGroup: ViewGroup,
    private val onTaxiPolicyListener: OnTaxiMenuPolicyListener
) :
    BaseViewHolder(
        TaxiMenuPolicyBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {
    override val binding: TaxiMenuPolicyBinding get() = super.binding as TaxiMenuPolicyBinding


    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        // The cast throws if the adapter passes any other item type.
        val data = `object` as DriverTCInfoData

        val topTitle = data.uiHeaderTitle
        // A null header hides the header layout. Both branches set visibility, so recycled rows do
        // not keep an old header.
        if (topTitle != null) {
            binding.layoutTitle.show()
            binding.tvTitle.text = topTitle
        } else {
            binding.layoutTitle.hide()
        }

        // 이름
        binding.tvName.text = data.name

        // 서비스의 경우 동의/철회 상태값이 있음
        if (data.name.contains("실시간") && data.name.contains("위치") &&
            data.name.contains("기반") && data.name.contains("서비스") &&
            data.name.contains("이용")
        ) {
            // The label is the opposite of the stored state: an agreed item shows the disagree
            // string and a non-agreed item shows the agree string. The inner check in the else
            // branch is always true.
            if (data.isAgreed) {
                binding.tvStatus.text = context.getString(R.string.taxi_service_policy_status_disagree)
            } else {
                if (!data.isAgreed) {
                    binding.tvStatus.text = context.getString(R.string.taxi_service_policy_status_agree)
                }
            }
            // Rows that fail the keyword test hide the status, so only the matching service ever
            // displays one.
            binding.tvStatus.show()
        } else {
            binding.tvStatus.hide()
        }

        // 약관 내용
        binding.layoutContents.onClick {
            // The lambda captures the position and data of this bind, and rebinding replaces it.
            onTaxiPolicyListener.onItemClick(position, data)
        }
    }
}
