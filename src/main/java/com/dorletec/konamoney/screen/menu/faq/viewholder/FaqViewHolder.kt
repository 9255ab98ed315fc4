package com.dorletec.konamoney.screen.menu.faq.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.menu.faq.contract.FaqAdapterContract
import app.binding.ItemFaqListBinding

/**
 * FAQ 목록 아이템 뷰홀더입니다.
 * @param viewGroup 상위 뷰, 항목 뷰가 속하는 컨텍스트
 * @param onFaqListener FAQ 아댑터의 이벤트 리스너
 * @param itemPosition 항목의 위치
 */
class FaqViewHolder(
    viewGroup: ViewGroup,
    val onFaqListener: FaqAdapterContract.OnFaqListener,
    val itemPosition : Int
) : BaseViewHolder(
    ItemFaqListBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
)
