/*
 * Renders one consent-policy row in a terms dialog. The row shows a label built from the policy's
 * mandatory or optional type and its name, a selectable check icon, and an arrow that asks the
 * listener to open the policy URL. bindWithChecked stores the wanted check state and then calls
 * bind, which copies it onto the icon. Tapping the row flips the icon and reports the new state,
 * with the policy's definition id, to the listener.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TermsConsentItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.mainop.contract.MainOpTermsConsentDialogContract
import com.dorletec.konaprepaysdk.enums.ConsentPolicyType
import com.dorletec.konaprepaysdk.model.data.ConsentPolicyMappingData

class MainOpTermsConsentViewHolder(
    viewGroup: ViewGroup,
    val listener: MainOpTermsConsentDialogContract.OnTermsConsentDialogListener,
) : BaseViewHolder(
    TermsConsentItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {

    /**
     * Initial selection for the icon; only bindWithChecked writes it, so a plain bind call reuses
     * the last stored value.
     */
    private var checked = false

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        val data = `object` as ConsentPolicyMappingData
        val binding = binding as TermsConsentItemBinding

        binding.ivTermsInfo.isSelected = checked

        // Only MANDATORY picks the mandatory label; any other value falls to the optional label.
        val termsTypeStr = when (data.consentInfo.tcTypeEnum) {
            ConsentPolicyType.MANDATORY -> context.getString(R.string.main_op_terms_consent_agree_mandatory)
            else -> context.getString(R.string.main_op_terms_consent_agree_optional)
        }

        val info = String.format(
            context.getString(R.string.main_op_terms_consent_agree_info),
            termsTypeStr,
            data.consentInfo.name,
        )
        binding.tvTermsInfo.text = info

        binding.layoutTermsInfo.setSafeClickListener {
            // The new state is read back from the icon itself, not from checked, which keeps its
            // bound value after taps.
            binding.ivTermsInfo.isSelected = !binding.ivTermsInfo.isSelected
            listener.onChecked(binding.ivTermsInfo.isSelected, data.consentInfo.tcDefinitionId)
        }
        tintImageViewNormalAndSelected(binding.ivTermsInfo)
        binding.ivTermsArrow.setSafeClickListener {
            listener.showTermsUrl(data.consentInfo.tcUrl)
        }
    }

    /**
     * 체크 상태를 설정한 뒤 [bind]를 호출한다.
     */
    fun bindWithChecked(
        `object`: Any,
        position: Int,
        isChecked: Boolean,
    ) {
        checked = isChecked
        bind(`object`, position)
    }
}
