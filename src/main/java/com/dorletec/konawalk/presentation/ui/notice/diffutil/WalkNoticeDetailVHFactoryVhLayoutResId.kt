/*
 * View type 0 maps to the top layout; any other value maps to the regular detail item layout.
 */
package com.dorletec.konawalk.presentation.ui.notice.diffutil

import com.dorletec.konamoney.R

object WalkNoticeDetailVHFactoryVhLayoutResId :
    (Int) -> Int? {
    override fun invoke(viewType: Int): Int? {
        return if (viewType == 0)
            R.layout.item_walk_notice_detail_top
        else
            R.layout.item_walk_notice_detail
    }
}
