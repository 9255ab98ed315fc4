package com.dorletec.konamoney.screen.menu.faq.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.screen.menu.faq.contract.FaqDialogContract
import app.binding.FaqDialogBinding

/**
 * FAQ > 자주 묻는 질문 다이얼로그 항목 뷰홀더입니다.
 * @param viewGroup 상위 뷰, 항목 뷰가 속하는 컨텍스트
 * @param listener FAQ 다이얼로그 목록 관련 이벤트 리스너
 * @param selectFaqSeq 선택된 FAQ 항목의 시퀀스
 */
class FaqDialogViewholder (
    viewGroup: ViewGroup,
    val listener: FaqDialogContract.OnFaqDialogListener,
    private var selectFaqSeq: String
) : BaseViewHolder(
    FaqDialogBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
){
    /**
     * FAQ 버튼 항목 바인딩 처리
     * @param object 데이터 객체 (FAQ 버튼 데이터 모델)
     * @param position 항목의 위치
     */
    override fun onBind(`object`: Any, position: Int) {
        // Throws ClassCastException unless the adapter passes FaqCategoryData here.
        super.onBind(`object`, position)
        val data = (`object` as FaqCategoryData)

        (binding as FaqDialogBinding).let { binding ->
            binding.categoryName.text = data.categoryName
            binding.root.setOnClick {
                // This holder never updates selectFaqSeq on click, so the highlight changes only
                // on a later bind.
                listener.onCLick(data)
            }

            // 선택된 시퀀스가 없으면 "0"을 선택된 것으로 처리
            if (selectFaqSeq.isEmpty()){
                // This writes back into the field, so every later bind by this holder also treats
                // seq 0 as selected.
                selectFaqSeq = "0"
            }

            // Compared as text, so seq 3 matches selectFaqSeq "3".
            if(selectFaqSeq == data.seq.toString()){
                // Both branches set background and text style, so a recycled holder never keeps
                // the previous item's highlight.
                binding.layoutItem.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                binding.layoutItem.setBackgroundAlphaDefault()
                binding.categoryName.setTextStyle(R.style.f_ffffff_14B)
            } else {
                binding.layoutItem.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
                binding.categoryName.setTextStyle(R.style.f_000000_14R)
            }
        }
    }
}
