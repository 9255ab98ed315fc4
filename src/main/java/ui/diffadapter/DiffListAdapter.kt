/*
 * DiffListAdapter is a RecyclerView adapter whose list is held by an AsyncListDiffer. View types,
 * layouts, variable ids and holder creation all come from the Provider's functions, keyed by view
 * type.
 */
package ui.diffadapter

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import provider.Provider

open class DiffListAdapter<T : Any>(
    diffUtil: DiffUtil.ItemCallback<T>,
    private val viewHolderFactory: Provider,
    private val viewModel: ViewModel? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val differ = AsyncListDiffer(this, diffUtil)
    /**
     * The list is copied before it is submitted because the differ ignores a resubmitted instance
     * it already holds.
     */
    open fun addItems(list: List<T>) {
        val copy = mutableListOf<T>()
        copy.addAll(list)
        differ.submitList(copy)
    }

    /**
     * An out-of-range position gives null instead of throwing.
     */
    open fun getItem(position: Int) = runCatching {
        differ.currentList[position]
    }.getOrNull()

    open fun bindItem(holder: WalkBaseViewHolder2, position: Int) {
        with(holder) {
            bind(differ.currentList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        viewHolderFactory.viewHolderFunction().invoke(
            parent,
            viewType,
            viewHolderFactory.layoutResIdFunction().invoke(viewType),
            viewHolderFactory.variableIdFunction().invoke(viewType),
            viewModel
        ) as RecyclerView.ViewHolder

    override fun getItemCount() = differ.currentList.size

    override fun getItemId(position: Int) = position.toLong()

    /**
     * If the view-type function returns null, the call falls back to the RecyclerView default view
     * type.
     */
    override fun getItemViewType(position: Int) =
        viewHolderFactory.viewTypeFunction().invoke(getItem(position)) as Int? ?: super.getItemViewType(position)

    /**
     * Every holder built by the factory must be a WalkBaseViewHolder2, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as WalkBaseViewHolder2, position)
}
