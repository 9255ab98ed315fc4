/*
 * Grid adapter for DisplayCategories that creates CategoryViewHolder cells, each given both
 * category click listeners, either of which may be null. setCategories keeps the caller's list
 * instead of copying it, so later changes to that list appear after notifyDataAll. setCategories
 * itself does not redraw, so the caller must call notifyDataAll after it.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.viewholder.CategoryViewHolder
import com.dorletec.konamoney.data.jackson.item.DisplayCategories
import com.dorletec.konamoney.screen.placediscount.contract.IcrDiscountBenefitListContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract

class CategoryGridAdapter (
    private val categoryListener: IcrDiscountBenefitListContract.OnCategoryClickListener?,
    private val specialCategoryListener: SpecialDiscountBenefitListContract.OnCategoryClickListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    companion object {
        val TAG = CategoryGridAdapter::class.java.simpleName
    }

    private var categories = ArrayList<DisplayCategories>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both listeners go to every cell, so the holder decides which one, if any, to call.
        return CategoryViewHolder(parent, categoryListener, specialCategoryListener)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        categories[position].let { category ->
            (holder as CategoryViewHolder).bind(category, position)
        }
    }

    fun setCategories(list: ArrayList<DisplayCategories>) {
        this.categories = list
    }

    fun notifyDataAll() {
        notifyDataSetChanged()
    }
}
