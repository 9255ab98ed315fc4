/*
 * Returns the single notice list item layout whatever view type is passed.
 */
package com.dorletec.konawalk.presentation.ui.notice.diffutil

import com.dorletec.konamoney.R

object WalkNoticeListVHFactoryVhLayoutResId :
    (Int) -> Int? {
    override fun invoke(viewType: Int): Int? {
        return R.layout.item_walk_notice_list
    }
}
