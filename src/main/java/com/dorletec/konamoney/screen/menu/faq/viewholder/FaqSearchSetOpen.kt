/*
 * Expands a FAQ search row. The title turns bold with up to 100 lines and the icon switches to the
 * close arrow. The answer HTML is loaded into the WebView before its container is shown.
 * FaqSearchSetClose reverses the style, icon and visibility.
 */
package com.dorletec.konamoney.screen.menu.faq.viewholder

import android.graphics.Color
import android.util.Base64
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.FaqData
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.util.GlideUtil
import app.binding.ItemFaqSearchBinding

/**
 * FAQ 검색 아이템 펼치기 메서드
 * @param itemBinding [ItemFaqSearchBinding]
 * @param holder [FaqSearchViewHolder]
 * @param data [FaqData]
 */
internal fun FaqSearchSetOpen(itemBinding: ItemFaqSearchBinding, holder: FaqSearchViewHolder, data: FaqData) {
    // 펼치기 상태로 UI 업데이트
    itemBinding.tvTitle.setMaxLines(100)
    (holder.binding as ItemFaqSearchBinding).tvTitle.applyTextStyle(R.style.f_000000_16B)
    GlideUtil.loadResourceCenterCrop(holder.context,R.drawable.list_arrow_close_nor, itemBinding.ivMore)
    val webViewString = "<div style='margin-top:15px;'>${data.faqContent}</div>"
    // toByteArray encodes UTF-8, which matches the declared charset. Passing base64 means a # or %
    // in the answer needs no escaping.
    itemBinding.webView.loadData(Base64.encodeToString(webViewString.toByteArray(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64")
    itemBinding.webView.setBackgroundColor(Color.TRANSPARENT)

    itemBinding.layoutWeb.visibility = View.VISIBLE
}
