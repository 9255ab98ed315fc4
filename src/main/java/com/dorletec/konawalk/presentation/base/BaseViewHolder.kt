/*
 * Base RecyclerView holder that keeps any ViewBinding and its context; subclasses override bind to
 * fill views for each position.
 */
package com.dorletec.konawalk.presentation.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
     val context: Context = binding.root.context
     open fun bind(data: Any, position: Int){}
}
