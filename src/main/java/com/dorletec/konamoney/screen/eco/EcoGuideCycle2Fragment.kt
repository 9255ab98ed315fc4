/*
 * Shows the second page of the cycling guide by filling two content views, each from its own HTML
 * string resource, once the host activity has been created.
 */
package com.dorletec.konamoney.screen.eco

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentEcoCycleGuideSecondBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.BaseFragment

class EcoGuideCycle2Fragment : BaseFragment<FragmentEcoCycleGuideSecondBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEcoCycleGuideSecondBinding {
        return FragmentEcoCycleGuideSecondBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both views get the same treatment: the resource is formatted without arguments and then
        // parsed from HTML into styled text.
        binding.tvContent1.text = Html.fromHtml(
            String.format(getString(R.string.eco_guide_2_contents1_cycle))
        )
        binding.tvContent2.text = Html.fromHtml(
            String.format(getString(R.string.eco_guide_2_contents2_cycle))
        )
    }
}
