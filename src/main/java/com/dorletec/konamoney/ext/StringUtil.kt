package com.dorletec.konamoney.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Lookups the screens share. */
object StringUtil {
    /** The view holder a ViewPager2 shows at position, when it is laid out. */
    @JvmStatic
    fun getViewHolder(viewPager: ViewPager2, position: Int): RecyclerView.ViewHolder? = viewPager.findViewHolderAt(position)
}
