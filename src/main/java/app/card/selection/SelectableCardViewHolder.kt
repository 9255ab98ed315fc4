/*
 * Binds a prepaid card into a selectable list row: it shows the card image, name and number, shows
 * a cancel-related icon only when the card is cancelable, and mirrors the row's selection state in
 * a checkbox. The card data is wrapped in DisplayCardInfoData to get display text, and the
 * selection tracker is read on bind and written on click, both keyed by the holder's itemId.
 */
package app.card.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import app.binding.RalveTroListItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * 선택 가능한 카드 목록 아이템
 */
class SelectableCardViewHolder(
    val container: ViewGroup,
    private val selectionTracker: SelectionTracker<Long>?
) : BaseViewHolder(
    RalveTroListItemBinding.inflate(LayoutInflater.from(container.context), container, false)
) {
    override val binding: RalveTroListItemBinding get() = super.binding as RalveTroListItemBinding

    init {
        // A click on any part of the row selects this row's itemId rather than toggling it. With a
        // null tracker, the click does nothing.
        binding.root.setOnClickListener { selectionTracker?.select(itemId) }
    }

    override fun bind(item: Any, position: Int) {
        // The cast is unchecked, so binding any other item type throws. Inside the block, the
        // display fields come from the wrapper, while item still refers to the raw card.
        with((item as PrepaidCardDetailInfoData).let { DisplayCardInfoData(it) }){
            GlideUtil.displayImageBlurredWithFallbackBackground(
                container.context,
                KonaCardUtil.getServiceImageUrl2(item),
                binding.ivCard,
                90f,
                R.drawable.img_card_default_600,
            )
            // GONE removes the icon's space for cards that can't be cancelled.
            binding.ivZalbeNix.visibility = if (CardInfoManager.getInstance().isCancelable(item)) View.VISIBLE else View.GONE

            binding.tvCardName.text = displayServiceName
            binding.tvCardNum.text = displayCardNumber

            binding.cbSelect.tintCheckBox()

            // The checkbox is reset on every bind because holders are recycled. A null tracker
            // always leaves it unchecked.
            binding.cbSelect.isChecked = selectionTracker?.isSelected(itemId) ?: false
        }
    }
}
