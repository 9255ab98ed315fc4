/*
 * Plugs the notice list's four lookups into ViewHolderFactory: the item's view type, then the
 * layout and binding variable ids for that type, then the holder built from them. Every list row
 * gets the same layout and holder class.
 */
package com.dorletec.konawalk.presentation.ui.notice.diffutil

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import factory.ViewHolderFactory

class WalkNoticeListVHFactory :
    ViewHolderFactory<EmNoticeTitleData?>() {
    override val viewType: (EmNoticeTitleData?) -> Int? = WalkNoticeListVHFactoryViewType
    override val vhLayoutResId: (Int) -> Int? = WalkNoticeListVHFactoryVhLayoutResId
    override val vhVariableId: (Int) -> Int? = WalkNoticeListVHFactoryVhVariableId
    override val viewHolder: (ViewGroup, Int, Int, Int, ViewModel?) -> WalkBaseViewHolder2 =
        WalkNoticeListVHFactoryViewhHolder
}
