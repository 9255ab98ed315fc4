package factory

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import provider.Provider

/**
 * View holder factory of a DiffListAdapter: the item's view type, the layout and data-binding
 * variable id of a view type, and the holder built from them. The Provider functions hand these
 * to the adapter.
 */
abstract class ViewHolderFactory<T> : Provider() {
    abstract val viewType: (T) -> Int?
    abstract val vhLayoutResId: (Int) -> Int?
    abstract val vhVariableId: (Int) -> Int?
    abstract val viewHolder: (ViewGroup, Int, Int, Int, ViewModel?) -> WalkBaseViewHolder2

    override fun viewTypeFunction(): Function1<*, *> = viewType

    override fun layoutResIdFunction(): Function1<*, *> = vhLayoutResId

    override fun variableIdFunction(): Function1<*, *> = vhVariableId

    override fun viewHolderFunction(): Function5<*, *, *, *, *, *> = viewHolder
}
