package base

import androidx.recyclerview.widget.DiffUtil

/**
 * Item comparison of the lists that hold mixed item types (DiffListAdapter takes an
 * ItemCallback<Any>): subclasses say when two items are the same entry and when its content is
 * unchanged.
 */
abstract class BaseDiffCallback : DiffUtil.ItemCallback<Any>()
