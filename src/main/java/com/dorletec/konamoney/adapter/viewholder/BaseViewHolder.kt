/*
 * Base for these list holders: it wraps a view binding and exposes its context. bind routes to
 * onBind, whose default does nothing, so subclasses override either one.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder(
    open val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    open fun bind(`object`: Any, position: Int) {
        // Holders that override onBind are bound through bind by their adapters.
        onBind(`object`, position)
    }

    open fun onBind(`object`: Any, position: Int) {

    }

    open fun bindExtra(o: Any?, i: Int) {

    }
}
