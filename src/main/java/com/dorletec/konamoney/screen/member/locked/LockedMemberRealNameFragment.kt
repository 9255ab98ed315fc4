/*
 * Reads the real name from the fragment arguments and passes it, along with an HTML template
 * string, to setHtmlText for the first text view.
 */
package com.dorletec.konamoney.screen.member.locked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LockedMemberSecondBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.util.setHtmlText

class LockedMemberRealNameFragment : BaseFragment<LockedMemberSecondBinding>() {

    /**
     * Empty by default, and still empty when the arguments or the key are absent.
     */
    private var realName: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = LockedMemberSecondBinding.inflate(inflater, container, false)

    private fun bindRealName(){
        // Without an attached context the template becomes an empty string, so setHtmlText is
        // still called.
        binding.tvContents1.setHtmlText(context?.getString(R.string.locked_member_complete_contents_1).orEmpty(), realName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        realName = arguments?.getString("intent_dormancy_realname") ?: ""
        bindRealName()
    }
}
