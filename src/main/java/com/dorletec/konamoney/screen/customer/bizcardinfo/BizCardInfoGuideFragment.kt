/*
 * Supplies the guide page, index 0 of the business-card info pager, by inflating its layout
 * without attaching it to the parent, and adds no behaviour beyond BaseFragment.
 */
package com.dorletec.konamoney.screen.customer.bizcardinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BizCardInfoGuideBinding
import com.dorletec.konamoney.screen.BaseFragment

class BizCardInfoGuideFragment : BaseFragment<BizCardInfoGuideBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): BizCardInfoGuideBinding {
        return BizCardInfoGuideBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
