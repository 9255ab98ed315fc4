/*
 * Shows one popup entry in a list. The item view is inflated from PopupContentBinding into the
 * parent without attaching it, the image is loaded by URL, and taps are reported to the listener
 * with the row's position.
 */
package app.draravia

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.PopupContentBinding

import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.TBosPopupData
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.util.GlideUtil

class TBosPopupViewHolder(viewGroup: ViewGroup, private val listener: OnItemClickListener) : BaseViewHolder(PopupContentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base binding to the concrete type; the cast holds because the constructor always
     * passes a PopupContentBinding.
     */
    override val binding: PopupContentBinding get() = super.binding as PopupContentBinding

    fun bind(popup: TBosPopupData, position: Int) {
        GlideUtil.loadImage(context, popup.imageUrl, binding.ivImage)
        binding.run {
            // The image and the whole row report the same position, so a tap anywhere on the item
            // counts as one click.
            ivImage.setOnClickListener { listener.onItemClick(position) }
            root.setOnClickListener { listener.onItemClick(position) }
        }
    }

}
