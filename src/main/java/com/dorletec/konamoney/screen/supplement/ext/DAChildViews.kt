/*
 * Recursively walks a view tree and gathers every view that is both a FUView and a
 * SupplementServiceView. A FUView ends the descent, so nothing nested inside one is searched. A
 * ViewPager2 is entered through its first child, and only when that child is a RecyclerView. A
 * RecyclerView contributes only the items whose view holders are currently bound. Any other
 * ViewGroup is searched through its children in order.
 */
package com.dorletec.konamoney.screen.supplement.ext

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.screen.da.fu.FUView
import app.syvavex.SupplementServiceView

fun View.collectVisibleItemViews(): List<View> {
    val results = mutableListOf<View>()
    when {
        this is FUView -> {
            if (this is SupplementServiceView) results.add(this)
        }

        this is ViewPager2 -> {
            val internalRv = getChildAt(0) as? RecyclerView
            if (internalRv != null) {
                results.addAll(internalRv.collectVisibleItemViews())
            }
        }

        this is RecyclerView -> {
            // Any other layout manager, or none, yields an empty list for this whole subtree.
            val lm = layoutManager as? LinearLayoutManager ?: return results

            val itemCount = lm.itemCount
            for (p in 0 until itemCount) {
                // Positions with no bound view holder, such as those scrolled far off screen, are
                // skipped.
                val holderView = findViewHolderForAdapterPosition(p)?.itemView ?: continue
                holderView.collectVisibleItemViews()
                    .filter { it.visibility == View.VISIBLE }
                    .also { results.addAll(it) }
            }
        }

        this is ViewGroup -> {
            children.forEach { child ->
                child.collectVisibleItemViews()
                    .takeIf { it.isNotEmpty() }
                    ?.let { results.addAll(it) }
            }
        }
    }
    return results
}
