package com.dorletec.konamoney.screen.menu.faq.viewholder

import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.util.GlideUtil
import app.binding.ItemFaqListBinding

/**
 * FAQ 아이템 접기 메서드
 * @param holder [FaqViewHolder]
 * @param itemBinding [ItemFaqListBinding]
 */
internal fun FaqViewHolderSetClose(holder : FaqViewHolder, itemBinding : ItemFaqListBinding){
    // 접기 상태로 UI 업데이트
    (holder.binding as ItemFaqListBinding).tvTitle.applyTextStyle(R.style.f_000000_16R)
    // A collapsed row shows the open arrow. Only the container is hidden; the loaded web content
    // is not cleared here.
    GlideUtil.loadResourceCenterCrop(holder.context,R.drawable.list_arrow_open_nor,itemBinding.ivMore)
    itemBinding.layoutWeb.hide()
}
