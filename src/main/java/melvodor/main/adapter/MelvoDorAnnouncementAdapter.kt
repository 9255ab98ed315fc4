package melvodor.main.adapter

import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.challenge.main.adapter.factory.MelvoDorMainAnnouncementVHFactory
import notice.diff2.NoticeTitleDiffCallback
import ui.diffadapter.DiffListAdapter

class MelvoDorAnnouncementAdapter(viewModel: ViewModel) :
    DiffListAdapter<Any>(
        NoticeTitleDiffCallback(),
        MelvoDorMainAnnouncementVHFactory(),
        viewModel
    ) {
    init {
        // Each adapter position gets its own id; with 3 items, positions 1 and 4 map to the
        // same element but get ids 1 and 4.
        setHasStableIds(true)
    }

    override fun bindItem(holder: WalkBaseViewHolder2, position: Int) =
        holder.bind(differ.currentList[getRealPosition(position)], getRealPosition(position))

    /**
     * With 3 items, position 7 maps to 7 % 3 = 1. An empty list throws ArithmeticException, but
     * binding never reaches this then, because getItemCount returns 0.
     */
    fun getRealPosition(position: Int): Int {
        return position % differ.currentList.size
    }

    // Returns Int.MAX_VALUE = 2147483647
    // Infinite pages(loop)
    // It is okay as long as there is more than one element to scroll.
    override fun getItemCount(): Int {
        return if (differ.currentList.size > 1) {
            Int.MAX_VALUE
        } else {
            differ.currentList.size
        }
    }

    // Stable id is the adapter position
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
