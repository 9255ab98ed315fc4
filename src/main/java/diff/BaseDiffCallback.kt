package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Item comparison of a list of one item type: subclasses say when two items are the same entry
 * and when its content is unchanged.
 */
abstract class BaseDiffCallback<T : Any> : DiffUtil.ItemCallback<T>()
