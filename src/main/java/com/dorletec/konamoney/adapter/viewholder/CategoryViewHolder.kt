/*
 * Binds a discount-category row by setting the category name and picking an icon from the
 * subcategory code. A tap forwards the position and category to whichever of two optional
 * listeners are set. When both are non-null, both are called, the plain one first.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CategoryListItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.DisplayCategories
import com.dorletec.konamoney.screen.placediscount.contract.IcrDiscountBenefitListContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract

class CategoryViewHolder(
    viewGroup: ViewGroup,
    private val categoryClickListener: IcrDiscountBenefitListContract.OnCategoryClickListener?,
    private val specialCategoryClickListener: SpecialDiscountBenefitListContract.OnCategoryClickListener?
) : BaseViewHolder(
    CategoryListItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    override fun bind(`object`: Any, position: Int) {
        // Goes through the base bind, which calls onBind; this class has no onBind override, so
        // that step does nothing.
        super.bind(`object`, position)

        val data = `object` as DisplayCategories

        val layout = binding as CategoryListItemBinding
        layout.tvCategoryNm.text = data.clasNm

        // The code is matched as a string. Any value outside the listed ones, such as a null code
        // or "210", falls back to the same icon as "200".
        layout.ivCategoryImg.setImageResource(
            when (data.sclasCd) {
                "0" -> R.drawable.n_img_cate_all
                "100" -> R.drawable.n_img_cate_cafe
                "110" -> R.drawable.n_img_cate_eat
                "120" -> R.drawable.n_img_cate_fastfood
                "130" -> R.drawable.n_img_cate_fashion
                "140" -> R.drawable.n_img_cate_beauty
                "150" -> R.drawable.n_img_cate_culture
                "160" -> R.drawable.n_img_cate_hobby
                "170" -> R.drawable.n_img_cate_trip
                "180" -> R.drawable.n_img_cate_store
                "190" -> R.drawable.n_img_cate_sport
                "200" -> R.drawable.n_img_cate_etc
                else -> R.drawable.n_img_cate_etc
            }
        )

        // The listener is replaced on every bind, so a recycled row reports the position and data
        // of its latest binding.
        itemView.setOnClickListener {
            onCategoryItemClick(this, position, data, it)
        }
    }

    companion object {
        private fun onCategoryItemClick(
            viewHolder: CategoryViewHolder,
            position: Int,
            data: DisplayCategories,
            view: View
        ) {

            viewHolder.categoryClickListener?.onCategoryClick(position, data)
            viewHolder.specialCategoryClickListener?.onCategoryClick(position, data)
        }
    }
}
