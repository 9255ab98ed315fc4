/*
 * Shows a guide screen. When the fragment's activity is created, it fills the first content text
 * from an HTML string resource and makes the share layout open a fixed web page through an
 * ACTION_VIEW intent. createBinding supplies the binding that onActivityCreated reads.
 */
package com.dorletec.konamoney.screen.eco

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentEcoGuideFirstBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.BaseFragment

class EcoGuideFragment : BaseFragment<FragmentEcoGuideFirstBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * 안내 내용
         */
        binding.tvContent1.text = Html.fromHtml(String.format(getString(R.string.eco_guide_1_contents1)))

        /**
         * 클릭 시 안내 URL 열기
         */
        val url = "https://blog.example/eco-guide"
        binding.layoutShare.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Uses the nullable context, so a click that arrives after the fragment has detached
            // starts nothing instead of throwing.
            context?.startActivity(intent)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentEcoGuideFirstBinding {
        // Passes attachToRoot false because the fragment framework adds the returned view to the
        // container itself. Passing the container still lets the root's layout params resolve
        // against it.
        return FragmentEcoGuideFirstBinding.inflate(inflater, container, false)
    }
}
