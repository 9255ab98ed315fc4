/*
 * Shows the first page of the cycling guide, with one content view filled from an HTML string
 * resource once the host activity has been created.
 */
package com.dorletec.konamoney.screen.eco

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.EcoCycleGuideFirstFragmentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.BaseFragment

class EcoGuideCycle1Fragment : BaseFragment<EcoCycleGuideFirstFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EcoCycleGuideFirstFragmentBinding {
        return EcoCycleGuideFirstFragmentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The string is formatted without arguments and then parsed as HTML, so tags in the
        // resource become styled spans.
        binding.tvContent1.text = Html.fromHtml(
            String.format(
                getString(R.string.eco_guide_1_contents1_cycle)
            )
        )
    }
}
