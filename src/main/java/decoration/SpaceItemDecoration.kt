package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.util.CommonUtil

/**
 * Leaves a gap of spaceDp (in dp) between neighbouring items of a vertical list: every item but
 * the first gets it above itself.
 */
class SpaceItemDecoration(context: Context, spaceDp: Float) : RecyclerView.ItemDecoration() {

    private val space: Int = CommonUtil.dpToPx(context, spaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.top = space
        }
    }
}
