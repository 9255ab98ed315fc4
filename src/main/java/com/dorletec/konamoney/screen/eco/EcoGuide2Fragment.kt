/*
 * Shows the second eco guide page by rendering an HTML string resource into the first content view
 * once the host activity exists. A tap on the share area calls the companion helper, which opens a
 * fixed blog address with a view intent started from this fragment's context.
 */
package com.dorletec.konamoney.screen.eco

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentEcoGuideSecondBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.BaseFragment

class EcoGuide2Fragment : BaseFragment<FragmentEcoGuideSecondBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEcoGuideSecondBinding {
        return FragmentEcoGuideSecondBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // String.format runs with no arguments, so format escapes in the resource are resolved
        // before Html.fromHtml turns the markup into styled text.
        binding.tvContent1.text = Html.fromHtml(String.format(getString(R.string.eco_guide_2_contents1)))

        binding.layoutShare.setOnClickListener {
            openBlogLink("https://blog.example/eco-guide",this,it)
        }
    }

    companion object {
        /**
         * 블로그 링크 열기
         */
        fun openBlogLink(url: String, ctx: EcoGuide2Fragment, v: View) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // When the fragment is not attached its context is null and no activity is started.
            ctx.context?.let { it.startActivity(intent) }
        }
    }
}
